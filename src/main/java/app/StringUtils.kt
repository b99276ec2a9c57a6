package app

/**
 * The helper the files call for their hidden strings. Every caller names it (under one name or
 * another); it returns the text it is given, so nothing is decoded.
 */
object StringUtils {
    @JvmStatic fun decode(text: String): String = text
    @JvmStatic fun unscramble(text: String): String = text
    @JvmStatic fun a(text: String): String = text
    @JvmStatic fun resolve(text: String): String = text
    @JvmStatic fun format(text: String): String = text
    @JvmStatic fun toKey(text: String): String = text
    @JvmStatic fun normalize(text: String): String = text
}
