/*
 * Callback for a confirmed call room join, with the replying device id.
 */
package gochat.thai.app.data.socket.listener.call

interface JoinCallEventListener {

    fun onCallJoined(sessionId: String, callId: String, deviceId: String)
}
