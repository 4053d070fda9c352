package app.call.peer

/**
 * Reconnect handshake sent over the call socket; the room listener sends it as the call action of
 * the same name.
 */
enum class ReconnectState {
    REQUEST_RECONNECT,
    ACCEPT_RECONNECT
}
