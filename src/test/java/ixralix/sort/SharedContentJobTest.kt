/*
 * Drives the shared-content screen end to end under Robolectric. Tests seed Realm objects through
 * JobServer.store and then check either view models taken from the Koin container or a
 * SharedContentActivity launched for a room id. Most UI checks poll with JobServer.waitFor, often
 * idling the main looper 200 ms per round, because lists, dialogs and downloads settle
 * asynchronously. Room ids differ between tests, so items stored by one test stay out of another's
 * room query. Windows are closed after each test.
 */
package ixralix.sort

import gochat.thai.app.start.JobServer
import gochat.thai.app.start.tapShown
import gochat.thai.app.start.JobServer.await
import gochat.thai.app.start.StartHarness
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.MessageContent
import app.profile2.LinkPreviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The shared-content screen lists a room's media from Realm, newest first, leaving out deleted and other rooms' media;
 * each page shows its own kind (the Files page listed pictures too, the Media page files).
 */
@RunWith(RobolectricTestRunner::class)
class SharedContentJobTest {
    /**
     * JobServer is opened once before all tests of the class and closed after the last one.
     */
    companion object {
        @JvmStatic @org.junit.BeforeClass fun start() = JobServer.open()
        @JvmStatic @org.junit.AfterClass fun stop() = JobServer.close()
    }

    /**
     * Every item starts as an undeleted FILE named "<key>.pdf". The time argument sets
     * msgTimeStamp, which orders the lists.
     */
    private fun media(key: String, room: String, time: Long, deleted: Boolean = false) = ResultMedia().apply {
        mediaRefKey = key; sessionId = room; msgTimeStamp = time; isDelete = deleted; fileName = "$key.pdf"; type = app.model.MediaType.FILE
    }

    /**
     * Closes the windows each test opened so later tests start without them.
     */
    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun roomMediaListedNewestFirst() {
        // Five items are stored, but only f-old (100) and f-new (200) should appear. f-gone is
        // deleted, f-other is in room sc-2 and f-picture is an IMAGE, which the file page leaves
        // out.
        JobServer.store(media("f-old", "sc-1", 100), media("f-new", "sc-1", 200), media("f-gone", "sc-1", 300, deleted = true), media("f-other", "sc-2", 400),
            media("f-picture", "sc-1", 500).apply { type = app.model.MediaType.IMAGE })
        val vm = GlobalContext.get().get<SharedContentFileViewModel>()
        // Setting roomIdInput starts the query, and mediaResult is awaited until it carries data.
        vm.roomIdInput.value = "sc-1"

        val page = vm.mediaResult.await { it.data != null }.data!!
        // The first member of the pair lists the room's files by timestamp, newest first: 200
        // before 100.
        assertEquals(listOf("f-new", "f-old"), page.first.map { it.mediaRefKey })
        // The second member of the pair is expected to be false for this result.
        assertEquals(false, page.second)
    }

