package note

import gochat.thai.app.start.tapShown
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import brimelin.BrimeLinDataSource
import gochat.thai.app.data.entity.realm.Note
import org.robolectric.RuntimeEnvironment

/** Job 40 (notes): creating a note posts chat/note/create with its session and text (NoteRepository over the Koin BrimeLinDataSource). */
@RunWith(RobolectricTestRunner::class)
class NoteJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Test
    fun createNoteSendsTheNote() {
        JobServer.answerData("chat/note/create", """{"noteId":"n1","sessionId":"s1","contentNote":"hello"}""")
        val repo = NoteRepository(RuntimeEnvironment.getApplication(), GlobalContext.get().get<BrimeLinDataSource>())
        val result = JobServer.result(repo.createNote(Note(sessionId = "s1", contentNote = "hello")))
        val r = JobServer.take()
        assertEquals("/app/v1/chat/note/create", r.path)
        val f = JobServer.fields(r)
        assertEquals("s1", f["sessionId"])
        assertEquals("hello", f["contentNote"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        assertEquals("n1", result.data?.data?.noteId)
    }

    /** A29: editing a note (the screen as the note's menu opens it) posts chat/note/update with the note and its new text; the update closes the screen. */
    @Test
    fun editNoteSendsTheNewText() {
        JobServer.answerData("chat/note/update", """{"noteId":"n2","sessionId":"s1","contentNote":"new"}""")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java).putExtra("key_mode", "EDIT")
        app.callback.ImageUtils.putJsonExtra(intent, "extra_note", Note(noteId = "n2", sessionId = "s1", contentNote = "old"))
        app.callback.ImageUtils.putJsonExtra(intent, "extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s1" })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java, intent).setup().visible().get()
        screen.binding.inputEdit.setText("new")
        screen.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_text)!!.tapShown()
        val f = JobServer.fields(JobServer.take("chat/note/update"))
        assertEquals(listOf("n2", "new"), listOf(f["noteId"], f["contentNote"]))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /** The notes list screen's view model asks chat/notes for the chat from now on and lists the server's notes. */
    @Test
    fun noteListShowsTheServersNotes() {
        JobServer.answerData("chat/notes", """{"noteList":[{"noteId":"n1","sessionId":"s1","contentNote":"hi","creatorId":"u1"}],"noteTotal":1}""")
        val vm = GlobalContext.get().get<notelist.NoteListViewModel> { org.koin.core.parameter.parametersOf(androidx.lifecycle.ProcessLifecycleOwner.get()) }
        vm.room = gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s1" }
        vm.loadNotes()
        JobServer.waitFor { vm.notes.isNotEmpty() || vm.message.value != null }
        val f = JobServer.fields(JobServer.take())
        assertEquals("s1", f["sessionId"])
        assertTrue("dateTime: ${f["dateTime"]}", !f["dateTime"].isNullOrEmpty())
        assertEquals(listOf("n1"), vm.notes.map { it.noteId })
    }

    /**
     * A29 with media: the create screen (opened by the note list's create button), the gallery permission not given yet, asks for it; granted, its
     * gallery button shows the picker with the gallery's photo (its grid was 4 px high); its tick puts it in the note, which UploadNoteWorker
     * sends to chat/note/upload before the note goes to chat/note/create with the uploaded media.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun createNoteWithMediaUploadsItFirst() {
        JobServer.answerData("chat/note/upload", """{"id":"m7","imageSource":"https://media.test/m7.jpg"}""")
        JobServer.answerData("chat/note/create", """{"noteId":"n7","sessionId":"s7"}""")
        val home = RuntimeEnvironment.getApplication()
        // a real 1x1 PNG in the gallery: the picker checks that a ticked photo decodes
        val photo = java.io.File(home.cacheDir, "note.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")) }
        gochat.thai.app.start.galleryHolds(photo, 1, 1)
        org.robolectric.Shadows.shadowOf(home).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        // A permission request an earlier test left open (its DexterActivity never ran) would make Dexter refuse this one.
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        JobServer.answerData("chat/notes", """{"noteList":[],"noteTotal":0}""")
        val gallery = android.content.Intent(home, gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        app.callback.ImageUtils.putJsonIntentExtra(gallery, "key_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s7" })
        val host = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val add = host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().first().binding!!.backButton!!
        // The list's create button is shown at a finger's size (48dp, Android's least: with no art it showed nothing, 24x20).
        assertTrue("${add.width}x${add.height}", add.width >= 48 * add.resources.displayMetrics.density && add.height >= 48 * add.resources.displayMetrics.density)
        add.tapShown()
        val intent = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java, intent).setup().visible().get()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        // The picker's sheet, built with the screen, asks for the gallery (Dexter's screen requests it); the user grants it.
        looper.idle()
        val ask = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(com.karumi.dexter.DexterActivity::class.java.name, ask.component?.className)
        val dexter = org.robolectric.Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, ask).setup().get()
        val request = org.robolectric.Shadows.shadowOf(dexter).lastRequestedPermission
        org.robolectric.Shadows.shadowOf(home).grantPermissions(*request.requestedPermissions)
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        screen.binding.locationFrame.tapShown()
        val grid = screen.mediaPicker!!.mediaPicker!!.binding!!.secondRecyclerView
        var tick: android.view.View? = null
        // The grid fills in after a short delay on the main thread, hence the clock moved on.
        assertTrue(JobServer.waitFor {
            looper.idleFor(java.time.Duration.ofMillis(200))
            tick = (grid.findViewHolderForAdapterPosition(0) as? gochat.thai.app.presentation.chatroom.adapter.MediaAdapter.MediaViewHolder)?.binding?.firstFrame
            tick?.let { it.isShown && it.width > 0 && it.height > 0 } == true
        })
        tick!!.tapShown()
        looper.idle()
        assertEquals(listOf("7"), screen.viewModel.newImages.map { it.id })
        screen.binding.inputEdit.setText("trip")
        screen.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_text)!!.tapShown()

        JobServer.runWork("s7")
        val upload = JobServer.take("chat/note/upload").body.readUtf8()
        assertTrue(upload, upload.contains("\r\n\r\ns7\r\n"))
        val f = JobServer.fields(JobServer.take("chat/note/create"))
        assertEquals(listOf("s7", "trip"), listOf(f["sessionId"], f["contentNote"]))
        assertTrue(f["mediaNote"].orEmpty(), f["mediaNote"].orEmpty().contains("m7"))
        // The created note closes the screen (OnCreateNoteComplete, which every open note screen hears: let it come now, not in the next test).
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /**
     * The create screen's camera button opens the camera dialog (after the camera and microphone permissions), whose shutter, record
     * and pause buttons are shown at a finger's size (48dp, Android's least), each with its word under it (they had no art: 24x20 px, blank).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    fun theCameraDialogShowsItsShutterRecordAndPause() {
        val home = RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(home).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val intent = android.content.Intent(home, gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java).putExtra("key_mode", "CREATE")
        app.callback.ImageUtils.putJsonIntentExtra(intent, "extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s8" })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java, intent).setup().visible().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<android.view.View>(com.snocko.goochat.R.id.frm_camera)!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val camera = (screen.supportFragmentManager.findFragmentByTag("tag_camera_preview_media") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        val least = 48 * home.resources.displayMetrics.density
        for ((id, word) in listOf(com.snocko.goochat.R.id.btn_take_photo to "Take photo", com.snocko.goochat.R.id.btn_record_video to "Record", com.snocko.goochat.R.id.btn_pause_record to "Pause")) {
            val button = camera.findViewById<android.view.View>(id)!!
            assertTrue("$word: ${button.width}x${button.height}", button.isShown && button.width >= least && button.height >= least)
            val parent = button.parent as android.view.ViewGroup
            val label = parent.getChildAt(parent.indexOfChild(button) + 1) as? android.widget.TextView
            assertTrue("$word has no word under it", label != null && label.isShown && label.text.toString() == word)
        }
    }

    /** A listed note: a tap on it opens the note; its "..." opens its menu, whose Edit opens it for editing (the "..." was 0x0, the menu's rows had no words). */
    @Test
    fun listedNoteOpensAndItsMenuEdits() {
        JobServer.answerData("chat/notes", """{"noteList":[{"noteId":"n6","sessionId":"s6","contentNote":"hi","creatorId":"${gochat.thai.app.data.pref.UserInstance.getInstance().getUserId()}"}],"noteTotal":1}""")
        val gallery = android.content.Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        app.callback.ImageUtils.putJsonIntentExtra(gallery, "key_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s6" })
        val host = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().first()
        assertTrue(JobServer.waitFor { list.noteViewModel.notes.isNotEmpty() })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the list's next frame lays the row out
        val row = list.binding!!.itemList.findViewHolderForAdapterPosition(0)!!.itemView
        row.tapShown()
        assertEquals(gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity::class.java.name, org.robolectric.Shadows.shadowOf(host).nextStartedActivity.component!!.className)

        row.findViewById<android.view.View>(com.snocko.goochat.R.id.frm_menu)!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = (list.childFragmentManager.findFragmentByTag("dialog_note_options_menu") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        assertEquals("Edit", menu.findViewById<android.widget.TextView>(com.snocko.goochat.R.id.tv_edit)!!.text.toString())
        menu.findViewById<android.view.View>(com.snocko.goochat.R.id.ln_edit)!!.tapShown()
        assertEquals(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java.name, org.robolectric.Shadows.shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** A listed note's photo tapped opens the viewer, which names the note's sender and its time (the name was empty, 0dp). */
    @Test
    fun aNotesPhotoOpensTheViewerWithItsSender() {
        val png = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "note.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        JobServer.store(gochat.thai.app.data.entity.realm.Member(id = "u5", displayName = "Bea"))
        JobServer.answerData("chat/notes", """{"noteList":[{"noteId":"n5","sessionId":"s5","contentNote":"hi","creatorId":"u5","createdTime":"2026-01-02 03:04:05",
            "mediaNote":[{"id":"m5","type":"image","mediaRefKey":"k5","imageThumbnail":"$png"}]}],"noteTotal":1}""")
        val gallery = android.content.Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        app.callback.ImageUtils.putJsonIntentExtra(gallery, "key_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s5" })
        val host = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().first()
        assertTrue(JobServer.waitFor { list.noteViewModel.notes.isNotEmpty() })
        fun photo() = list.binding!!.itemList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(com.snocko.goochat.R.id.card_view_single)
        assertTrue(JobServer.waitFor { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); (photo()?.height ?: 0) > 0 })
        photo()!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val pager = list.childFragmentManager.findFragmentByTag("tag_note_media_preview") as gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
        assertEquals("Bea", pager.binding.textTwo.text.toString())
        assertTrue(pager.binding.textFour.text.isNotEmpty())
    }

    /** A pull on the notes list reloads the first page in place of the listed notes (it appended them again: every note twice). */
    @Test
    fun pullToRefreshKeepsEachNoteOnce() {
        JobServer.answerData("chat/notes", """{"noteList":[{"noteId":"n9","sessionId":"s9","contentNote":"hi","creatorId":"u9"}],"noteTotal":1}""")
        val gallery = android.content.Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        app.callback.ImageUtils.putJsonIntentExtra(gallery, "key_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s9" })
        val host = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().first()
        assertTrue(JobServer.waitFor { list.noteViewModel.notes.isNotEmpty() })
        JobServer.take("chat/notes")

        // The pull's listener, as SwipeRefreshLayout calls it.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(list.binding!!.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        JobServer.take("chat/notes")
        assertTrue(JobServer.waitFor { list.noteViewModel.notes.isNotEmpty() })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("n9"), list.noteViewModel.notes.map { it.noteId })
        assertEquals(listOf("n9"), list.noteViewModel.adapter?.notes?.map { it.noteId })
    }
}
