package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats times with one SimpleDateFormat per pattern, made on first use and kept per thread.
 */
object DateFormatCache {
    private val formats = ThreadLocal.withInitial { mutableMapOf<String, SimpleDateFormat>() }

    fun format(timeInMillis: Long, pattern: String): String =
        formats.get().getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }.format(Date(timeInMillis))
}
