/*
 * Converts dp values to pixels and reads the physical screen width. getScreenWidth calls the
 * private getDisplayRealSize, which looks up a size method on the default Display by reflection.
 * It reports -1 when that lookup or call fails.
 */
package app.storage.secure

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import app.StringUtils

object DisplayUtils {
    /**
     * Convert Dp to Pixel
     */
    fun dpToPx(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        val px = (dp * metrics.density + 0.5f).toInt()
        return px
    }

    /**
     * Get device RealWidth
     */
    fun getScreenWidth(context: Context): Int {
        // Index 0 exists in both the success and the failure arrays, so this yields -1 rather than
        // throwing when the size is unreadable.
        return getDisplayRealSize(context)[0]
    }

    /**
     * 得到某Context的Display的真实尺寸，包括定制系统、修改DPI等造成的系统栏
     *
     * @return width, height, rotation; or -1, -1 when the size cannot be read
     */
    private fun getDisplayRealSize(context: Context): IntArray {
        // A missing WindowManager is raised as a NullPointerException instead of being returned as
        // -1.
        val display = (context.getSystemService(WindowManager::class.java) ?: throw NullPointerException(StringUtils.decode("")))
        val display2 = display.defaultDisplay ?: return intArrayOf(-1, -1)
        return try {
            val point = Point()
            val phoneDisplayClass: Class<*> = display2.javaClass
            // The method name comes from StringUtils.decode and is resolved on the runtime class
            // of the display. Any lookup or invocation failure lands in the catch below.
            val getRealSize = phoneDisplayClass.getMethod(StringUtils.decode(""), Point::class.java)
            getRealSize.invoke(display2, point)
            // On success the array has three entries (x, y, rotation). The failure arrays have
            // only two, so callers must not read index 2 without a check.
            intArrayOf(point.x, point.y, display2.rotation)
        } catch (e: Exception) {
            intArrayOf(-1, -1)
        }
    }
}
