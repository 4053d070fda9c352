package gochat.thai.app.data.call

import app.call.webrtc2.LottiePeerConnection
import app.presentation.call.AudioOutputDevice
import bl.CallState
import callmodel.CallEndReason
import callmodel.CallFailure
import model.CallAction

/** What CallClient tells the call screen: actions, state, audio route, the remote stream, duration and the end. */
interface CallClientEventListener {
    fun onCallAcceptIncoming(state: CallFailure?)
    fun onCallAction(callAction: CallAction)
    fun onCallAudioOutputChange(output: AudioOutputDevice)
    fun onCallEnded(reason: CallEndReason)
    fun onCallFailed(sessionId: String, callId: String, failed: CallFailure)
    fun onCallRemoteStream(remote: LottiePeerConnection)
    fun onCallStateChange(state: CallState)
    fun onCallTimeDuration(time: String)
}
