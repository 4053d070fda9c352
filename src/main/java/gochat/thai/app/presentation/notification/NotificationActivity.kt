/*
 * Sends a tapped notification on to the screen for its content and then closes itself. onCreate
 * asks for a passcode check, and the routing is done in onPasscodeSkipped. A logged-in user is
 * sent to a user profile, group profile, chat room or note detail, chosen by the ordinal of the
 * notification's content type; a logged-out user goes to MainActivity. Rooms and notes are looked
 * up through the repositories of the injected NotificationViewModel, with the home screen as the
 * fallback when no room is found.
 */
package gochat.thai.app.presentation.notification

import android.content.Intent
import android.os.Bundle
import app.callback.ImageUtils
import app.databinding.EmptyBaseBinding
import model.GroupPermission
import app.model.cloneRoom
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.main.MainActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import notification.NotificationViewModel
import org.koin.android.ext.android.inject

class NotificationActivity : BaseActivity<EmptyBaseBinding>() {

    /**
     * Despite its name, this supplies the room and message repositories and the master preferences
     * used in onPasscodeSkipped.
     */
    private val sessionService by inject<NotificationViewModel>()

    /**
     * Left empty, like observeData, because the activity shows no UI of its own and only forwards
     * to other screens.
     */
    override fun setupViews() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPasscode(true)
    }

    override fun onPasscodeSkipped() {
        // Read straight from shared preferences with a default of false, so a missing key counts
        // as logged out.
        val isLoggedIn = AppSettingsCache.instance.getPrefs().preferences
            .getBoolean("key_is_log_in", false)
        // When logged out, MainActivity is started and this activity is finished.
        if (isLoggedIn) {
            // Without the notification extra nothing is started and the activity does not finish,
            // although the app-alive flag below is still written.
            intent.getParcelableExtra<NotificationData>("extra_gc_notification")?.let { notificationData ->
                // Dispatch on the ordinal of the notification's content type
                when (notificationData.contentType.ordinal) {
                    // Ordinals 0 and 1 open the friend's profile, marked as coming from a
                    // notification and not from a group chat; a null friend id is passed as an
                    // empty string.
                    0, 1 -> {
                        with(Intent(this, UserProfileActivity::class.java)) {
                            putExtra("extra_user_id", notificationData.friendId ?: "")
                            putExtra("extra_is_from_group_chat", false)
                            putExtra("extra_is_from_noti", true)
                            startActivity(this)
                        }
                    }
                    2, 3 -> {
                        val room = sessionService.roomRepo.getRoomBySessionId(notificationData.sessionId ?: "")
                        // A missing room, or a room whose permission is GroupPermission.NONE,
                        // opens home instead of the group profile.
                        if (room != null && room.groupPermission != GroupPermission.NONE) {
                            GroupProfileActivity.start(this, room)
                        } else {
                            HomeActivity.start(this)
                        }
                    }
                    in 4..14, in 19..25, in 27..30 -> {
                        // Ordinals 15 to 18 fall outside these ranges and reach the empty else
                        // branch; for example, ordinal 17 starts nothing but still finishes.
                        sessionService.roomRepo.getRoomBySessionId(notificationData.sessionId ?: "")?.let { room ->
                            ChatRoomActivity.start(this, room)
                        } ?: run {
                            HomeActivity.start(this)
                        }
                    }
                    26 -> {
                        val room = sessionService.roomRepo.getRoomBySessionId(notificationData.sessionId ?: "")
                        // Finds the first message in this session whose note id matches;
                        // copyFromRealm detaches the result so its note can be serialized into the
                        // intent after the query.
                        val realmManager = sessionService.messageRepo.localSource.messageSender
                        val query = realmManager.getRealm().where(MessageContent::class.java)
                        query.equalTo("sessionId", notificationData.sessionId ?: "")
                        query.equalTo("note.noteId", notificationData.noteId ?: "")
                        val messageContent = query.findFirst()?.let { realmManager.getRealm().copyFromRealm(it) }
                        if (room != null) {
                            val note = messageContent?.note
                            if (note != null) {
                                if (note.noteId != null) {
                                    with(Intent(this, NoteDetailActivity::class.java)) {
                                        ImageUtils.putJsonIntentExtra(this, "extra_note", note)
                                        // The room is passed as a clone serialized to JSON, next
                                        // to the note under its own extra key.
                                        ImageUtils.putJsonIntentExtra(this, "extra_room", room.cloneRoom())
                                        startActivity(this)
                                    }
                                } else {
                                    HomeActivity.start(this)
                                }
                            }
                        } else {
                            HomeActivity.start(this)
                        }
                    }
                    else -> {
                    }
                }
                // Runs after every branch, including the empty else, so the activity closes once
                // routing is done.
                finish()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Written on both the logged-in and the logged-out path.
        sessionService.master.preferences.edit().putBoolean("key_is_app_alive", true).apply()
    }

    override fun onBackPressed() {
        // With no activity beneath this one in the task, Back opens home instead of leaving the
        // app.
        if (isTaskRoot) {
            HomeActivity.start(this)
        } else {
            super.onBackPressed()
        }
    }
}
