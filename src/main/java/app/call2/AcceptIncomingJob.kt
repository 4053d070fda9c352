/*
 * Accepts an incoming call through callClient.callRepository and reacts to each status of that
 * request. run turns the returned LiveData into a flow and hands every emitted Resource to
 * AcceptIncomingCollector, which reports to callClient.eventListener and drives callClient's
 * state. LOADING marks the call as connecting, a success-like status asks rtcClient to join, and a
 * failure reports ACCEPT_FAILED, releases the call and reports the failure.
 */
package app.call2

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import model.CallAction
import callmodel.CallFailure
import bl.CallState
import app.call.peer.PeerAction
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AcceptIncomingJob(private val callClient: CallClient) {

    class AcceptIncomingCollector(private val callClient: CallClient) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                // Failures notify the listener before releaseCall and report onCallFailed after
                // it, both with ACCEPT_FAILED.
                ResourceStatus.ERROR, ResourceStatus.FAILED, ResourceStatus.NETWORK_ERROR, ResourceStatus.SERVER_ERROR,
                ResourceStatus.TIMEOUT -> {
                    callClient.eventListener?.onCallAcceptIncoming(CallFailure.ACCEPT_FAILED)
                    Timber.d("WebRTCCall CallClient acceptedIncoming ERROR")
                    callClient.releaseCall(CallAction.NONE)
                    callClient.eventListener?.onCallFailed(callClient.sessionId, callClient.callId, CallFailure.ACCEPT_FAILED)
                }
                // EMPTY, CACHED and UPTODATE count as success here too.
                ResourceStatus.SUCCESS, ResourceStatus.EMPTY, ResourceStatus.CACHED, ResourceStatus.UPTODATE -> {
                    Timber.d("WebRTCCall CallClient acceptedIncoming SUCCESS")
                    callClient.rtcClient?.peerAction(PeerAction.JOIN_CALL)
                }
                ResourceStatus.LOADING -> {
                    Timber.d("WebRTCCall CallClient acceptedIncoming LOADING")
                    callClient.eventListener?.onCallAcceptIncoming(null)
                    callClient.setCallState(CallState.CONNTECTING)
                }
                else -> Unit
            }
        }
    }

    suspend fun run() {
        callClient.callRepository.accept(callClient.sessionId, callClient.callId)
            .asFlow()
            .collect(AcceptIncomingCollector(callClient))
    }
}
