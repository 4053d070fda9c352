/*
 * Reports a message list to the request as a JUMP sync, handing over a mutable copy of the list
 * rather than the list itself.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import message.SyncType

class JumpToMessageSuccessCoroutine(
    private val request: IWeltaVexRequest,
    private val sessionId : String,
    private val messages: List<MessageContent>
) {

    suspend operator fun invoke() {
        request.onSuccess(sessionId, messages.toMutableList(), SyncType.JUMP)
    }
}
