/*
 * A callback that, on each call, appends one MessageEventAction with the original message id and
 * every media id to the caller's list, and may add one MessageContent.
 */
package app.message

import sync.MessageEventAction
import app.model.toMessageContent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaResultCollector(
    private val results: MutableList<MessageEventAction>,
    private val contents: MutableList<MessageContent>,
) : (String?, List<ResultMedia>) -> Unit {

    override fun invoke(originalMsgId: String?, resultMedias: List<ResultMedia>) {
        // Only the first media becomes content; an empty list still adds an action, with no ids,
        // but adds no content.
        val content = resultMedias.firstOrNull()?.toMessageContent()
        results += MessageEventAction().apply {
            messageId = originalMsgId ?: ""
            mediaId = resultMedias.map { it.id ?: "" }.toMutableList()
        }
        if (content != null) {
            contents += content
        }
    }
}
