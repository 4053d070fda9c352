package enums

/**
 * The status code of an OTP or passcode check, matched by name ignoring case. ALERT (ordinal 0,
 * which callers test) asks for an alert dialog; anything else is NONE.
 */
enum class OtpStatusCode {
    ALERT,
    NONE;

    companion object {
        @JvmStatic
        fun fromCode(code: String?): OtpStatusCode = entries.firstOrNull { it.name.equals(code, true) } ?: NONE
    }
}
