package util

import com.blankj.utilcode.util.BarUtils

/** Status bar measures the screens use to lay out under it. */
object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}
