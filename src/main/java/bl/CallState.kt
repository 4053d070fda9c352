package bl

/**
 * Call state carried by call notifications and shown by the call screens. Read by name; the
 * spellings (CONNTECTING, RECONNTECTING) are the ones the senders use.
 */
enum class CallState {
    NONE,
    REQUESTING,
    CALLING,
    RECEIVING,
    WAITING,
    CONNTECTING,
    CONNECTED,
    RECONNTECTING,
    RECONNECTED,
    CONNECTION_LOST,
    DISCONNECT,
    DISCONNECTED,
    CANCEL_REQUEST,
    REQUEST_TIMEOUT,
    NO_ONE_ANSWER,
    ENDED
}
