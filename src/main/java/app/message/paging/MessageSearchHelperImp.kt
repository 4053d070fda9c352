/*
 * Implements message search on top of the repository and the paging helper. A jump to a search hit
 * is handed to the paging helper, with the room wrapped in an IWeltaVex and the paging result
 * forwarded unchanged to the caller's callback. First-page and next-page searches each launch a
 * coroutine on an IO-backed scope, collect a liveData query and report every CACHED page with its
 * total.
 */
package app.message.paging

import androidx.lifecycle.asFlow

import app.chat.realm.MessageSearchResult as SearchMessagePage
import app.data.repository.liveData
import app.message.FindMessagesInRangeFunction
import app.message.MessageRepository
import app.message.SearchMessagesFunction
import app.network.interceptor.Resource

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.message.helper.IMessageSearchJumpResult
import gochat.thai.app.data.message.helper.IMessageSearchResult
import gochat.thai.app.data.message.helper.MessageSearchHelper
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.message.paging.IMessageJumpRequest
import gochat.thai.app.data.message.paging.IWeltaVex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageSearchHelperImp(
    private val repository: MessageRepository,
    private val msgPaging: MessagesPagingHelper
) : MessageSearchHelper {

    /**
     * Searches run on Dispatchers.IO, so search callbacks are invoked from a background thread,
     * not the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun jump(
        room: Room,
        messageId: String,
        timestamp: Long,
        keyword: String,
        callback: IMessageSearchJumpResult
    ) {
        // A null room session id is passed on as an empty string rather than stopping the jump.
        msgPaging.jumpToSearch(
            room.sessionId.orEmpty(),
            messageId,
            timestamp,
            keyword,
            object : IWeltaVex {
                override val roomWeltaVex = room
            },
            object : IMessageJumpRequest {
                override fun onSuccess(
                    jumpId: String,
                    messages: List<MessageContent>,
                    searchNextPageList: List<MessageContent>,
                    jumpTimestamp: Long
                ) {
                    callback.onSearchResult(
                        jumpId,
                        messages,
                        searchNextPageList,
                        jumpTimestamp
                    )
                }
            }
        )
    }

    override fun searchMessage(
        sessionId: String,
        keyword: String,
        callback: IMessageSearchResult
    ) {
        scope.launch {
            // 30L is the page size passed to the search query.
            liveData(databaseQuery = SearchMessagesFunction(repository, sessionId, keyword, 30L))
                .asFlow().collect {
                    when (it.status) {
                        Resource.ResourceStatus.CACHED -> {
                            // Null data reports a total of 0 and an empty list rather than being
                            // skipped, unlike in the paging coroutines.
                            val searchPage = it.data as SearchMessagePage?
                            val total = searchPage?.total ?: 0L
                            val messages = searchPage?.messages ?: emptyList()
                            // The callback fires once per CACHED emission, so it can run more than
                            // once for a single search.
                            callback.onSearchResult(total.toInt(), messages)
                        }

                        else -> {}
                    }
                }
        }
    }

    override fun searchMessageNextPage(
        sessionId: String,
        keyword: String,
        lastMsgTimestamp: Long,
        callback: IMessageSearchResult
    ) {
        scope.launch {
            // The next page starts from the last shown message's timestamp, with the same keyword
            // and 30L as the page size.
            liveData(
                databaseQuery = FindMessagesInRangeFunction(
                    repository,
                    sessionId,
                    lastMsgTimestamp,
                    keyword,
                    30L
                )
            )
                .asFlow().collect {
                    when (it.status) {
                        Resource.ResourceStatus.CACHED -> {
                            // Results are reported the same way as for the first page, including
                            // the empty fallback for null data.
                            val searchPage = it.data as SearchMessagePage?
                            val total = searchPage?.total ?: 0L
                            val messages = searchPage?.messages ?: emptyList()
                            callback.onSearchResult(total.toInt(), messages)
                        }

                        else -> {}
                    }
                }
        }
    }
}
