/*
 * Opens the user profile screen for the view model's current user. The user goes in under
 * extra_user_friend through ImageUtils.putJsonIntentExtra, and the group-chat flag is set to
 * false. Nothing happens when no user is loaded.
 */
package app.notedetail

import app.callback.ImageUtils
import android.content.Intent
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.profile.UserProfileActivity

class OpenUserProfileHandler(private val activity: NoteDetailActivity) : (Unit)->Unit{
    override fun invoke(p1: Unit) {
        activity.viewModel.user?.let {
                        activity.startActivity(Intent(activity,
                            UserProfileActivity::class.java).apply {
                            ImageUtils.putJsonIntentExtra(this, "extra_user_friend", it)
                            putExtra("extra_is_from_group_chat", false)
                        })
                    }
    }
}
