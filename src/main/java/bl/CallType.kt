package bl

/**
 * The "callType" of a call push or call response, matched by name. Only NONE, the fallback for a
 * missing or unknown value (NotificationData), is named by the code.
 */
enum class CallType {
    NONE,
}
