package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats times with one SimpleDateFormat per pattern and thread (SimpleDateFormat is not thread-safe).
 */
object DateFormatCache {
    private val formats = ThreadLocal.withInitial { HashMap<String, SimpleDateFormat>() }

    fun format(timeInMillis: Long, pattern: String): String =
        formats.get().getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }.format(Date(timeInMillis))
}
