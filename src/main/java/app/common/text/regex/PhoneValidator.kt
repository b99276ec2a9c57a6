package app.common.text.regex

/**
 * 手机号校验：中国大陆 11 位手机号
 */
object PhoneValidator {
    /**
     * The number must start with 1, then a digit from 3 to 9, then nine more digits, 11 digits in
     * all; "12345678901" fails at its second digit.
     */
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    fun isMobile(phone: String): Boolean = MOBILE.matches(phone)
}
