/*
 * Resolves a jump to a message by first checking the cached reply messages around it. It registers
 * a JUMP request, collects the store's reply messages for the session and jump id, and finds the
 * target's position. If too few messages sit on either side, the local request is dropped and a
 * remote fetch starts instead. Otherwise the cached list completes the request.
 */
package app.message.paging

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.asFlow

import app.callback.isValidIndex
import app.network.interceptor.Resource
import message.SyncType

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest

class JumpPagingCoroutine(
    private val pagingHelper: MessagesPagingHelperImp,
    private val request: IWeltaVexRequest,
    private val jumpId: String,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        val requestKey = pagingHelper.registerRequest(request, SyncType.JUMP, jumpId)
        pagingHelper.store.getReplyMessages(sessionId, jumpId)
            .asFlow()
            .collect {
                if (it.status == Resource.ResourceStatus.CACHED) {
                    val massageList = it.data as List<MessageContent>? ?: return@collect
                    val jumpIndex =
                        massageList.indexOfFirst { it.messageId == jumpId }
                    val nextPageIndex = jumpIndex + 1
                    val prePageIndex = jumpIndex - 1

                    // Counts the items from just before the target to the end of the list. For
                    // example, with 100 messages and the target at index 80, 21 items remain from
                    // index 79, fewer than 30, so the remote path is taken.
                    val isMessageLessThanOnePage =
                        massageList.isValidIndex(prePageIndex) && massageList.subList(
                            prePageIndex,
                            massageList.size
                        ).size < 30L
                    // Counts the items from the start through the target. With the target at index
                    // 10 that is 11 items, also under 30.
                    val isMessageJump =
                        massageList.isValidIndex(nextPageIndex) && massageList.subList(
                            0,
                            nextPageIndex
                        ).size < 30L

                    // Less than a page cached around the jump target: fetch it from remote instead
                    if (isMessageLessThanOnePage || isMessageJump) {
                        // The key is removed before fetchRemote so the abandoned local request
                        // does not stay pending.
                        pagingHelper.pendingRequests.remove(requestKey)
                        pagingHelper.fetchRemote(
                            SyncType.JUMP,
                            sessionId,
                            jumpId,
                            request
                        )
                    } else {
                        pagingHelper.handleSyncComplete(requestKey, sessionId, massageList)
                    }
                }
            }
    }

    /** Runs this as a coroutine block (launch, withContext). */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
