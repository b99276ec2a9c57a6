/*
 * Base presenter that binds to a view and, through createModel, to a model, tying both to the
 * view's lifecycle. attachView stores the view, builds the model, and registers the presenter and
 * any LifecycleObserver model on the view's lifecycle. detachView refreshes the model and then
 * drops both references.
 */
package com.torletor.android.base.mvp

import app.mvp.BaseView
import app.mvp.Presenter
import app.mvp.Refreshable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

abstract class BasePresenter<M : Refreshable, V : BaseView> : Presenter<V>, LifecycleObserver {

    @JvmField
    var model: M? = null
    @JvmField
    var view: V? = null

    override fun attachView(view: V) {
        this.view = view
        this.model = createModel()

        //添加 Presenter 的生命周期 LifecycleObserver
        val callback = view as LifecycleOwner
        callback.lifecycle.addObserver(this)

        // 添加 Model 数据模型的生命周期 LifecycleObserver
        model?.let {
            if (it is LifecycleObserver) {
                callback.lifecycle.addObserver(it)
            }
        }
    }

    override fun detachView() {
        // Runs before the references are cleared, and a null model from createModel is simply
        // skipped.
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // 踢掉 View 的生命周期 LifecycleObserver
        val lifecycle = owner.lifecycle as LifecycleRegistry
        lifecycle.removeObserver(this)
    }
}
