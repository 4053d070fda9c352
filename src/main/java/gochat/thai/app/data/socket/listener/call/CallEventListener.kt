/*
 * Callbacks for two events: a call room was joined, and a call action arrived from the socket.
 */
package gochat.thai.app.data.socket.listener.call

import app.call2.CallInfo
import model.CallAction

interface CallEventListener {

    fun onCallJoined(sessionId: String, callId: String)

    fun onCallReceivedAction(callInfo: CallInfo, callAction: CallAction)
}
