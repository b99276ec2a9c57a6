package app.mvp

import android.content.Context

interface BaseView {
    fun getContext(): Context
    fun setLoading(boolean: Boolean)
    fun showToast(message: String)
    fun dismissLoading()
}
