package app.call.peer

/** Steps the peer manager takes on the client's request: join the call room, ask the other side to connect, mark connected. */
enum class PeerAction {
    JOIN_CALL,
    REQUEST_CONNECT,
    CONNECTED
}
