/*
 * Shows a toast with resolved chat room text.
 */
package app.listeners

import app.callback.ImageUtils
import app.ui.MentionHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class ShowProgressDialog(private val strings: MentionHelper,
                         private val activity: CreateNoteActivity
) : ()->Unit{
    override fun invoke() {
        // Empty text is used when there is no resolver or it yields null.
        val txt =  strings.stringResolver?.resolveText(
            R.string.tag_chat_room_028,
            R.string.def_chat_room_028
        )?:""
        // The prior toast is passed in, and the new one is stored for the next call.
        val dialog = ImageUtils.makeToast(activity,txt,activity.toast)
        activity.toast = dialog
        dialog.show()
    }
}
