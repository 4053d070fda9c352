package model

/**
 * A call's signalling step or end result; CallContent stores the name (unknown names read as NONE).
 */
enum class CallAction {
    NONE,
    REQUESTING,
    INCOMING,
    ACCEPT,
    ACCEPT_CONNECT,
    ACCEPT_RECONNECT,
    ACCEPT_TIMEOUT,
    REQUEST_CONNECT,
    REQUEST_RECONNECT,
    OFFER,
    ANSWER,
    CANDIDATES,
    PEER_SUCCESS,
    DECLINE,
    BUSY,
    CANCELED,
    NO_ANSWER,
    CALLER_HANGUP,
    CALLEE_HANGUP,
    HANGUP_INCOMING,
    COMPLETE,
    CONNECTION_LOST,
    LIMIT_TIME,
    INCOMING_TIMEOUT,
    OUTGOING_TIMEOUT,
    PERMISSION_DENIED,
    REMOTE_AUDIO_MUTE,
    REMOTE_AUDIO_UN_MUTE,
    REMOTE_VIDEO_ON,
    REMOTE_VIDEO_OFF,
}
