/*
 * Reads the session id and call id from the manager's callInfo, then builds and runs a local
 * peer-connection coroutine on the IO dispatcher.
 */
package app.call.peer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CallPeerInitCoroutine(private val peerManager: CallPeerManagerWebRtc) {
    suspend operator fun invoke() {
        with(peerManager.callInfo) {
            val sessionId = this.sessionId
            val callId = this.callId
            withContext(Dispatchers.IO) {
                // callId becomes the remote id, and the returned connection is discarded here.
                val createPeer = CreateLocalPeerConnectionCoroutine(
                    0,
                    peerManager,
                    sessionId,
                    callId
                )
                createPeer()
            }
        }
    }
}
