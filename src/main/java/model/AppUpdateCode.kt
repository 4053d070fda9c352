package model

/**
 * The update code a server response may carry (BaseResponse.code), matched case-insensitively
 * against [value]. NONE stands for a missing or unknown code.
 */
enum class AppUpdateCode(val value: String) {
    NONE("none"),
    FORCE("force"),
    OPTION("option"),
    MAINTENANCE("maintenance"),
}
