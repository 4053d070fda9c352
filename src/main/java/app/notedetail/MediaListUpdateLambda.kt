/*
 * Wraps one picked media result in message content for the current room and publishes it through
 * the view model's roomMessages LiveData.
 */
package app.notedetail

import app.ui.MessageFactory
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class MediaListUpdateLambda(private val a: NoteDetailActivity) : Function1<ResultMedia, Unit> {
    override fun invoke(p1: ResultMedia) {
        val viewModel = a.viewModel

        val mediaList = arrayListOf(p1)
        // Media are grouped ten per message; with the single item here, chunked gives one batch,
        // so exactly one message is built.
        val mediaBatches: List<List<ResultMedia>> = mediaList.chunked(10)
        val baseMessages = ArrayList<MessageContent>()
        for (mediaListGroups in mediaBatches) {
            val annotatedMessage = MessageFactory.createMessageContent(
                sessionId = viewModel?.currentRoom?.sessionId ?: "",
                text = "",
                resultMedias = mediaListGroups,
            )
            baseMessages.add(annotatedMessage)
        }

        viewModel.roomMessages.value = Pair(viewModel.currentRoom?.sessionId ?: "", baseMessages)
    }
}
