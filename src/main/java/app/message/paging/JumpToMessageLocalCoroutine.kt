/*
 * Loads the messages stored locally for a reply target and passes them on as a successful jump.
 * invoke reads the store's LiveData as a Flow. The private collector handles only CACHED,
 * non-empty results. For those it switches to the main dispatcher and runs
 * JumpToMessageSuccessCoroutine, which reports the list to the request with the JUMP sync type.
 * Empty or null lists and all other statuses produce no callback. Collection continues until the
 * calling coroutine is cancelled.
 */
package app.message.paging

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class JumpToMessageLocalCoroutine(
    private val helper: MessagesPagingHelperImp,
    private val request: IWeltaVexRequest,
    private val sessionId : String,
    private val replyMessageId : String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Treats the untyped payload as a nullable list of MessageContent both when checking it and
     * when forwarding it.
     */
    private class JumpToMessageCollector(
        private val request: IWeltaVexRequest,
        private val replyMessageId: String
    ) : FlowCollector<Resource<Any?>>{
        override suspend fun emit(value: Resource<Any?>) {
            when (value.status) {
                Resource.ResourceStatus.CACHED -> {
                    // Only a non-empty cached result is delivered, on the main thread
                    if (!(value.data as List<MessageContent>?).isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            // Builds the success step and runs it at once through its invoke
                            // operator, inside the main-thread context.
                            JumpToMessageSuccessCoroutine(
                                request, replyMessageId, value.data as List<MessageContent>? ?: emptyList()
                            )()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each matching emission from the store triggers a new delivery, so one call can report
     * several times.
     */
    suspend operator fun invoke() {
        helper.store.getReplyMessages(sessionId, replyMessageId).asFlow().collect(
            JumpToMessageCollector(
                request, replyMessageId
            )
        )
    }

    /** Runs this as a coroutine block (launch, withContext). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
