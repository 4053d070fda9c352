package model

/**
 * The update code a server response may carry (BaseResponse.code), matched case-insensitively
 * against [value], and that AppUpdateEvent passes to the screens. NONE stands for a missing or
 * unknown code.
 */
enum class AppUpdateCode(val value: String) {
    NONE("none"),
    FORCE("force"),
    OPTION("option"),
    MAINTENANCE("maintenance"),
    UPDATE("update"),
    FORCE_UPDATE("force_update"),
    NOTIFY_UPDATE("notify_update"),
    RECONNECT("reconnect"),
    CLEAR_CACHE("clear_cache"),
}
