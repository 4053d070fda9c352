package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import android.view.View

/** A tap on the file list area closes an open media picker. */
class FileListClickListener(private val kind: Int, private val activity: CreateNoteActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.mediaPicker?.isOpening == true) activity.closeMediaPicker()
    }
}
