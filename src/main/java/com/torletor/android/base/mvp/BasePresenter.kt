package com.torletor.android.base.mvp

import app.mvp.BaseView
import app.mvp.Presenter
import app.mvp.Refreshable
import k0.p.f
import k0.p.i
import k0.p.j
import k0.p.k
import k0.p.r

abstract class BasePresenter<M : Refreshable, V : BaseView> : Presenter<V>, i {

    @JvmField
    var model: M? = null
    @JvmField
    var view: V? = null

    override fun attachView(view: V) {
        this.view = view
        this.model = createModel()

        //添加 Presenter 的生命周期 LifecycleObserver
        val callback = view as j
        callback.lifecycle.a(this)

        // 添加 Model 数据模型的生命周期 LifecycleObserver
        model?.let {
            if (it is i) {
                callback.lifecycle.a(it)
            }
        }
    }

    override fun detachView() {
        model?.refresh()
        model = null
        view = null
    }

    /**
     * 创建一个Model
     * 如果返回为null的话则不注册其生命周期，也不在detach时刷新
     */
    open fun createModel(): M? {
        return null
    }

    @r(f.a.ON_DESTROY)
    fun onDestroy(owner: j) {
        // 踢掉 View 的生命周期 LifecycleObserver
        val lifecycle = owner.lifecycle as k
        lifecycle.d("removeObserver")
        lifecycle.a.e(this)
    }
}
