package app.notedetail

import android.content.Intent
import app.extensions.putJsonIntentExtra
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.profile.UserProfileActivity

class OpenUserProfileHandler(private val activity: NoteDetailActivity) : (Unit)->Unit{
    override fun invoke(p1: Unit) {
        // Does nothing until a profile is in viewModel.user. The profile goes as JSON under
        // extra_user_friend, marked as not from a group chat.
        activity.viewModel.user?.let {
                        activity.startActivity(Intent(activity,
                            UserProfileActivity::class.java).apply {
                            putJsonIntentExtra("extra_user_friend", it)
                            putExtra("extra_is_from_group_chat", false)
                        })
                    }
    }
}
