package app.socket.internal

/**
 * The socket connection's state as SocketIO posts it on the EventBus (SocketStateConnection).
 * CONNECT_TO_SERVER: connected; PING: the server answered an alive.
 */
enum class ConnectionState {
    CONNECT_TO_SERVER,
    PING,
    RECONNECTING,
    DISCONNECTED,
    CONNECT_FAILED,
}
