package app.listeners

import android.widget.Toast
import app.ui.MentionHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/**
 * The note's text already holds the most mentions (MentionInsertAction leaves the text unchanged):
 * the user is told so, with the chat room's mention-limit text, in the screen's toast, which
 * replaces the one still showing.
 */
class MentionLimitLambda(
    private val helper: MentionHelper,
    private val activity: CreateNoteActivity,
) : () -> Unit {
    override fun invoke() {
        activity.toast?.cancel()
        activity.toast = Toast.makeText(
            helper.context,
            helper.context.getString(R.string.def_chat_room_mention_limit),
            Toast.LENGTH_SHORT
        ).also { it.show() }
    }
}
