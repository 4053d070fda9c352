package note

import gochat.thai.app.start.tapShown
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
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

/** Notes: creating a note posts chat/note/create with its session and text (NoteRepository over the Koin BrimeLinDataSource). */
@RunWith(RobolectricTestRunner::class)
class NoteJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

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

    /** Editing a note (the screen as the note's menu opens it) posts chat/note/update with the note and its new text; the update closes the screen. */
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
     * A note with media: the create screen (opened by the note list's create button), the gallery permission not given yet, asks for it; granted, its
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
        // The granted sheet loads the gallery before the finger comes to the gallery button (which loads it anew).
        assertTrue(JobServer.waitFor { looper.idleFor(java.time.Duration.ofMillis(200)); screen.mediaPicker!!.mediaPicker!!.viewModel.mediaAdapter?.itemCount == 1 })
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

    /** The note create screen of session [session] (camera, microphone and gallery permitted); its camera button opens the camera dialog: the screen and that dialog's window. */
    private fun openCamera(session: String): Pair<gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity, android.view.View> {
        val home = RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(home).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val intent = android.content.Intent(home, gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java).putExtra("key_mode", "CREATE")
        app.callback.ImageUtils.putJsonIntentExtra(intent, "extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = session })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java, intent).setup().visible().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        return screen to tapCamera(screen)!!
    }

    /** Taps the note screen's camera button; the camera dialog's window, once it shows. */
    private fun tapCamera(screen: androidx.fragment.app.FragmentActivity): android.view.View? {
        screen.findViewById<android.view.View>(com.snocko.goochat.R.id.frm_camera)!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        return (screen.supportFragmentManager.findFragmentByTag("tag_camera_preview_media") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView
    }

    /**
     * The create screen's camera button opens the camera dialog (after the camera and microphone permissions), whose shutter, record
     * and pause buttons are shown at a finger's size (48dp, Android's least), each with its word under it (they had no art: 24x20 px, blank).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    fun theCameraDialogShowsItsShutterRecordAndPause() {
        val (_, camera) = openCamera("s8")
        val least = 48 * camera.resources.displayMetrics.density
        for ((id, word) in listOf(com.snocko.goochat.R.id.btn_take_photo to "Take photo", com.snocko.goochat.R.id.btn_record_video to "Record", com.snocko.goochat.R.id.btn_pause_record to "Pause")) {
            val button = camera.findViewById<android.view.View>(id)!!
            assertTrue("$word: ${button.width}x${button.height}", button.isShown && button.width >= least && button.height >= least)
            val parent = button.parent as android.view.ViewGroup
            val label = parent.getChildAt(parent.indexOfChild(button) + 1) as? android.widget.TextView
            assertTrue("$word has no word under it", label != null && label.isShown && label.text.toString() == word)
        }
    }

    /**
     * With the camera: its shutter takes a photo (the device's picture is the test's, into the file the shutter asked CameraX
     * for), which opens in the preview; its confirm puts it in the note, whose Post sends it to chat/note/upload (no control did a thing,
     * and opening the camera threw "CameraX is not configured properly").
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp", shadows = [DevicePicture::class, DeviceClip::class])
    fun theCamerasPhotoGoesWithTheNote() {
        JobServer.answerData("chat/note/upload", """{"id":"m10","imageSource":"https://media.test/m10.jpg"}""")
        JobServer.answerData("chat/note/create", """{"noteId":"n10","sessionId":"s10"}""")
        val (screen, camera) = openCamera("s10")
        // VIDEO in the mode list hides the shutter (shown there, its tap threw "Camera initialization failed."); PHOTO shows it again.
        tapMode(camera, "VIDEO")
        org.junit.Assert.assertFalse("the shutter shows in VIDEO mode", camera.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_take_photo)!!.isShown)
        tapMode(camera, "PHOTO")
        camera.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_take_photo)!!.tapShown()
        val photo = DevicePicture.give(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        val preview = shownPreview(screen)
        assertEquals(photo.path, preview.mediaSelect?.originPath)
        preview.binding.frmPage5.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(photo.path), screen.viewModel.newImages.map { it.originPath })
        screen.binding.inputEdit.setText("snap")
        screen.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_text)!!.tapShown()
        JobServer.runWork("s10")
        val upload = JobServer.take("chat/note/upload").body.readByteString()
        assertTrue(upload.utf8().take(300), upload.indexOf(okio.ByteString.of(*photo.readBytes())) >= 0)
        JobServer.take("chat/note/create")
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }

    /**
     * The camera's Close returns to the note screen; opened again, VIDEO in its mode list, record, pause, resume and record again:
     * the recorder is started, paused, resumed and stopped, and its clip (the test's, as the device gives it) opens in the preview.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp", shadows = [DevicePicture::class, DeviceClip::class])
    fun theCamerasClipReachesThePreviewAndCloseReturns() {
        val (screen, first) = openCamera("s11")
        first.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_close)!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("tag_camera_preview_media"))
        org.junit.Assert.assertFalse(screen.isFinishing)

        val camera = tapCamera(screen)!!
        assertTrue("the camera's preview has no height", camera.findViewById<android.view.View>(com.snocko.goochat.R.id.viewFinder)!!.height > 0)
        fun tap(id: Int) = camera.findViewById<android.view.View>(id)!!.tapShown().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        tapMode(camera, "VIDEO")
        for (id in listOf(com.snocko.goochat.R.id.btn_record_video, com.snocko.goochat.R.id.btn_pause_record, com.snocko.goochat.R.id.btn_pause_record, com.snocko.goochat.R.id.btn_record_video)) tap(id)
        assertEquals(listOf("start", "pause", "resume", "stop"), DeviceClip.calls)
        val preview = shownPreview(screen)
        assertEquals(DeviceClip.clip?.path, preview.mediaSelect?.originPath)
        assertEquals(app.model.MediaKind.VIDEO, preview.mediaSelect?.mimeType)
    }

    private fun shownPreview(screen: androidx.fragment.app.FragmentActivity): gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag("tag_preview_media_chat") as gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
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

    /** A listed note's Delete, confirmed while the server can't be reached, leaves the note listed (the network error counted as done: the note went). */
    @Test
    fun aNoteDeletedWhileTheServerIsOutOfReachStaysListed() {
        JobServer.answerData("chat/notes", """{"noteList":[{"noteId":"n7","sessionId":"s7","contentNote":"hi","creatorId":"${gochat.thai.app.data.pref.UserInstance.getInstance().getUserId()}"}],"noteTotal":1}""")
        JobServer.drop("chat/note/delete")
        val gallery = android.content.Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        app.callback.ImageUtils.putJsonIntentExtra(gallery, "key_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s7" })
        val host = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().first()
        assertTrue(JobServer.waitFor { list.noteViewModel.notes.isNotEmpty() })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.binding!!.itemList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.snocko.goochat.R.id.frm_menu)!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = (list.childFragmentManager.findFragmentByTag("dialog_note_options_menu") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        menu.findViewById<android.view.View>(com.snocko.goochat.R.id.ln_delete)!!.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val alert = list.childFragmentManager.findFragmentByTag("dialog_alert_message") as androidx.fragment.app.DialogFragment
        alert.dialog!!.window!!.decorView.findViewById<android.view.View>(com.snocko.goochat.R.id.tvRight)!!.tapShown()
        JobServer.take("chat/note/delete")
        JobServer.waitFor { list.noteViewModel.notes.isEmpty() || list.noteViewModel.message.value != null }
        JobServer.reset() // the client's retry of the dropped delete is not left for the next test to take
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("n7"), list.noteViewModel.notes.map { it.noteId })
        assertEquals(listOf("n7"), list.noteViewModel.adapter?.notes?.map { it.noteId })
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

    /** Taps the camera's mode [name] (PHOTO or VIDEO) in its mode list. */
    private fun tapMode(camera: android.view.View, name: String) {
        val modes = camera.findViewById<androidx.recyclerview.widget.RecyclerView>(com.snocko.goochat.R.id.rv_camera_optional_mode)!!
        val mode = app.media.CameraMode.valueOf(name).ordinal
        val row = modes.findViewHolderForAdapterPosition(mode)!!.itemView
        assertEquals(name, row.findViewById<android.widget.TextView>(com.snocko.goochat.R.id.tv_message)!!.text.toString())
        row.tapShown()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The camera's flash (at a finger's size, with its word under it) shows the mode it hands ImageCapture: the tap that sets
     * FLASH_MODE_ON shows the on picture, also once VIDEO and PHOTO have redrawn the controls (ON showed the off picture; 24x24 px, no word).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp", shadows = [DevicePicture::class, DeviceClip::class])
    fun theCamerasFlashShowsTheModeItHandsTheCamera() {
        val (screen, camera) = openCamera("s12")
        val flash = camera.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.btn_flash)!!
        val least = 48 * camera.resources.displayMetrics.density
        assertTrue("flash: ${flash.width}x${flash.height}", flash.isShown && flash.width >= least && flash.height >= least)
        val parent = flash.parent as android.view.ViewGroup
        val label = parent.getChildAt(parent.indexOfChild(flash) + 1) as? android.widget.TextView
        assertTrue("the flash has no word under it", label != null && label.isShown && label.text.toString() == "Flash")
        val dialog = screen.supportFragmentManager.findFragmentByTag("tag_camera_preview_media") as androidx.fragment.app.DialogFragment
        val fragment = dialog.childFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.camera.CameraFragment>().single()
        val on = flash.context.getDrawable(com.snocko.goochat.R.drawable.ic_flash_on_white)!!.constantState
        for (tap in 1..3) if (fragment.imageCapture?.flashMode != androidx.camera.core.ImageCapture.FLASH_MODE_ON) flash.tapShown()
        assertEquals(androidx.camera.core.ImageCapture.FLASH_MODE_ON, fragment.imageCapture?.flashMode)
        assertTrue("FLASH_MODE_ON shows another picture than the on one", flash.drawable.constantState == on)
        tapMode(camera, "VIDEO")
        tapMode(camera, "PHOTO")
        assertEquals(androidx.camera.core.ImageCapture.FLASH_MODE_ON, fragment.imageCapture?.flashMode)
        assertTrue("after the redraw FLASH_MODE_ON shows another picture than the on one", flash.drawable.constantState == on)
    }

    /** Outside PHOTO mode (VIDEO) a tap on the flash turns it from off to on, with the on picture, and the next tap off again (it kept the flash as it was). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp", shadows = [DevicePicture::class, DeviceClip::class])
    fun theCamerasFlashTurnsOnAndOffInVideoMode() {
        val (screen, camera) = openCamera("s14")
        val flash = camera.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.btn_flash)!!
        val dialog = screen.supportFragmentManager.findFragmentByTag("tag_camera_preview_media") as androidx.fragment.app.DialogFragment
        val fragment = dialog.childFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.camera.CameraFragment>().single()
        tapMode(camera, "VIDEO")
        assertEquals(androidx.camera.core.ImageCapture.FLASH_MODE_OFF, fragment.flashMode)
        fun tapFlash() = flash.tapShown().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
        tapFlash()
        assertEquals(androidx.camera.core.ImageCapture.FLASH_MODE_ON, fragment.flashMode)
        assertTrue("the flash turned on shows another picture than the on one",
            flash.drawable.constantState == flash.context.getDrawable(com.snocko.goochat.R.drawable.ic_flash_on_white)!!.constantState)
        tapFlash()
        assertEquals(androidx.camera.core.ImageCapture.FLASH_MODE_OFF, fragment.flashMode)
    }

    /** While the camera shows, a turn of the display turns the photo capture with it (the display listener was registered only once the camera had gone). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp", shadows = [DevicePicture::class, DeviceClip::class])
    fun theCamerasCaptureFollowsTheDisplaysRotation() {
        val (screen, _) = openCamera("s15")
        val dialog = screen.supportFragmentManager.findFragmentByTag("tag_camera_preview_media") as androidx.fragment.app.DialogFragment
        val fragment = dialog.childFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.camera.CameraFragment>().single()
        assertEquals(android.view.Surface.ROTATION_0, fragment.imageCapture?.targetRotation)
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_90)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(android.view.Surface.ROTATION_90, fragment.imageCapture?.targetRotation)
    }

    /**
     * Through the note screen's own picker (Notes -> create -> the gallery button): a finger's tap on the photo's tick ticks it, and
     * the created note is sent with that photo. The sheet took the height of the wrap_content ln_main (199 px, under its 260dp resting
     * height), so it rested at its expanded offset: the touch's end expanded it to the album list and the tick was lost. The tick is
     * touched through the window (a click alone would skip the grid's nested scroll that expanded the sheet); native graphics measure
     * the text as a device does.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theNotePickersTickTicksThePhotoAndTheNoteCarriesIt() {
        JobServer.answerData("chat/note/upload", """{"id":"m13","imageSource":"https://media.test/m13.jpg"}""")
        JobServer.answerData("chat/note/create", """{"noteId":"n13","sessionId":"s13"}""")
        JobServer.answerData("chat/notes", """{"noteList":[],"noteTotal":0}""")
        val home = RuntimeEnvironment.getApplication()
        val photo = java.io.File(home.cacheDir, "note.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")) }
        gochat.thai.app.start.galleryHolds(photo, 1, 1)
        org.robolectric.Shadows.shadowOf(home).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val gallery = android.content.Intent(home, gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "NOTE")
        app.callback.ImageUtils.putJsonIntentExtra(gallery, "key_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "s13" })
        val host = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment>().first().binding!!.backButton!!.tapShown()
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity::class.java,
            org.robolectric.Shadows.shadowOf(host).nextStartedActivity).setup().visible().get()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        looper.idle()
        // The sheet loads the gallery before the finger comes to the gallery button (which loads it anew).
        assertTrue(JobServer.waitFor { looper.idleFor(java.time.Duration.ofMillis(200)); screen.mediaPicker!!.mediaPicker!!.viewModel.mediaAdapter?.itemCount == 1 })
        screen.binding.locationFrame.tapShown()
        val picker = screen.mediaPicker!!.mediaPicker!!
        var tick: android.view.View? = null
        assertTrue(JobServer.waitFor {
            looper.idleFor(java.time.Duration.ofMillis(200))
            tick = (picker.binding!!.secondRecyclerView.findViewHolderForAdapterPosition(0) as? gochat.thai.app.presentation.chatroom.adapter.MediaAdapter.MediaViewHolder)?.binding?.firstFrame
            tick?.let { it.isShown && it.width > 0 && it.height > 0 } == true
        })
        tick!!.tapShown(touch = true)
        looper.idle()
        assertEquals("photos ticked in the picker", 1, picker.getSelectedCount())
        assertEquals(listOf("7"), screen.viewModel.newImages.map { it.id })
        screen.binding.inputEdit.setText("ticked")
        screen.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_text)!!.tapShown()
        JobServer.runWork("s13")
        JobServer.take("chat/note/upload")
        // A note screen an earlier test left open may send its own note too: this screen's is the one of s13.
        val f = generateSequence { JobServer.fields(JobServer.take("chat/note/create")) }.first { it["sessionId"] == "s13" }
        assertEquals(listOf("s13", "ticked"), listOf(f["sessionId"], f["contentNote"]))
        assertTrue(f["mediaNote"].orEmpty(), f["mediaNote"].orEmpty().contains("m13"))
        assertTrue(JobServer.waitFor { screen.isFinishing })
    }
}

/** The camera's picture as the device gives it: the capture that the shutter handed to CameraX waits for the test's [give]. */
@org.robolectric.annotation.Implements(value = androidx.camera.core.ImageCapture::class, isInAndroidSdk = false)
class DevicePicture {
    @org.robolectric.annotation.Implementation
    fun takePicture(options: androidx.camera.core.ImageCapture.OutputFileOptions, executor: java.util.concurrent.Executor, callback: androidx.camera.core.ImageCapture.OnImageSavedCallback) {
        asked = Triple(options, executor, callback)
    }

    companion object {
        private var asked: Triple<androidx.camera.core.ImageCapture.OutputFileOptions, java.util.concurrent.Executor, androidx.camera.core.ImageCapture.OnImageSavedCallback>? = null

        /** Writes [picture] into the file that the capture asked for and tells the capture's callback it is saved; that file. */
        fun give(picture: ByteArray): java.io.File {
            val (options, executor, callback) = asked ?: throw AssertionError("no picture was asked of the camera")
            asked = null
            val file = options.file!!.apply { writeBytes(picture) }
            executor.execute { callback.onImageSaved(androidx.camera.core.ImageCapture.OutputFileResults(android.net.Uri.fromFile(file))) }
            return file
        }
    }
}

/**
 * The camera's recorder as the device runs it: a started recording reports its start and its time, a pause, resume and stop each
 * report back, and the stopped recording's file holds a clip (the test's bytes).
 */
@org.robolectric.annotation.Implements(value = androidx.camera.video.Recorder::class, isInAndroidSdk = false)
class DeviceClip {
    private lateinit var pending: androidx.camera.video.PendingRecording

    @org.robolectric.annotation.Implementation
    fun start(pending: androidx.camera.video.PendingRecording): androidx.camera.video.Recording {
        this.pending = pending
        calls += "start"
        report("start", 0)
        report("status", 2)
        return hidden(androidx.camera.video.Recording::class.java, "from", pending, 1L)
    }

    @org.robolectric.annotation.Implementation
    fun pause(recording: androidx.camera.video.Recording) = report("pause", 2).also { calls += "pause" }

    @org.robolectric.annotation.Implementation
    fun resume(recording: androidx.camera.video.Recording) = report("resume", 2).also { calls += "resume" }

    @org.robolectric.annotation.Implementation
    fun stop(recording: androidx.camera.video.Recording, error: Int, cause: Throwable?) {
        calls += "stop"
        val file = (of<Any>("getOutputOptions") as androidx.camera.video.FileOutputOptions).file.apply { writeBytes(ByteArray(64) { 1 }) }
        clip = file
        report("finalize", 3, hidden<Any>(androidx.camera.video.OutputResults::class.java, "of", android.net.Uri.fromFile(file)))
    }

    private fun report(event: String, seconds: Long, vararg more: Any) {
        val audio = hidden<Any>(androidx.camera.video.AudioStats::class.java, "of", 0, null, 0.0, 0L)
        val stats = hidden<Any>(androidx.camera.video.RecordingStats::class.java, "of", java.util.concurrent.TimeUnit.SECONDS.toNanos(seconds), 1000L, audio)
        val record = hidden<androidx.camera.video.VideoRecordEvent>(androidx.camera.video.VideoRecordEvent::class.java, event, of("getOutputOptions"), stats, *more)
        of<java.util.concurrent.Executor>("getListenerExecutor").execute { of<androidx.core.util.Consumer<Any>>("getEventListener").accept(record) }
    }

    /** The started recording's [getter] (kept to CameraX). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> of(getter: String): T = pending.javaClass.getMethod(getter).invoke(pending) as T

    companion object {
        val calls = mutableListOf<String>()
        var clip: java.io.File? = null

        /** CameraX's own factory [name] of [owner] (kept to its package). */
        @Suppress("UNCHECKED_CAST")
        private fun <T> hidden(owner: Class<*>, name: String, vararg args: Any?): T =
            owner.declaredMethods.first { it.name == name && it.parameterCount == args.size && java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .apply { isAccessible = true }.invoke(null, *args) as T
    }
}
