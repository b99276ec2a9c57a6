/*
 * Provides the model that SingleCallPresenter creates; it adds no members of its own.
 */
package com.torletor.android.chat.call.mvp.model

import app.mvp.Refreshable
import com.torletor.android.base.mvp.BaseModel

class SingleCallModel : BaseModel(), Refreshable
