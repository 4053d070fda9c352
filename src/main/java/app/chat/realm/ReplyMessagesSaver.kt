package app.chat.realm

import app.chat.MessageGroup
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Realm

/**
 * Saves the messages that replies point to, as the server sent them for a batch of reply ids, so
 * the replies (replyMessages) can show them. Each is merged into its stored copy, if any.
 */
class ReplyMessagesSaver(
    private val repository: MessageRepository,
    private val group: MessageGroup,
    private val replyMessages: List<MessageContent>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmSyncHelper.saveObjects(realm, group.messages, false)
    }
}

/** After the reply targets are saved, hands the replies on to onComplete. */
class ReplyCompleteCallback(
    private val replyMessages: List<MessageContent>,
    private val onComplete: (List<MessageContent>) -> Unit
) : Realm.Transaction.OnSuccess {
    override fun onSuccess() = onComplete(replyMessages)
}
