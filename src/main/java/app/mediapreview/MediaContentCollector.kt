/*
 * For each group of media, marks every item selected and adds one MessageContent, built from the
 * first item and holding the whole group. The string argument is unused, and an empty list adds
 * nothing.
 */
package app.mediapreview

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import io.realm.RealmList
import app.model.toMessageContent

class MediaContentCollector(
    private val contents: ArrayList<MessageContent>
) : (String, List<ResultMedia>) -> Unit {

    override fun invoke(s: String, mediaList: List<ResultMedia>) {
        val firstMedia = mediaList.firstOrNull()
        val content = firstMedia?.toMessageContent()
        mediaList.forEach { it.isSelected = true }
        content?.media = RealmList<ResultMedia>().apply {
            addAll(mediaList)
        }
        content?.let { contents.add(it) }
    }
}