    /** The media page: the chat profile's shared content opens on the room's stored pictures, without other rooms' or its files. */
    @Test
    fun mediaScreenShowsTheRoomsPictures() {
        // Writes the decoded bytes to sc.png in the cache directory, so imageMedium points at a
        // file that exists.
        val png = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "sc.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        // p-old and p-new are sc-3 pictures. p-other is a picture of room sc-4 and p-file is a
        // FILE of sc-3, and the page must leave out both.
        JobServer.store(media("p-old", "sc-3", 100).apply { type = app.model.MediaType.IMAGE; imageMedium = png }, media("p-new", "sc-3", 200).apply { type = app.model.MediaType.IMAGE; imageMedium = png },
            media("p-other", "sc-4", 300).apply { type = app.model.MediaType.IMAGE }, media("p-file", "sc-3", 400))
        // The screen gets its room from the extra_room extra, here a Room carrying only its
        // session id.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java)
            .putExtra("extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "sc-3" })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java, intent).setup().visible().get()
        // Counts only adapter items that have a description, reading their media keys from the
        // media fragment's view model.
        val shown = { screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment>()
            .firstOrNull()?.viewModel?.mAdapter?.items?.filter { it.description != null }?.map { it.media.mediaRefKey }.orEmpty() }
        // Polls until two pictures are listed. The failure message prints whatever was listed at
        // that point.
        assertTrue(shown().toString(), JobServer.waitFor { shown().size == 2 })
        assertEquals(setOf("p-old", "p-new"), shown().toSet())
        // A tile is as high as it is wide (its picture wrapped a screen-sized bitmap, so a tile stood several times higher)
        // and the first one's check circle lies below the month header.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment>().first().binding!!.recyclerView
        val tile = { list.getChildAt(0) }
        // Each poll idles the main looper 200 ms until the first child's preview ImageView has a
        // drawable. This makes sure the tile is laid out with its picture before its sides are
        // compared.
        assertTrue(JobServer.waitFor { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); tile()?.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.iv_avatar_preview)?.drawable != null })
        assertEquals(tile().width, tile().height)
        // The check circle's window y minus the list's window y gives its distance from the top of
        // the list. That distance must be at least the checker-height dimension.
        val circle = IntArray(2).also { tile().findViewById<android.view.View>(com.snocko.goochat.R.id.ln_checkbox)!!.getLocationInWindow(it) }[1] - IntArray(2).also { list.getLocationInWindow(it) }[1]
        assertTrue("$circle", circle >= screen.resources.getDimensionPixelSize(com.snocko.goochat.R.dimen.frm_item_contacts_checker_height))
    }

    /**
     * The viewer: a picture of the Media page tapped opens the viewer, whose Share opens the share dialog with that one
     * picture and keeps its tile (the tile went and no dialog opened); its delete for me drops the tile (the screen closed);
     * the other picture's viewer's sender row closes the screen, to go to the message.
     */
    @Test
    fun theViewersShareDeleteAndSenderRowActOnThatPicture() {
        val png = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "sc6.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        // Pictures p-1 (time 100) and p-2 (time 200) share message id m-6 and reference key r-6,
        // with indexMedia 1 and 2.
        val photos = (1..2).map { media("p-$it", "sc-6", 100L * it).apply { type = app.model.MediaType.IMAGE; imageMedium = png; msgReferenceKey = "r-6"; msgId = "m-6"; indexMedia = it } }
        // The MessageContent with the same ids, whose media list holds both pictures, is stored
        // together with them.
        JobServer.store(MessageContent(sessionId = "sc-6", messageId = "m-6", referenceKey = "r-6", _contentType = "IMAGE", media = io.realm.RealmList(*photos.toTypedArray())), *photos.toTypedArray())
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java)
            .putExtra("extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "sc-6" })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java, intent).setup().visible().get()
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment>().firstOrNull() }
        val shown = { page()?.viewModel?.mAdapter?.items?.filter { it.description != null }?.map { it.media.mediaRefKey }.orEmpty() }
        val idle = { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }
        // Waits until both tiles are listed and the recycler has a first child to tap.
        assertTrue(JobServer.waitFor { idle(); shown().size == 2 && page()!!.binding!!.recyclerView.getChildAt(0) != null })
        // The viewer may sit in the activity's fragment manager or in a page's child manager, so
        // all of them are searched for the tag.
        val fragments = { listOf(screen.supportFragmentManager) + screen.supportFragmentManager.fragments.map { it.childFragmentManager } }
        val viewer = { fragments().firstNotNullOfOrNull { it.findFragmentByTag("tag_media_preview") as? gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager } }
        fun open(key: String) {
            page()!!.binding!!.recyclerView.getChildAt(0).tapShown() // the newest
            // Waits until the viewer has a view and its pager's current item is the expected key.
            assertTrue(JobServer.waitFor { idle(); viewer()?.view != null && viewer()!!.mediaList.getOrNull(viewer()!!.binding.pager.currentItem)?.mediaRefKey == key })
        }
        // p-2, time 200, is the newest, so it is the first tile.
        open("p-2")

        // frameThree is the Share control, and its dialog is looked up on the activity's fragment
        // manager.
        viewer()!!.binding.frameThree.tapShown()
        assertTrue(JobServer.waitFor { idle(); screen.supportFragmentManager.findFragmentByTag("dialog_share_with_contact") != null })
        val share = screen.supportFragmentManager.findFragmentByTag("dialog_share_with_contact") as androidx.fragment.app.DialogFragment
        // The dialog's arguments, turned into a string, must name p-2 and not p-1.
        assertTrue(share.arguments.toString(), share.arguments.toString().let { it.contains("p-2") && !it.contains("p-1") })
        // Sharing must leave both tiles listed.
        assertEquals(setOf("p-1", "p-2"), shown().toSet())
        // Dismisses the share dialog, leaving the viewer open for the delete step.
        @Suppress("DEPRECATION") share.dialog!!.onBackPressed()
        // frameOne opens the delete menu in the viewer's child fragment manager. Its delete-for-me
        // row is tapped next.
        viewer()!!.binding.frameOne.tapShown()
        assertTrue(JobServer.waitFor { idle(); viewer()!!.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") != null })
        (viewer()!!.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog).binding.lnDeleteForMe.tapShown()
        // Deleting must leave only p-1 listed and close the viewer, while the screen stays open.
        assertTrue(shown().toString(), JobServer.waitFor { idle(); shown() == listOf("p-1") && viewer() == null })
        // With p-2 gone, p-1 is now the first tile.
        open("p-1")
        // linearFive is the sender row, and tapping it must finish the activity.
        viewer()!!.binding.linearFive.tapShown()
        assertTrue(JobServer.waitFor { idle(); screen.isFinishing })
    }

    /**
     * The files page: a file's row shows its name, size, expiry and sender beside its icon (they stood in the download's waiting
     * view, hidden while no download runs; the sender was blank: the page's query left the media's user unset).
     */
    @Test
    fun filesPageShowsEachFilesNameSizeExpiryAndSender() {
        // The stored User lets the page show the sender name Ann through msgSenderId. The row
        // should show fileSize as the size.
        JobServer.store(gochat.thai.app.data.entity.realm.User(id = "u-ann", displayName = "Ann"),
            media("report", "sc-5", 100).apply { fileSize = 2048L; expDate = 1_500_000_000_000_000_000L; msgSenderId = "u-ann" })
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java)
            .putExtra("extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "sc-5" })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java, intent).setup().visible().get()
        screen.binding.tabs.getTabAt(1)!!.view.tapShown() // the Files tab
        fun row() = screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment>()
            .firstOrNull()?.binding?.listView?.findViewHolderForAdapterPosition(0) as? FileMessageViewHolder
        // Waits until the first row's holder is bound to "report".
        assertTrue(JobServer.waitFor { row()?.media?.mediaRefKey == "report" })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the list's next frame lays the row out
        val texts = listOf(com.snocko.goochat.R.id.tv_file_name, com.snocko.goochat.R.id.tv_file_size, com.snocko.goochat.R.id.tv_file_exp, com.snocko.goochat.R.id.tv_sender)
            .map { row()!!.itemView.findViewById<android.widget.TextView>(it)!! }
        // Each of the four texts must be on screen with a non-zero width and height.
        texts.forEach { assertTrue(it.text.toString(), it.isShown && it.width > 0 && it.height > 0) }
        // Only the name and sender are checked by value; the size and expiry are only checked for
        // being shown.
        assertEquals(listOf("report.pdf", "Ann"), listOf(texts[0].text.toString(), texts[3].text.toString()))
    }

    /** The files page: a file tapped downloads from the server; tapped again, it opens (the second tap opened nothing). */
    @Test
    fun aDownloadedFileOpensOnTheNextTap() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Gives the active network the internet capability, so the screen sees a connected
        // network.
        val net = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        org.robolectric.Shadows.shadowOf(net).setNetworkCapabilities(net.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // As on a device, the public Downloads lie in the external storage (Robolectric puts them apart).
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        // Sets the reply for files/sc-f.pdf. fileSource points at that path through the server URL
        // held in the system property.
        JobServer.answer("files/sc-f.pdf", "pdf-bytes")
        JobServer.store(media("sc-f", "sc-7", 100).apply { fileSource = System.getProperty(app.network.NetworkConfig.SERVER_URL_PROPERTY) + "app/v1/files/sc-f.pdf" })
        val intent = android.content.Intent(context, gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java)
            .putExtra("extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "sc-7" })
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java, intent).setup().visible().get()
        screen.binding.tabs.getTabAt(1)!!.view.tapShown() // the Files tab
        fun row() = screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment>()
            .firstOrNull()?.binding?.listView?.findViewHolderForAdapterPosition(0) as? FileMessageViewHolder
        val idle = { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }
        assertTrue(JobServer.waitFor { idle(); row()?.media?.mediaRefKey == "sc-f" && row()!!.itemView.width > 0 })
        // The download is expected as sc-f.pdf in the public Downloads directory.
        val saved = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "sc-f.pdf")
        row()!!.binding.rlContent.tapShown()
        // The download counts as done once the file exists, the row's progress is hidden and its
        // thumbnail view is no longer shown.
        assertTrue(JobServer.waitFor { idle(); saved.exists() && !row()!!.progressShown && !row()!!.binding.thumbnailView.isShown })
        row()!!.binding.rlContent.tapShown()
        // The second tap must start an ACTION_VIEW whose data is a content URI ending in the file
        // name.
        val opened = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened?.action)
        assertTrue("${opened.data}", opened.data.toString().startsWith("content://") && opened.data.toString().endsWith("sc-f.pdf"))
    }

    /** Turned (recreated), the screen shows its media page again (the pager kept the closed screen's adapter and stayed blank). */
    /** A viewer's "go to the shared room" after a turn (recreate) closes the current screen, not the destroyed one (it stayed subscribed). */
    @Test
    fun goToTheSharedRoomAfterARecreateClosesOnlyTheCurrentScreen() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java)
            .putExtra("extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "sc-9" })
        val controller = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java, intent).setup().visible()
        val first = controller.get()
        // recreate replaces the first activity with a new one, and the bus event for room sc-9
        // must finish only the new one.
        val screen = controller.recreate().get()
        // The event carries room sc-9 and GOTO_SHARE_ROOM, with its other arguments null and
        // false.
        app.event.EventBus.post(app.event.MessageUiEvent(null, null, null, null, null, "sc-9", app.model.MediaAction.GOTO_SHARE_ROOM, false))
        assertTrue(JobServer.waitFor { screen.isFinishing })
        // The first, destroyed instance must not be finished by the event.
        org.junit.Assert.assertFalse(first.isFinishing)
    }

    @Test
    fun theMediaPageIsShownAgainAfterTheScreenIsRecreated() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java)
            .putExtra("extra_room", gochat.thai.app.data.entity.realm.Room().apply { sessionId = "sc-8" })
        // The screen is recreated right after it is first shown.
        val screen = org.robolectric.Robolectric.buildActivity(gochat.thai.app.presentation.profile.shared_content.SharedContentActivity::class.java, intent).setup().visible().recreate().get()
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment>().firstOrNull()?.view }
        val idle = { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }
        // The media fragment's view must be shown again with a non-zero size after the recreate.
        assertTrue(
            JobServer.waitFor { idle(); page()?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        )
    }

    /** The links page lists the room's link-preview messages (the query ran off the main thread and threw). */
    @Test
    fun roomLinksListed() {
        // Two messages are stored in room sl-1, and only l-1 is a link preview.
        JobServer.store(MessageContent(sessionId = "sl-1", messageId = "l-1", referenceKey = "lr-1", isPreviewLink = true),
            MessageContent(sessionId = "sl-1", messageId = "t-1", referenceKey = "tr-1"))
        val vm = GlobalContext.get().get<LinkPreviewViewModel>()
        // Setting queryInput runs the query for sl-1, and linksResult is awaited until it carries
        // data.
        vm.queryInput.value = "sl-1"

        assertEquals(listOf("l-1"), vm.linksResult.await { it.data != null }.data!!.map { it.messageId })
    }
}
