/*
 * Robolectric tests of resending failed chat messages. Each test starts ChatRoomActivity with a
 * room passed as a JSON intent extra, lets the room's first load settle, and then puts a failed
 * message straight into the fragment's adapter. It waits for that message's row to be laid out and
 * taps its retry control. It then checks that a new pending message replaces the failed one. Where
 * the test goes further, it runs the upload worker and reads the requests JobServer recorded for
 * chat/media/upload and chat/send. Finally it waits for the message to turn SENT_COMPLETE and
 * checks what the sent row shows.
 */
package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import app.callback.ImageUtils
import app.chatroom.adapter.ChatItemFactory
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import io.realm.RealmList
import model.SessionType
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Retrying failed sends: the retry button of a failed photo-and-video message's row in the chat room sends it again. */
@RunWith(RobolectricTestRunner::class)
class RetryMediaMessageTest {
    companion object {
        /**
         * JobServer is opened once for the whole class and closed after the last test.
         */
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /**
     * Runs before every test, so stubbed answers, stored objects and recorded requests do not
     * carry over between tests.
     */
    @Before
    fun reset() = JobServer.reset()

    /**
     * Closes the windows each test opened, so dialogs and activities do not outlive their test.
     */
    @After
    fun closeWindows() = StartHarness.closeWindows()

    /**
     * The failed row (each of its cells a picture within the window) gives way to a new pending message with the same photo and
     * video (MEDIA), which the upload worker uploads and sends.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun retryOfAFailedPhotoAndVideoMessageUploadsAndSendsItAgain() {
        // The upload gets a canned success, and chat/send is answered through echo; the later
        // SENT_COMPLETE wait depends on that answer.
        JobServer.answer("chat/media/upload", """{"statusCode":200,"data":{"id":"p-up","type":"IMAGE"}}""")
        JobServer.echo("chat/send")
        // The intent's room carries the session and the other member (u-8), while the stored copy
        // has the id and isShow set.
        val room = Room().apply { sessionId = "c-8"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-8")) }
        JobServer.store(Room().apply { id = "c-8"; sessionId = "c-8"; sessionType = SessionType.CHAT; isShow = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        // Runs the work the activity posted during setup, so the CHAT fragment exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment

        val photo = File(activity.cacheDir, "photo.jpg").apply { writeText("a photo") }
        // The IMAGE entry gets mediaRefKey k-1 and the VIDEO entry gets k-2, and both use the one
        // cache file as their compressed and preview path.
        val photos = listOf(MediaType.IMAGE, MediaType.VIDEO).mapIndexed { i, kind -> ResultMedia().apply { mediaRefKey = "k-${i + 1}"; type = kind; videoCompressPath = photo.path; previewImagePath = photo.path } }
        // The FAIL status is what makes the row offer Retry instead of showing a sent state.
        val failed = MessageContent(sessionId = "c-8", referenceKey = "r-f", _status = "FAIL").apply {
            contentType = ContentType.MEDIA; media = RealmList(*photos.toTypedArray()); setSenderId(UserInstance.instance.getUserId())
        }
        // Not stored: a late first load of the room would bring a stored copy back after the retry removed it.
        // The room's own first load (it replaces the list) ends before the row is added.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(failed))
        val list = chat.binding.rvMessages
        var row: chat.media2.GroupMediaViewHolder? = null
        assertTrue(JobServer.waitFor {
            // Positions that are not laid out return null, so this takes the first bound
            // GroupMediaViewHolder in the list.
            row = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? chat.media2.GroupMediaViewHolder }
            // Waits until the first cell's image has a drawable, so the cell sizes below are
            // measured after the picture has loaded.
            row?.binding?.imageList?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.iv_image)?.drawable != null
        })
        val cells = row!!.binding.imageList.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }
        assertEquals(2, cells.size)
        // Each cell must be taller than 0 and shorter than half the window; with a 1520 px decor
        // view, heights from 1 to 759 px pass. The failure message lists the heights.
        assertTrue(cells.map { it.height }.toString(), cells.all { it.height in 1 until activity.window.decorView.height / 2 })
        assertEquals("Retry", (row!!.binding.btnStatus as android.widget.TextView).text.toString())
        row!!.binding.btnStatus.tapShown()

        // This re-reads the adapter on every call, so each wait below sees the current list.
        fun messages() = chat.viewModel.adapter.items.mapNotNull { it.messageContent }
        // Both conditions are needed: the old reference key r-f must be gone and a MEDIA message
        // must be present, so a retry that only adds a row keeps waiting.
        assertTrue(JobServer.waitFor { messages().none { it.referenceKey == "r-f" } && messages().any { it.contentType == ContentType.MEDIA } })
        // single fails if the retry left two MEDIA messages.
        val resent = messages().single { it.contentType == ContentType.MEDIA }
        assertEquals(MessageStatus.PENDING, resent.status)
        // The new message keeps both media items in their original order.
        assertEquals(listOf("k-1", "k-2"), resent.media?.map { it.mediaRefKey })
        // The retry only queues the upload; the test runs the queued worker itself.
        JobServer.runWork("worker_upload_media")
        // Takes the upload request before the send, since the send is checked only after the
        // upload.
        JobServer.take("chat/media/upload")
        // The send request has to name the room's session, c-8.
        assertEquals("c-8", JSONObject(JobServer.take("chat/send").body.clone().readUtf8()).getString("sessionId"))
        // The server's answer (the message with its id, sent) turns the row sent.
        assertTrue(JobServer.waitFor { messages().single { it.contentType == ContentType.MEDIA }.status == MessageStatus.SENT_COMPLETE })
        // Sent, the row no longer offers Retry.
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? chat.media2.GroupMediaViewHolder }?.binding?.btnStatus?.isShown == false })
    }

    /** A failed photo's row shows its picture and a Retry; Retry, then Resend, gives way to a new pending photo. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun retryOfAFailedPhotoSendsItAgain() {
        // No upload or send answers are stubbed, because this test stops at the new pending photo.
        JobServer.store(Room().apply { id = "c-10"; sessionId = "c-10"; sessionType = SessionType.CHAT; isShow = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, Room().apply { sessionId = "c-10"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-10")) })
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        // a real 1x1 PNG, which the row decodes
        val photo = File(activity.cacheDir, "one.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")) }
        // This is a single IMAGE message whose only path is previewImagePath, so it is shown in an
        // UploadingMediaViewHolder.
        val failed = MessageContent(sessionId = "c-10", referenceKey = "r-p", _status = "FAIL").apply {
            contentType = ContentType.IMAGE; media = RealmList(ResultMedia().apply { mediaRefKey = "k-p"; type = MediaType.IMAGE; previewImagePath = photo.path })
            setSenderId(UserInstance.instance.getUserId())
        }
        // The same settling loop as above: 20 rounds of idling plus 50 ms, which is at least a
        // second of real time.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(failed))
        var row: chat.media.UploadingMediaViewHolder? = null
        assertTrue(JobServer.waitFor {
            row = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { chat.binding.rvMessages.findViewHolderForAdapterPosition(it) as? chat.media.UploadingMediaViewHolder }
            // The wait ends once the row's playButton holds a decoded drawable.
            row?.binding?.playButton?.drawable != null
        })
        // The retry control on this row is btnCancel, and tapping it opens the tag_chat_fail
        // dialog.
        row!!.binding.btnCancel.tapShown()
        // Lets the dialog's fragment transaction commit before the dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("tag_chat_fail") as gochat.thai.app.presentation.dialog.ChatFailTabDialog).binding.rightLayout.tapShown()

        fun photos() = chat.viewModel.adapter.items.mapNotNull { it.messageContent }.filter { it.contentType == ContentType.IMAGE }
        // The list of IMAGE statuses must be exactly [PENDING]: the failed photo is gone and there
        // is no duplicate.
        assertTrue(JobServer.waitFor { photos().map { it.status } == listOf(MessageStatus.PENDING) })
        assertEquals(listOf("k-p"), photos().single().media?.map { it.mediaRefKey })
    }

    /**
     * A failed two-photo row's Retry gives way to a new pending message, which the upload worker uploads and sends;
     * the sent row shows both photos (the upload deletes their compressed copies, which once dropped them from the row).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun retriedTwoPhotoMessageShowsBothPhotosOnceSent() {
        JobServer.answer("chat/media/upload", """{"statusCode":200,"data":{"id":"p-up","type":"IMAGE"}}""")
        JobServer.echo("chat/send")
        JobServer.store(Room().apply { id = "c-11"; sessionId = "c-11"; sessionType = SessionType.CHAT; isShow = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, Room().apply { sessionId = "c-11"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-11")) })
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
        // Gives indexMedia 1 and 2 and writes each photo to its own file (two-1.png and two-2.png)
        // as imageOriginPath.
        val photos = (1..2).map { i -> ResultMedia().apply { mediaRefKey = "k2-$i"; type = MediaType.IMAGE; indexMedia = i; imageOriginPath = File(activity.cacheDir, "two-$i.png").apply { writeBytes(png) }.path } }
        val failed = MessageContent(sessionId = "c-11", referenceKey = "r-2", _status = "FAIL").apply {
            contentType = ContentType.IMAGE; media = RealmList(*photos.toTypedArray()); setSenderId(UserInstance.instance.getUserId())
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(failed))
        // The holder is looked up again on every call because the row may be rebound after its
        // status changes.
        fun row() = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { chat.binding.rvMessages.findViewHolderForAdapterPosition(it) as? chat.media.MediaViewHolder }
        // Counts the grid cells whose iv_image has a drawable, and is null while no
        // MediaViewHolder is bound.
        fun pictures() = row()?.binding?.recycler?.let { grid -> (0 until grid.childCount).count { grid.getChildAt(it).findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.iv_image)?.drawable != null } }
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); pictures() == 2 })
        assertEquals("Retry", (row()!!.binding.btnStatus as android.widget.TextView).text.toString())
        row()!!.binding.btnStatus.tapShown()

        fun messages() = chat.viewModel.adapter.items.mapNotNull { it.messageContent }
        // Waits until r-2 is gone and an IMAGE message is back in the list.
        assertTrue(JobServer.waitFor { messages().none { it.referenceKey == "r-2" } && messages().any { it.contentType == ContentType.IMAGE } })
        JobServer.runWork("worker_upload_media")
        // single() covers the whole adapter, so any leftover or duplicate message fails this wait.
        assertTrue(JobServer.waitFor { messages().single().status == MessageStatus.SENT_COMPLETE })
        // After the send, both pictures must still be drawn in the sent row.
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); pictures() == 2 })
    }

    /** A refused text's retry (its resend button, then Resend) gives way to one new row, which the server's answer turns sent. */
    @Test
    fun retryOfARefusedTextLeavesOneSentRow() {
        JobServer.echo("chat/send")
        JobServer.store(Room().apply { id = "c-9"; sessionId = "c-9"; sessionType = SessionType.CHAT; isShow = true })
        val room = Room().apply { sessionId = "c-9"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-9")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        // This is a plain text failed message with the content "again"; no contentType is set.
        val failed = MessageContent(sessionId = "c-9", referenceKey = "r-t", content = "again", _status = "FAIL").apply { setSenderId(UserInstance.instance.getUserId()) }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(failed))
        val list = chat.binding.rvMessages
        var row: app.chat.message3.RightReplyMessageViewHolder? = null
        assertTrue(JobServer.waitFor {
            // With no screen qualifiers, the list is measured and laid out by hand at 1080×1920 so
            // that it binds its rows.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            row = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? app.chat.message3.RightReplyMessageViewHolder }
            row != null
        })
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue(row!!.binding.btnResend.isShown)
        row!!.binding.btnResend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("tag_chat_fail") as gochat.thai.app.presentation.dialog.ChatFailTabDialog
        assertTrue(menu.binding.rightLayout.isShown)
        // The dialog's right option resends the message, and its send is checked through the
        // request body below.
        menu.binding.rightLayout.performClick()

        assertEquals("again", JSONObject(JobServer.take("chat/send").body.clone().readUtf8()).getString("content"))
        fun texts() = chat.viewModel.adapter.items.mapNotNull { it.messageContent }.filter { it.content == "again" }
        // Waits on the stored message, not the adapter, until its status is SENT_COMPLETE.
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "content", "again")?.status == MessageStatus.SENT_COMPLETE })
        // Gives the adapter time to take in the stored status before its rows are read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Exactly one row with "again" may remain, and it must be sent.
        assertEquals(listOf(MessageStatus.SENT_COMPLETE), texts().map { it.status })
    }
}
