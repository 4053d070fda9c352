package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.data.entity.realm.ResultMedia
import io.realm.RealmList
import io.reactivex.functions.Consumer

/** Once every media item is uploaded, the note is saved with the uploaded media. */
class MediaResultsConsumer(private val activity: CreateNoteActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        @Suppress("UNCHECKED_CAST")
        val media = t as RealmList<ResultMedia>
        activity.viewModel.saveNote(activity.binding.inputEdit.text.toString().trim(), media)
    }
}
