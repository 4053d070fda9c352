package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import app.callback.ImageUtils
import app.databinding.container
import gochat.thai.app.data.entity.BackupFileChat
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation
import gochat.thai.app.start.JobServer.await
import java.util.Date
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.zip.GZIPInputStream
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The chat history backup screen backs up the chats to, and removes, the user's backup in the app's
 * Drive folder, here a Drive API stand-in on localhost handed to the screen's view model as the
 * Google sign-in result hands it the account's Drive client.
 */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryBackupTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private val drive = MockWebServer()
    private val seen = ConcurrentLinkedQueue<Pair<String, String>>()
    private var files = """{"files":[]}"""
    private var backup = ""

    private fun body(r: RecordedRequest): String {
        val raw = r.body.readByteArray()
        return if (r.getHeader("Content-Encoding") == "gzip") GZIPInputStream(raw.inputStream()).readBytes().toString(Charsets.UTF_8)
        else raw.toString(Charsets.UTF_8)
    }

    @Before
    fun setUp() {
        JobServer.reset()
        UserInstance.instance.saveUser(User(id = "u7"))
        UserInstance.instance.getPreference().saveUserId("u7")
        drive.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                val method = request.getHeader("X-HTTP-Method-Override") ?: request.method.orEmpty()
                seen.add("$method ${path.substringBefore('?')}" to body(request))
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    method == "GET" && path.contains("alt=media") -> json.setBody(backup)
                    method == "GET" -> json.setBody(files)
                    // A resumable upload opens a session, then its content goes to the session's address.
                    path.contains("uploadType=resumable") -> MockResponse().setHeader("Location", drive.url("/session").toString())
                    method == "PUT" -> json.setBody("""{"id":"f9","name":"u7"}""")
                    else -> MockResponse().setResponseCode(204)
                }
            }
        }
        drive.start()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @After
    fun tearDown() = drive.shutdown()

    private fun openScreen(): ChatHistoryBackupSettingActivity =
        Robolectric.buildActivity(ChatHistoryBackupSettingActivity::class.java).setup().get()

    private fun signIn(screen: ChatHistoryBackupSettingActivity) {
        val client = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
            .setRootUrl(drive.url("/").toString()).setApplicationName("test").build()
        screen.viewModel.loadStatus(client, "me@example.com") { screen.handleBackupStatus() }
    }

    /** "Delete backup" deletes the user's file and leaves backup info without size or date. */
    @Test
    fun deleteRemovesTheUsersFile() {
        files = """{"files":[{"id":"f9","name":"u7","size":"10"}]}"""
        val screen = openScreen()
        screen.binding.itemOne.container.performClick()
        signIn(screen)

        assertTrue(JobServer.waitFor { seen.any { it.first == "DELETE /drive/v3/files/f9" } })
        assertTrue(JobServer.waitFor { UserInstance.instance.getBackupFileInfo()?.fileSize == null })
        assertEquals("me@example.com", UserInstance.instance.getBackupFileInfo()?.email)
    }

    /** "Back up" uploads the stored rooms and messages as the content of the user's file. */
    @Test
    fun backupUploadsTheChats() {
        files = """{"files":[{"id":"f9","name":"u7","size":"10"}]}"""
        JobServer.store(Room().apply { sessionId = "r-1"; sessionName = "Room one" },
            MessageContent(sessionId = "r-1", messageId = "m-1", referenceKey = "ref-1", senderId = "u7", messageTimeStamp = 1L))
        val screen = openScreen()
        screen.binding.saveButton.performClick()
        signIn(screen)

        assertTrue(JobServer.waitFor { seen.any { it.first == "PUT /session" && it.second.contains("Room one") && it.second.contains("m-1") } })
        assertTrue(JobServer.waitFor { UserInstance.instance.getBackupFileInfo()?.fileSize != null })
    }

    /** "Restore" writes the backup's rooms, then its messages, mine and my friend's, and ends as a restore. */
    @Test
    fun restoreWritesTheBackupsMessages() {
        files = """{"files":[{"id":"f9","name":"u7","size":"10"}]}"""
        backup = ImageUtils.gson.toJson(BackupFileChat(listOf(Room(sessionId = "s9")),
            listOf(MessageContent(sessionId = "s9", messageId = "m9", referenceKey = "r9", content = "hi", createTime = Date(1000), senderId = "u7"),
                MessageContent(sessionId = "s9", messageId = "m10", referenceKey = "r10", content = "hey", createTime = Date(2000), senderId = "f1"))))
        val screen = openScreen()
        screen.binding.itemThree.container.performClick()
        signIn(screen)

        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "messageId", "m9") != null })
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "messageId", "m10") != null })
        assertEquals(BackupOperation.RESTORE, screen.viewModel.backupStatus.await { it == BackupOperation.RESTORE })
    }

    /**
     * Back up, then Restore in the same visit: the progress dialog that the backup ended is dismissed, so the restore shows it
     * again (it was only torn down, and adding it again threw "Fragment already added").
     */
    @Test
    fun restoreAfterBackupInOneVisit() {
        files = """{"files":[{"id":"f9","name":"u7","size":"10"}]}"""
        backup = ImageUtils.gson.toJson(BackupFileChat(listOf(Room(sessionId = "s8")),
            listOf(MessageContent(sessionId = "s8", messageId = "m8", referenceKey = "r8", content = "hi", createTime = Date(1000), senderId = "u7"))))
        val screen = Robolectric.buildActivity(ChatHistoryBackupSettingActivity::class.java).setup().visible().get()
        fun tap(v: android.view.View) {
            assertTrue("$v is not shown", v.isShown && v.width > 0 && v.height > 0)
            v.performClick()
        }
        tap(screen.binding.saveButton)
        signIn(screen)
        assertTrue(JobServer.waitFor { seen.any { it.first == "PUT /session" } })
        assertTrue(JobServer.waitFor { screen.percentDialog?.isAdded == false })

        tap(screen.binding.itemThree.container)
        signIn(screen)
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "messageId", "m8") != null })
        assertEquals(BackupOperation.RESTORE, screen.viewModel.backupStatus.await { it == BackupOperation.RESTORE })
    }

    /**
     * A new user, no backup on Drive yet: the account row picks the Google account; once its status is loaded (no file), the
     * account shows, Back up is enabled and the progress closes (they stayed blank, disabled and open).
     */
    @Test
    fun noBackupYetLeavesTheScreenUsable() {
        // Nothing backed up on this device yet either: the account row starts blank and Back up disabled.
        UserInstance.instance.saveBackupFileInfo(gochat.thai.app.data.entity.BackupFileInfo())
        val screen = openScreen()
        assertFalse(screen.binding.saveButton.isEnabled)
        screen.binding.itemTwo.container.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.progressDialog!!.isShowing)
        signIn(screen)

        assertTrue(JobServer.waitFor { screen.viewModel.accountName.isNotEmpty() })
        assertEquals("me@example.com", screen.binding.itemTwo.value.text.toString())
        assertTrue(screen.binding.saveButton.isEnabled)
        assertFalse(screen.progressDialog!!.isShowing)
    }
}
