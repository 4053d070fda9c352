/*
 * Runs a local search for messages around a given message and timestamp that match a keyword, and
 * hands each cached result to the jump request. jumpSearchLocal turns the store's LiveData into a
 * Flow and collects it with the private collector, so every CACHED emission calls onSuccess again.
 * Emissions with any other status are dropped. Because a LiveData flow does not finish by itself,
 * collection lasts until the calling coroutine is cancelled. The invoke override lets an instance
 * be passed to launch or withContext.
 */
package app.message.paging

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.asFlow
import app.chat.realm.JumpSearchResult
import app.network.interceptor.Resource
import gochat.thai.app.data.message.paging.IMessageJumpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class JumpSearchLocalCollector(
    private val helper: MessagesPagingHelperImp,
    private val sessionId : String,
    private val replyMessageId : String,
    private val timestamp : Long,
    private val keyword: String,
    private val request: IMessageJumpRequest
) : suspend (CoroutineScope) -> Unit {

    /**
     * Acts only on CACHED results; missing data falls back to defaults, so a null payload becomes
     * onSuccess("", emptyList(), emptyList(), -1).
     */
    private class JumpSearchCollector(private val request: IMessageJumpRequest) : FlowCollector<Resource<JumpSearchResult>>{
        override suspend fun emit(value: Resource<JumpSearchResult>) {
            when (value.status) {
                Resource.ResourceStatus.CACHED -> {
                    // The result is delivered to the request on the main thread
                    withContext(Dispatchers.Main) {
                        request.onSuccess(
                            value.data?.messageId ?: "",
                            value.data?.centerMessages ?: emptyList(),
                            value.data?.allMessages ?: emptyList(),
                            value.data?.index ?: -1L
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Suspends while the search result is observed, so run it inside a coroutine that the caller
     * can cancel.
     */
    suspend fun jumpSearchLocal(){
        helper.store.searchMessagesAround(
            sessionId,
            replyMessageId,
            timestamp,
            keyword
        ).asFlow().collect(
            JumpSearchCollector(request)
        )
    }

    /** Runs this as a coroutine block (launch, withContext). */
    override suspend fun invoke(scope: CoroutineScope) = jumpSearchLocal()
}
