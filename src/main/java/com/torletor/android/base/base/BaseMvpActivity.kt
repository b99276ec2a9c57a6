/*
 * Adds presenter handling to BaseActivity: initView creates the presenter and attaches this
 * activity as its view, and onDestroy detaches it and drops the reference. A subclass that
 * overrides initView must call super, or presenter stays null.
 */
package com.torletor.android.base.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.mvp.BaseView
import app.mvp.Presenter
import app.storage.secure.Toaster

/**
 * activity， mvp基类
 *
 */
abstract class BaseMvpActivity<V : BaseView, P : Presenter<in V>, T : ViewBinding> :
    BaseActivity<T>(), BaseView {

    var presenter: P? = null

    abstract fun createPresenter(): P

    override fun initView() {
        presenter = createPresenter()
        presenter?.attachView(this as V)
    }

    override fun getContext2(): Context {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
        presenter = null
    }

    override fun setLoading(isLoading: Boolean) {}

    override fun dismissLoading() {}

    override fun showToast(message: String) {
        Toaster.showToast(message)
    }
}
