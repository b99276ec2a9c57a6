/*
 * Binds a Refreshable model to a BaseView and adds no members of its own.
 */
package com.torletor.android.home.presenter

import app.mvp.BaseView
import app.mvp.Refreshable
import com.torletor.android.base.mvp.BasePresenter

class MainHomePresenter : BasePresenter<Refreshable, BaseView>() {
}
