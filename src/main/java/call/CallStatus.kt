package call

/** The call state shown by the call worker's foreground notification. */
enum class CallStatus {
    NONE,
    INCOMING,
    OUTGOING,
    WAITING_ACCEPT,
    ACCEPTED,
    CALLING,
    RECONNECT,
    BUSY,
    END,
    ENDED,
    DECLINED,
    CANCELED,
    MISSED,
    UPGRADED,
    ROUTING
}
