/*
 * Keeps one SimpleDateFormat per pattern string in a HashMap. Both methods create the format on
 * first use, with the default locale at that moment, and reuse it afterwards.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats times with a SimpleDateFormat kept per pattern.
 */
object DateFormatCache {
    private val formats = HashMap<String, SimpleDateFormat>()

    fun format(pattern: String): SimpleDateFormat = formats.getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }

    fun format(timeInMillis: Long, pattern: String): String =
        formats.getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }.format(Date(timeInMillis))
}
