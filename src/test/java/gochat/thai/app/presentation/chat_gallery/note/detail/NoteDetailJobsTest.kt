/*
 * Robolectric tests that drive NoteDetailActivity against JobServer, a request recorder opened
 * once for the whole class. Each test first queues replies for the endpoints the screen will call.
 * It then builds the activity from an intent whose note and room extras are JSON written by
 * ImageUtils.putJsonIntentExtra, and takes the recorded chat/note/detail request. Only after that
 * does it act on views or dialogs, idling the main looper so posted work and fragment transactions
 * run before anything is looked up. Windows left open are closed after every test.
 */
package gochat.thai.app.presentation.chat_gallery.note.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import app.callback.ImageUtils
import app.databinding.tvLeft
import app.databinding.tvMessage
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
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

/** Viewing a note and deleting it: NoteDetailActivity, as NoteDetailActivity.start opens it on a chat's note. */
@RunWith(RobolectricTestRunner::class)
class NoteDetailJobsTest {
    /**
     * The server lives for the whole class, so replies and recorded requests from one test must be
     * consumed by that test and not leak into the next.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** Taps [v] as a user can: only a shown view with a size. */
    private fun tap(v: View) {
        // Without this check a click on a hidden or zero-sized view would still fire through
        // performClick and pass, although no user could reach that view.
        assertTrue("$v is not shown", v.isShown && v.width > 0 && v.height > 0)
        v.performClick()
    }

