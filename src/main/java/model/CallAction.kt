package model

/**
 * Call actions sent and received over the call socket, in pushes and in call/end reports (by name).
 * CallClient.onCallReceivedAction dispatches on the ordinal, so the order below is the one its
 * branches read: 1 REQUESTING (a new call: busy, device-calling or start), 2 BUSY, 3 INCOMING (the
 * callee's ringing, for the current call only), 6 ACCEPT (from another device), 10 ACCEPT_CONNECT,
 * 4/21/22/24 the timeouts, 5/7/8/27 the endings, 23 the callee's hang-up.
 */
enum class CallAction {
    NONE,
    REQUESTING,
    BUSY,
    INCOMING,
    OUTGOING_TIMEOUT,
    DECLINE,
    ACCEPT,
    CANCELED,
    CALLER_HANGUP,
    REQUEST_CONNECT,
    ACCEPT_CONNECT,
    REQUEST_RECONNECT,
    ACCEPT_RECONNECT,
    OFFER,
    ANSWER,
    CANDIDATES,
    PEER_SUCCESS,
    COMPLETE,
    REMOTE_AUDIO_MUTE,
    REMOTE_AUDIO_UN_MUTE,
    REMOTE_VIDEO_ON,
    INCOMING_TIMEOUT,
    ACCEPT_TIMEOUT,
    CALLEE_HANGUP,
    NO_ANSWER,
    REMOTE_VIDEO_OFF,
    HANGUP_INCOMING,
    CONNECTION_LOST,
    LIMIT_TIME,
    PERMISSION_DENIED
}
