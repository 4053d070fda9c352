/*
 * Wraps one picked media item in a message for the note list's room and posts the session id with
 * the messages to sendMessages.
 */
package notelist

import app.ui.MessageFactory
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

class NoteMediaListBuilder(private val fragment: NoteListFragment) :
    (ResultMedia) -> Unit {
    override fun invoke(media: ResultMedia) {
        val viewModel = fragment.noteViewModel
        val mediaList = arrayListOf(media)
        // แบ่งไฟล์เป็นชุดละ 10 รายการ ต่อหนึ่งข้อความ
        val messages = mediaList.chunked(10).mapTo(ArrayList()) { chunk ->
            MessageFactory.createMessageContent(viewModel.room?.sessionId ?: "", "", resultMedias = chunk)
        }
        viewModel.sendMessages.value = Pair(viewModel.room?.sessionId ?: "", messages)
    }
}
