package app.call.webrtc

/**
 * Identifies the call; sessionId addresses every signaling message PeerDeviceConnection sends.
 */
data class PeerInfo(
    val sessionId: String,
    val meUserId: String?,
    val callId: String,
    val callerId: String?,
    val calleeId: String,
)
