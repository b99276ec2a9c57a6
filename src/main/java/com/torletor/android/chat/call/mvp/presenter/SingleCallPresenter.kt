/*
 * Ties the single-call presenter to its model: createModel returns a new SingleCallModel, typed as
 * Refreshable, each time the base class asks for one.
 */
package com.torletor.android.chat.call.mvp.presenter

import app.mvp.Refreshable
import app.mvp.BaseView
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.chat.call.mvp.model.SingleCallModel

class SingleCallPresenter : BasePresenter<Refreshable, BaseView>() {
    override fun createModel(): Refreshable = SingleCallModel()
}
