package app.ui.callback

interface PageListener {
    fun onStart()
    fun onFinish()
    fun onResult(error: String)
    fun onRetry()
    fun onVisibilityChanged(isVisible: Boolean)
    fun onRefresh()
}
