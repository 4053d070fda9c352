package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import android.view.View

/** A tap on the single media card opens the preview of the attached images. */
class CardViewSingleClickListener(private val kind: Int, private val activity: CreateNoteActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.openMediaPreview(activity.viewModel.newImages.firstOrNull(), false)
    }
}
