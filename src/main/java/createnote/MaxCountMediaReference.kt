package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import app.chat.Media
import com.snocko.goochat.R
import app.storage.UiTextProvider

/** A media item refused because a list is full shows the same alert as the picker does. */
class MaxCountMediaReference(private val activity: CreateNoteActivity) : (Media) -> Unit {
    override fun invoke(media: Media) {
        activity.showMaxCountAlert(
            UiTextProvider.getInstance().getString(R.string.tag_note_create_009, R.string.def_note_create_009)
        )
    }
}
