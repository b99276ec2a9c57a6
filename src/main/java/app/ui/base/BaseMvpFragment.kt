/*
 * Adds a presenter to BaseFragment. initView creates it through createPresenter and attaches this
 * fragment as its view, and onDestroyView detaches and drops it, so each new view gets a fresh
 * presenter. The BaseView callbacks drive the inherited StateLayout for loading, error and content
 * only when isStateLayoutEnabled is true, while toasts are shown in either case.
 */
package app.ui.base

import android.content.Context
import android.view.Gravity
import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter
import app.storage.secure.Toaster as ToastUtils2
import com.torletor.android.base.R

abstract class BaseMvpFragment<V : BaseView, P : Presenter<in V>, T : androidx.viewbinding.ViewBinding> : BaseFragment<T>(), BaseView {

    @JvmField
    var presenter: P? = null

    override fun initView(view: View) {
        presenter = createPresenter()
        // The cast to V is unchecked, so subclasses must implement V themselves; overrides of
        // initView need to call super or presenter stays null.
        presenter?.attachView(this as V)
    }

    /**
     * Create presenter instance
     * @return Presenter instance
     */
    protected abstract fun createPresenter(): P

    override fun getContext2(): Context {
        return requireAppContext()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isStateLayoutEnabled()) {
            stateLayout?.showLoading(isLoading)
        }
    }

    override fun showToast(s: String) {
        ToastUtils2.instance.showToast(s)
        // With a state layout, the message also becomes an error screen whose retry button calls
        // onRetry again.
        if (isStateLayoutEnabled()) {
            stateLayout?.showError(true, s, R.drawable.iv_layout_empty, Gravity.CENTER)
            stateLayout?.setRetryButton("") {
                onRetry()
            }
        }
    }

    override fun dismissLoading() {
        if (isStateLayoutEnabled()) {
            stateLayout?.showContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detachView()
        presenter = null
    }
}
