package app.call.peer

/**
 * State of one WebRTC peer connection, as PeerDeviceConnection reports it to the call client.
 * CallClient.onPeerStateChange dispatches on the ordinal: 1-5 connecting, 6 CONNECTED,
 * 8 and 11 ended, 10 RECONNECTING, 12 RECONNECT_FAILED, 13 RECONNECT_TIMEOUT.
 */
enum class ConnectionState {
    NONE,
    INITIALIZING,
    CREATED_OFFER,
    CREATING_ANSWER,
    CREATED_ANSWER,
    WAITING_CONNECT,
    CONNECTED,
    WAITING_RECONNECT,
    DISCONNECTED,
    CONNECT_FAILED,
    RECONNECTING,
    CLOSED,
    RECONNECT_FAILED,
    RECONNECT_TIMEOUT
}
