package app.message

import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * The messages that newMessages reply to, fetched by their ids and saved; onComplete gets them
 * once saved, or an empty list when the call fails.
 */
internal fun MessageRepository.getLatestReplyMessageId(sessionId: String, newMessages: List<MessageContent>, onComplete: app.chat.queue.ReplyMergeAction) =
        liveData(
                networkCall = { getReplyMessageIdSuspend(this, sessionId, newMessages) },
                saveCallResult = { ReplyMessageIdFetch(this, newMessages, onComplete)(it) },
                onFailed = ReplyListCallback(onComplete)
        )
