package app.page

/**
 * 当前页面记录：页面停止时关闭
 */
class PageManager {

    /** The page on screen, or null once it was closed. */
    var currentPage: String? = null

    fun closePage() {
        currentPage = null
    }

    companion object {
        val instance = PageManager()
    }
}
