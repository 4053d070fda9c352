package app.call2

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.network.interceptor.ResourceState
import model.CallAction
import app.call.model.CallFailure
import app.call.model.CallState
import app.call.peer.PeerAction
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AcceptIncomingJob(private val callClient: CallClient) {

    class AcceptIncomingCollector(private val callClient: CallClient) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                // Order: the listener hears ACCEPT_FAILED, the call is released, then onCallFailed
                // reports the session and call ids.
                ResourceState.ERROR, ResourceState.SOCKET_ERROR -> {
                    callClient.eventListener?.onCallAcceptIncoming(CallFailure.ACCEPT_FAILED)
                    Timber.a.a("WebRTCCall CallClient acceptedIncoming ERROR")
                    callClient.releaseCall(CallAction.NONE)
                    callClient.eventListener?.onCallFailed(callClient.getSessionId(), callClient.getCallId(), CallFailure.ACCEPT_FAILED)
                }
                ResourceState.SUCCESS, ResourceState.SUCCESS_MESSAGE, ResourceState.SUCCESS_OFFLINE -> {
                    Timber.a.a("WebRTCCall CallClient acceptedIncoming SUCCESS")
                    // Every success variant, offline included, joins the call. Nothing happens if
                    // rtcClient is null.
                    callClient.rtcClient?.peerAction(PeerAction.JOIN_CALL)
                }
                ResourceState.LOADING -> {
                    Timber.a.a("WebRTCCall CallClient acceptedIncoming LOADING")
                    // A null failure signals that accepting is in progress before the state moves
                    // to connecting.
                    callClient.eventListener?.onCallAcceptIncoming(null)
                    callClient.setCallState(CallState.CONNTECTING)
                }
                else -> Unit
            }
        }
    }

    /**
     * A LiveData asFlow never completes on its own, so this suspends until its coroutine is
     * cancelled.
     */
    suspend fun run() {
        callClient.callRepository.value.accept(callClient.getSessionId(), callClient.getCallId())
            .asFlow()
            .collect(AcceptIncomingCollector(callClient))
    }
}
