/*
 * Sends a batch of messages down one of three paths. If some replies lack content, it loads them
 * through SyncJob. If the batch comes from a load-more, it saves it first through MappingJob.
 * Otherwise it dispatches success at once. Success is reported through dispatchMappingSuccess,
 * which runs MappingSuccessJob on the main dispatcher. Jobs run in one IO scope with a
 * SupervisorJob, so one failed job does not cancel its siblings.
 */
package app.chat.queue

import android.content.Context
import androidx.lifecycle.asFlow
import app.message.MessageRepository
import app.message.getLatestReplyMessageId
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MessageMappingManager(
    val context: Context,
    val repository: MessageRepository
) {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        // Loads the reply content of the given messages, merges it in and then dispatches the result.
        @JvmStatic
        suspend fun syncMessages(
            manager: MessageMappingManager,
            sessionId: String,
            messages: MutableList<MessageContent>,
            newMessages: List<MessageContent>,
            mapping: IMessageMapping
        ) {
            if (newMessages.isNotEmpty()) {
                val action = ReplyMergeAction(newMessages, messages, manager, sessionId, mapping)
                // The repository hands the loaded replies to the merge action. In this branch the
                // action, not this function, dispatches success, so success is reported only if
                // the repository calls it.
                manager.repository.getLatestReplyMessageId(sessionId, newMessages, action)
                    .asFlow()
                    .collect()
            } else {
                manager.dispatchMappingSuccess(mapping, sessionId, messages)
            }
        }

        @JvmStatic
        fun filterUnresolvedReplies(messages: List<MessageContent>): ArrayList<MessageContent> {
            val result = ArrayList<MessageContent>()
            for (msg in messages) {
                // A message counts as unresolved when it names a reply id but has no reply
                // content. Messages with an empty reply id are skipped.
                if (msg.replyMessageId.isNotEmpty() && msg.replyContent == null) {
                    result.add(msg)
                }
            }
            return result
        }
    }

    fun dispatchMappingSuccess(mapping: IMessageMapping, sessionId: String, messages: List<MessageContent>) {
        scope.launch(Dispatchers.Main) {
            MappingSuccessJob(messages, this@MessageMappingManager, sessionId, mapping).execute()
        }
    }

    fun mapMessages(sessionId: String, messages: MutableList<MessageContent>, isLoadedMore: Boolean, mapping: IMessageMapping) {
        val toSync = filterUnresolvedReplies(messages)
        // Unresolved replies take priority over isLoadedMore: a load-more batch skips the save
        // step whenever some reply must be fetched.
        if (toSync.isNotEmpty()) {
            scope.launch {
                SyncJob(this@MessageMappingManager, sessionId, messages, toSync, mapping).execute()
            }
        } else {
            if (isLoadedMore) {
                scope.launch(Dispatchers.Main) {
                    MappingJob(mapping, this@MessageMappingManager, sessionId, messages).execute()
                }
            } else {
                dispatchMappingSuccess(mapping, sessionId, messages)
            }
        }
    }
}
