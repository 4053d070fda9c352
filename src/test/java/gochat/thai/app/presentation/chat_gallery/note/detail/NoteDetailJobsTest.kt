package gochat.thai.app.presentation.chat_gallery.note.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job A.30 (view a note; delete it): NoteDetailActivity, as NoteDetailActivity.start opens it on a chat's note. */
@RunWith(RobolectricTestRunner::class)
class NoteDetailJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** The note's menu, Delete and its confirmation send chat/note/delete with the room and the note; the screen closes. */
    @Test
    fun deleteFromTheMenuSendsNoteDelete() {
        val note = Note(noteId = "n-1", sessionId = "s-n1", creatorId = UserInstance.getInstance().getUserId(), contentNote = "Plan")
        JobServer.answerData("chat/note/detail", """{"noteId":"n-1","sessionId":"s-n1","creatorId":"${note.creatorId}","contentNote":"Plan"}""")
        JobServer.answer("chat/note/delete", """{"statusCode":200,"message":"ok"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, "extra_note", note)
        ImageUtils.putJsonIntentExtra(intent, "extra_room", Room().apply { sessionId = "s-n1" })
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().get()
        JobServer.take("chat/note/detail")

        activity.binding.cardViewSingle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("dialog_note_options_menu")!! as androidx.fragment.app.DialogFragment
        (menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(R.id.ln_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage
        confirm.onRightClick!!.invoke(confirm)

        val fields = JobServer.fields(JobServer.take("chat/note/delete"))
        assertEquals(mapOf("sessionId" to "s-n1", "noteId" to "n-1"), fields)
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }
}