    /**
     * Runs after each test so dialogs and windows from one test are gone before the next builds
     * its activity.
     */
    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The note's menu ("..."; on a note with no picture it threw NoSuchElementException: it previewed the first picture), Delete and its confirmation send chat/note/delete with the room and the note; the screen closes. */
    @Test
    fun deleteFromTheMenuSendsNoteDelete() {
        // creatorId is the current user's own id from UserInstance, and the detail reply below
        // repeats it so the loaded note keeps the same creator.
        val note = Note(noteId = "n-1", sessionId = "s-n1", creatorId = UserInstance.getInstance().getUserId(), contentNote = "Plan")
        JobServer.answerData("chat/note/detail", """{"noteId":"n-1","sessionId":"s-n1","creatorId":"${note.creatorId}","contentNote":"Plan"}""")
        JobServer.answer("chat/note/delete", """{"statusCode":200,"message":"ok"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, "extra_note", note)
        ImageUtils.putJsonIntentExtra(intent, "extra_room", Room().apply { sessionId = "s-n1" })
        // setup() runs create, start and resume, and visible() attaches the window so views get a
        // size that tap() can check.
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().visible().get()
        // Consumes the load request sent on start, so the later take for the delete call reads the
        // delete request and not this one.
        JobServer.take("chat/note/detail")

        // Tapping the content frame opens the options menu as a dialog fragment, which only exists
        // in the fragment manager after the looper idles.
        tap(activity.binding.contentFrame)
        shadowOf(Looper.getMainLooper()).idle()
        // A dialog fragment may return no view of its own, so the row is searched in the dialog
        // window's decor view instead.
        val menu = activity.supportFragmentManager.findFragmentByTag("dialog_note_options_menu")!! as androidx.fragment.app.DialogFragment
        (menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(R.id.ln_delete)!!.tapShown() // a row 1 px high with no word
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage
        // The confirmation's right-button callback is invoked directly, standing for the user's
        // confirm without locating the button view.
        confirm.onRightClick!!.invoke(confirm)

        val fields = JobServer.fields(JobServer.take("chat/note/delete"))
        // Map equality means the delete body must hold exactly these two fields, taken from the
        // room's session and the note's id.
        assertEquals(mapOf("sessionId" to "s-n1", "noteId" to "n-1"), fields)
        // Finishing follows the asynchronous delete reply, so the test polls instead of asserting
        // at once.
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /**
     * A tap on a note's footer in the chat gallery's notes page (as the chat's settings open it) opens the note's detail,
     * which loads chat/note/detail and shows the note's text and its two pictures.
     */
    @Test
    fun noteFromTheListShowsItsTextAndMedia() {
        val media = """[{"id":"m1","type":"IMAGE","timeStamp":1},{"id":"m2","type":"IMAGE","timeStamp":2}]"""
        // The list reply holds one note, so the row at adapter position 0 is that note.
        JobServer.answerData("chat/notes", """{"noteList":[{"noteId":"n-5","sessionId":"s-n5","contentNote":"Plan","creatorId":"u5"}],"noteTotal":1}""")
        JobServer.answerData("chat/note/detail", """{"noteId":"n-5","sessionId":"s-n5","contentNote":"Plan B","creatorId":"u5","mediaNote":$media}""")
        // key_page "NOTE" makes the gallery host open on its notes page, where the
        // NoteListFragment looked up below lives.
        val gallery = Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        ImageUtils.putJsonIntentExtra(gallery, "key_room", Room().apply { sessionId = "s-n5" })
        val host = Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = { host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().firstOrNull() }
        // The list loads asynchronously; the row's view holder exists only once the view model
        // holds notes.
        assertTrue(JobServer.waitFor { list()?.noteViewModel?.notes?.isNotEmpty() == true })
        val row = list()!!.binding!!.itemList.findViewHolderForAdapterPosition(0) as notelist.NoteViewHolder
        row.binding.linearLayoutFooter.performClick()

        // nextStartedActivity returns the intent the gallery started, which is then used to build
        // the detail screen as the system would.
        val next = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, next).setup().get()
        // The detail request carries the session and note ids taken from the tapped list row, not
        // from an intent built by the test.
        assertEquals(mapOf("sessionId" to "s-n5", "noteId" to "n-5"), JobServer.fields(JobServer.take("chat/note/detail")))
        assertTrue(JobServer.waitFor { activity.binding.tvContent.text.toString() == "Plan B" })
        // The adapter keeps the media in reply order, so ids come back as m1 then m2.
        assertEquals(listOf("m1", "m2"), activity.viewModel.mediaAdapter?.items?.map { it.id })
    }

    /** A one-picture note shows its picture across its card (it was a 47x47 crop: the picture's view wrapped the blurred thumbnail). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aOnePictureNoteShowsItsPictureAcrossItsCard() {
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "note-photo.png")
        // An 800x600 solid red PNG is written to the cache so the media's imageThumbnail is a real
        // local file that can be decoded and drawn.
        photo.writeBytes(java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        val media = """[{"id":"m1","type":"IMAGE","timeStamp":1,"imageThumbnail":"${photo.path}"}]"""
        JobServer.answerData("chat/note/detail", """{"noteId":"n-3","sessionId":"s-n3","contentNote":"Trip","creatorId":"u3","mediaNote":$media}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, "extra_note", Note(noteId = "n-3", sessionId = "s-n3", contentNote = "Trip"))
        ImageUtils.putJsonIntentExtra(intent, "extra_room", Room().apply { sessionId = "s-n3" })
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().visible().get()
        JobServer.take("chat/note/detail")
        val picture = activity.binding.ivPreviewSingle
        // Image loading posts to the main looper, so each poll idles it before checking that a
        // drawable arrived and the view is shown.
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); picture.drawable != null && picture.isShown })
        // Density converts the 100 dp minimum to pixels: at density 1.0 the picture must be at
        // least 100 px tall, at 2.0 at least 200 px.
        val dp = activity.resources.displayMetrics.density
        assertTrue("${picture.width}x${picture.height} on a card ${activity.binding.cardViewSingle.width} wide",
            picture.width == activity.binding.cardViewSingle.width && picture.height >= 100 * dp)
    }

    /** The note's menu, Edit (it threw ClassCastException: the menu handed NoteOptionAction for a NoteOption) opens the edit screen on the note. */
    @Test
    fun editFromTheMenuOpensTheEditScreen() {
        val note = Note(noteId = "n-2", sessionId = "s-n2", creatorId = UserInstance.getInstance().getUserId(), contentNote = "Plan")
        JobServer.answerData("chat/note/detail", """{"noteId":"n-2","sessionId":"s-n2","creatorId":"${note.creatorId}","contentNote":"Plan"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, "extra_note", note)
        ImageUtils.putJsonIntentExtra(intent, "extra_room", Room().apply { sessionId = "s-n2" })
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().visible().get()
        JobServer.take("chat/note/detail")
        // Waiting for the loaded note in the view model means the Edit action below hands over the
        // loaded note.
        assertTrue(JobServer.waitFor { activity.viewModel.note?.contentNote == "Plan" })

        tap(activity.binding.contentFrame)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("dialog_note_options_menu")!! as androidx.fragment.app.DialogFragment
        (menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(R.id.ln_edit)!!.tapShown()

        // The edit screen is not built; only the intent it would be started with is checked for
        // class, mode and note.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java.name, next.component?.className)
        assertEquals("EDIT", next.getStringExtra("key_mode"))
        // extra_note is a JSON string, so it is decoded with the same gson instance to read back
        // the note id.
        assertEquals("n-2", ImageUtils.gson.fromJson(next.getStringExtra("extra_note"), Note::class.java).noteId)
    }

    /** A refused note detail shows the server's message; its only button closes the note (it did nothing). */
    @Test
    fun refusedDetailMessageButtonClosesTheNote() {
        // Status 500 with message "Oops"; the error dialog is expected to show that message text.
        JobServer.answer("chat/note/detail", """{"statusCode":500,"code":"X","message":"Oops"}""", 500)
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, "extra_note", Note(noteId = "n-4", sessionId = "s-n4", contentNote = "Plan"))
        ImageUtils.putJsonIntentExtra(intent, "extra_room", Room().apply { sessionId = "s-n4" })
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().visible().get()
        JobServer.take("chat/note/detail")

        // A lambda so each poll looks the dialog up again, since it is added only after the failed
        // reply arrives.
        val alert = { activity.supportFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage? }
        assertTrue(JobServer.waitFor { alert()?.view != null })
        assertEquals("Oops", alert()!!.binding.tvMessage.text.toString())
        // tvLeft is the button tapped here, and tapShown requires it to be visible.
        alert()!!.binding.tvLeft.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first lets the click's dismissal and finish run before isFinishing is read.
        assertTrue("the note stays open after its message's button", activity.isFinishing)
    }
}
