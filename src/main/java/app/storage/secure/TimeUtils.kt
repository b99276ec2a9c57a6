/*
 * Derives an age and a sign label from a birth-date string, and turns timestamps into relative or
 * calendar-style labels. calculateAge and getZodiac share one dateFormat parser, and both return a
 * neutral value (0 or an empty string) when parsing fails. The two relative-time formatters walk
 * the same cascade: seconds, minutes, today, yesterday, same Monday-based week, same year, older.
 * Both use getStartOfDay to mark the today and yesterday bounds.
 */
package app.storage.secure

import app.common.DateFormatCache
import app.log.Logger
import app.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * Returns the object itself.
     */
    val nullInstance: TimeUtils get() = this
    @JvmField
    val dateFormat = SimpleDateFormat(StringUtils.decode(""))
    fun calculateAge(dateString: String): Int {
        Logger.log(3, StringUtils.decode(""), StringUtils.decode(""))
        if (dateString.isBlank()) {
            return 0
        }
        return try {
            val today = Calendar.getInstance().apply { time = Date() }
            // A failed parse throws here, and the catch below turns it into an age of 0.
            val dob = Calendar.getInstance().apply { time = dateFormat.parse(dateString) }

            if (dob.after(today)) {
                0 // Future dates count as 0 years
            } else {
                // Say the years differ by 24, today is in March and the birthday is in May. The
                // birthday has not come yet, so the age drops to 23.
                var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
                val todayMonth = today[Calendar.MONTH]
                val dobMonth = dob[Calendar.MONTH]
                val beforeBirthday = todayMonth < dobMonth ||
                    todayMonth == dobMonth && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH]
                // The age > 0 check keeps the result from going below zero.
                if (beforeBirthday && age > 0) {
                    age--
                }
                age
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0 // Fallback in case of parsing errors
        }
    }
    /**
     * The string is parsed twice, once for the month and once for the day. A blank or unparsable
     * string leaves both at 0, which matches no branch and yields "".
     */
    fun getZodiac(dateString: String): String {
        val month = if (dateString.isNotEmpty()) {
            try {
                val dob = Calendar.getInstance()
                dob.time = dateFormat.parse(dateString)
                // Calendar.MONTH is zero-based, so 1 is added to get the usual month numbers 1 to
                // 12.
                dob.get(Calendar.MONTH) + 1
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else 0
        val day =
            if (dateString.isNotEmpty()) {
                try {
                    val dob = Calendar.getInstance()
                    dob.time = dateFormat.parse(dateString)
                    dob.get(Calendar.DAY_OF_MONTH)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } else 0
        return when {
            // Each range spans the end of one month and the start of the next. The first match
            // wins, so a date such as month 1, day 20 is taken here, while month 1, day 19 falls
            // through to the last branch.
            month == 1 && day >= 20 || month == 2 && day <= 18 -> StringUtils.decode("")
            month == 2 && day >= 19 || month == 3 && day <= 20 -> StringUtils.decode("")
            month == 3 && day >= 21 || month == 4 && day <= 19 -> StringUtils.decode("")
            month == 4 && day >= 20 || month == 5 && day <= 20 -> StringUtils.decode("")
            month == 5 && day >= 21 || month == 6 && day <= 21 -> StringUtils.decode("")
            month == 6 && day >= 22 || month == 7 && day <= 22 -> StringUtils.decode("")
            month == 7 && day >= 23 || month == 8 && day <= 22 -> StringUtils.decode("")
            month == 8 && day >= 23 || month == 9 && day <= 22 -> StringUtils.decode("")
            month == 9 && day >= 23 || month == 10 && day <= 23 -> StringUtils.decode("")
            month == 10 && day >= 24 || month == 11 && day <= 22 -> StringUtils.decode("")
            month == 11 && day >= 23 || month == 12 && day <= 21 -> StringUtils.decode("")
            // This range wraps the year end, covering late December and early January.
            month == 12 && day >= 22 || month == 1 && day <= 19 -> StringUtils.decode("")
            else -> ""
        }
    }
    /**
     * The checks run from the smallest gap upward, and the first one that matches returns. For
     * example, a 90,000 ms gap fails the 1,000 and 60,000 checks, then passes the 3,600,000 check
     * and gives minutes = 1.
     */
    fun formatRelativeTime(timeInMillis: Long): String {
        val now = System.currentTimeMillis()
        // A timestamp in the future makes diff negative, so it is caught by the first check.
        val diff = now - timeInMillis
        // Handle too-recent times
        if (diff < 1000) { // Less than 1 second
            return StringUtils.decode("")
        }
        // Less than 1 minute
        if (diff < 60000) {
            val seconds = diff / 1000
            val unit = StringUtils.decode("")
            return String.format(Locale.getDefault(), unit, seconds)
        }
        // Less than 1 hour
        if (diff < 3600000) {
            val minutes = diff / 60000
            val unit = StringUtils.decode("")
            return String.format(Locale.getDefault(), unit, minutes)
        }
        // Calculate "Today" start time
        val startOfToday = getStartOfDay()
        val messageCalendar =
            Calendar.getInstance().apply {
                this.timeInMillis = timeInMillis
                // A Monday week start on both calendars makes the WEEK_OF_YEAR comparison below
                // group days from Monday to Sunday.
                firstDayOfWeek = Calendar.MONDAY
            }
        val curCalendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }
        // Today
        if (timeInMillis >= startOfToday) {
            // The pattern gets the raw millisecond value, which java.lang.String.format date/time
            // conversions accept as a Long.
            return java.lang.String.format(
                StringUtils.decode(""),
                timeInMillis,
            )
        }
        // Yesterday
        val startOfYesterday = startOfToday - (24 * 60 * 60 * 1000)
        if (timeInMillis >= startOfYesterday && timeInMillis < startOfToday) {
            return java.lang.String.format(
                StringUtils.decode(""),
                timeInMillis,
            )
        }
        // This week (within the same week)
        if (messageCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR) &&
            messageCalendar.get(Calendar.WEEK_OF_YEAR) ==
            curCalendar.get(Calendar.WEEK_OF_YEAR)
        ) {
            // The timestamp is passed twice so that the pattern can render two separate date/time
            // fields.
            return java.lang.String.format(
                StringUtils.decode(""),
                timeInMillis,
                timeInMillis,
            )
        }
        // Earlier this year
        if (messageCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR)) {
            return DateFormatCache.format(
                timeInMillis,
                StringUtils.decode(""),
            )
        }
        // Earlier years
        return DateFormatCache.format(
            timeInMillis,
            StringUtils.decode(""),
        )
    }

    /**
     * Follows the same cascade as formatRelativeTime, but the yesterday case returns a fixed label
     * without a time.
     */
    fun formatRelativeTimeCompact(
        timeInMillis: Long
    ): String {
        val now = System.currentTimeMillis()
        val diff = now - timeInMillis
        // Handle too-recent times
        if (diff < 1000) { // Less than 1 second
            return StringUtils.decode("")
        }
        // Less than 1 minute
        if (diff < 60000) {
            val seconds = diff / 1000
            val unit = StringUtils.decode("")
            return String.format(Locale.getDefault(), unit, seconds)
        }
        // Less than 1 hour
        if (diff < 3600000) {
            val minutes = diff / 60000
            val unit = StringUtils.decode("")
            return String.format(Locale.getDefault(), unit, minutes)
        }
        // Calculate "Today" start time
        val startOfToday = getStartOfDay()
        val messageCalendar =
            Calendar.getInstance().apply {
                this.timeInMillis = timeInMillis
                firstDayOfWeek = Calendar.MONDAY
            }
        val curCalendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }
        // Today
        if (timeInMillis >= startOfToday) {
            return java.lang.String.format(
                StringUtils.decode(""),
                timeInMillis,
            )
        }
        // Yesterday
        val startOfYesterday = startOfToday - (24 * 60 * 60 * 1000)
        // Only the lower bound is needed, because times at or after the start of today have
        // already returned above.
        if (timeInMillis >= startOfYesterday) {
            return StringUtils.decode("")
        }
        // This week (within the same week)
        if (messageCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR) &&
            messageCalendar.get(Calendar.WEEK_OF_YEAR) ==
            curCalendar.get(Calendar.WEEK_OF_YEAR)
        ) {
            return String.format(
                StringUtils.decode(""),
                timeInMillis,
            )
        }
        // Earlier this year
        if (messageCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR)) {
            return DateFormatCache.format(
                timeInMillis,
                StringUtils.decode(""),
            )
        }
        // Earlier years
        return DateFormatCache.format(
            timeInMillis,
            StringUtils.decode(""),
        )
    }

    /**
     * Returns local midnight of the current day in the default time zone. Every field below the
     * hour is zeroed so that no leftover seconds or milliseconds shift the bound.
     */
    fun getStartOfDay(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
