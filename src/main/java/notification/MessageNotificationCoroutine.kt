/*
 * Fetches one message for a notification by resolving the message repository from Koin and running
 * a lookup transaction that fills a helper-made LiveData. It then suspends until that LiveData
 * gives its first value and returns it untyped.
 */
package notification

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.presentation.notification.NotificationChatWorker
import kotlinx.coroutines.flow.first
import message.MessageLiveDataHelper
import app.chat.realm.MessageLookupTransaction
import app.chat.realm.MessageRepository
import org.koin.java.KoinJavaComponent

class MessageNotificationCoroutine(
        private val worker: NotificationChatWorker,
        private val data: NotificationData
) {

    suspend operator fun invoke(): Any? {
        val messageRepo: MessageRepository = KoinJavaComponent.get(MessageRepository::class.java)
        // A null message id becomes an empty string, and the lookup still runs with it.
        val msgId = data.messagesId.orEmpty()
        return doMessage(messageRepo, msgId)
    }

    // Loads the message on the repository's scope and waits for the first value
    private suspend fun doMessage(messageRepo: MessageRepository, msgId: String): Any? {
        val message = MessageLiveDataHelper.create(messageRepo)
        messageRepo.executeAsync(messageRepo.getDefaultRealm(), MessageLookupTransaction(msgId, message), null)
        // first() suspends until the transaction posts a value, so the caller waits for that post.
        return message.asFlow().first()
    }
}
