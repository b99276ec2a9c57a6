/*
 * String helpers that mask the middle characters with stars or strip every copy of the first
 * character; blank input returns an empty string.
 */
package app.storage.secure

import app.StringUtils

fun String.maskMiddle(): String {
    if (this.isBlank()) return ""
    val chars = this.toCharArray()
    for (i in chars.indices) {
        // Keeps the first four and the last three characters: for length 11, indices 4 to 7 become
        // stars.
        if (i >= 4 && i <= chars.size - 4) {
            chars[i] = '*'
        }
    }
    return String(chars)
}

fun String.removeFirstCharOccurrences(): String {
    if (isBlank()) return ""
    // Every occurrence of the first character is replaced, not just the first one.
    val target = substring(0, 1)
    return replace(target, StringUtils.decode(""))
}


fun String.maskMiddleExceptLast(): String {
    if (this.isBlank()) return ""
    val chars = this.toCharArray()
    for (i in chars.indices) {
        // Keeps one more character at the end: for length 11, indices 4 to 6 are masked, leaving
        // the last four.
        if (i >= 4 && i <= chars.size - 5) {
            chars[i] = '*'
        }
    }
    return String(chars)
}
