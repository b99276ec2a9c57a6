package com.torletor.android.home.presenter

import app.main.core.base.mvp.MvpPresenter
import com.torletor.android.base.mvp.BasePresenter

/**
 * Has no logic of its own; everything comes from BasePresenter.
 */
class MainHomePresenter : BasePresenter<Any, Any>(), MvpPresenter {
}
