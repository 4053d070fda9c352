/*
 * Each test writes the key_is_log_in flag into the app's preferences, puts a NotificationData with
 * a chosen content type into an intent for NotificationActivity under "extra_gc_notification",
 * opens it through StartHarness and checks the class of the next activity it starts. Rooms and
 * messages that a tap should find are stored through JobServer before the tap, so the screen a tap
 * reaches depends on what is stored on the device. A room counts as one the user belongs to when
 * its ownerUserId is the signed-in user's id.
 */
package gochat.thai.app.presentation.notification

import android.content.Intent
import gochat.thai.app.start.JobServer
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.main.MainActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import gochat.thai.app.start.StartHarness
import model.SessionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Chat notifications: tapping a notification opens NotificationActivity, which sends a
 * signed-out user (key_is_log_in false, as AppSettingsCache reads it) to MainActivity, and a
 * signed-in one to the screen of the notification's content type (the name the push carries).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {

    /**
     * Runs after every test and closes the windows StartHarness opened during it.
     */
    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun signedOutUserGoesToTheLandingScreen() {
        StartHarness.offline()
        // commit() writes synchronously, so the flag is stored before NotificationActivity reads
        // it.
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", false).commit()
        val data = NotificationData(friendId = "f1").apply { _contentType = "ADD_FRIEND" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("extra_gc_notification", data)
        // If nothing was started, the chain yields null and the assertion fails against
        // MainActivity's name.
        assertEquals(MainActivity::class.java.name, StartHarness.nextStarted(StartHarness.open(intent))?.component?.className)
    }

    /** Taps [type] as a signed-in user (no passcode session); returns the screen it starts. */
    private fun tap(type: String, sessionId: String = "", friendId: String = "", noteId: String = ""): Intent? {
        StartHarness.offline()
        // Signed in, so the screen chosen follows the notification's content type rather than the
        // landing screen.
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", true).commit()
        val data = NotificationData(friendId = friendId, sessionId = sessionId, noteId = noteId).apply { _contentType = type }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("extra_gc_notification", data)
        // Returns null when the tap started nothing, and the callers' assertions then fail.
        return StartHarness.nextStarted(StartHarness.open(intent))
    }

    private fun room(id: String, type: SessionType, member: Boolean = true) = Room().apply {
        sessionId = id; sessionType = type
        // With member = false, ownerUserId stays unset, which gives a group the signed-in user is
        // not in.
        if (member) ownerUserId = UserInstance.getInstance().getUserId()
    }

    @Test
    fun friendRequestOpensTheFriendsProfile() {
        // The lowercase type here, against the uppercase ADD_FRIEND of the signed-out test, is
        // still expected to open the profile.
        val started = tap("add_friend", friendId = "f1")
        assertEquals(UserProfileActivity::class.java.name, started?.component?.className)
        // The profile receives NotificationData.friendId ("f1") under "extra_user_id".
        assertEquals("f1", started?.getStringExtra("extra_user_id"))
    }

    @Test
    fun groupInviteOpensTheGroupProfileOfAGroupYouBelongTo() {
        // The room is stored before the tap so that sessionId "g-1" finds it.
        JobServer.store(room("g-1", SessionType.GROUP))
        assertEquals(GroupProfileActivity::class.java.name, tap("INVITE_GROUP", sessionId = "g-1")?.component?.className)
    }

    @Test
    fun groupEventOfAGroupYouAreNotInOpensHome() {
        JobServer.store(room("g-2", SessionType.GROUP, member = false))
        // This is the same flow as the member case, but with ownerUserId unset, so HomeActivity is
        // expected instead of the group profile.
        assertEquals(HomeActivity::class.java.name, tap("JOIN_GROUP", sessionId = "g-2")?.component?.className)
    }

    @Test
    fun chatMessageOpensItsRoom() {
        JobServer.store(room("c-1", SessionType.CHAT))
        val started = tap("CHAT", sessionId = "c-1")
        assertEquals(ChatRoomActivity::class.java.name, started?.component?.className)
        // The room travels as a string extra, and the check only needs that text to contain "c-1".
        assertEquals(true, started?.getStringExtra(ChatRoomActivity.EXTRA_ROOM)?.contains("c-1"))
    }

    @Test
    fun chatMessageOfAnUnknownRoomOpensHome() {
        // No room "c-none" is stored, so this chat notification ends on HomeActivity.
        assertEquals(HomeActivity::class.java.name, tap("CHAT_MENTIONS_YOU", sessionId = "c-none")?.component?.className)
    }

    @Test
    fun noteMentionOpensTheNote() {
        // The note is stored inside a MessageContent of room "n-1", and its noteId matches the
        // noteId the tap passes.
        JobServer.store(
            room("n-1", SessionType.GROUP),
            MessageContent(sessionId = "n-1", referenceKey = "ref-note", note = Note(noteId = "note-1", sessionId = "n-1"))
        )
        val started = tap("EDIT_NOTE_MENTION", sessionId = "n-1", noteId = "note-1")
        assertEquals(NoteDetailActivity::class.java.name, started?.component?.className)
        // Like the room, the note arrives as a string extra and is only checked to contain
        // "note-1".
        assertEquals(true, started?.getStringExtra("extra_note")?.contains("note-1"))
    }
}
