package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One SimpleDateFormat per pattern and thread (SimpleDateFormat is not thread-safe).
 */
object DateFormatCache {
    private val formats = ThreadLocal.withInitial { HashMap<String, SimpleDateFormat>() }

    fun format(pattern: String): SimpleDateFormat =
        formats.get().getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }

    fun format(timeInMillis: Long, pattern: String): String = format(pattern).format(Date(timeInMillis))
}
