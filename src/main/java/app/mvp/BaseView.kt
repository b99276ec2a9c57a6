/*
 * Contract a screen implements so presenters can reach its Context, loading state and toasts.
 */
package app.mvp

import android.content.Context

interface BaseView {
    fun getContext2(): Context
    fun setLoading(boolean: Boolean)
    fun showToast(message: String)
    fun dismissLoading()
}
