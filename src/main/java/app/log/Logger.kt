/*
 * Forwards log calls to LogUtils without adding tags or formatting. The untyped overloads fix the
 * level by method name: debug for log, print and logWidth, then info, warn and error.
 */
package app.log

import com.blankj.utilcode.util.LogUtils

/**
 * The app's log calls, under the one name the files import; each writes through utilcode's LogUtils.
 */
object Logger {
    @JvmStatic fun log(vararg contents: Any?) = LogUtils.d(*contents)
    /**
     * log, println and write with a type and tag behave the same; the type goes to LogUtils.log
     * unchecked.
     */
    @JvmStatic fun log(type: Int, tag: String, vararg contents: Any?) = LogUtils.log(type, tag, *contents)
    @JvmStatic fun println(type: Int, tag: String, vararg contents: Any?) = LogUtils.log(type, tag, *contents)
    @JvmStatic fun write(type: Int, tag: String, vararg contents: Any?) = LogUtils.log(type, tag, *contents)
    @JvmStatic fun info(vararg contents: Any?) = LogUtils.i(*contents)
    @JvmStatic fun warn(vararg contents: Any?) = LogUtils.w(*contents)
    @JvmStatic fun e(vararg contents: Any?) = LogUtils.e(*contents)
    @JvmStatic fun print(vararg contents: Any?) = LogUtils.d(*contents)
    @JvmStatic fun logWidth(vararg contents: Any?) = LogUtils.d(*contents)
}
