/*
 * Starts a MockWebServer before each test and points a Drive client's root URL at it. The
 * getFileBackup and createFile extension calls then send real HTTP requests to localhost and parse
 * canned JSON replies. Each test enqueues one reply before its call, then checks the result and,
 * where needed, the request the client sent.
 */
package google_drive

import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.zip.GZIPInputStream

/** The chat-history backup's Drive calls against a Drive API stand-in on localhost. */
class DriveBackupFileTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server and reply queue.
     */
    private val server = MockWebServer()
    private lateinit var drive: Drive

    @Before
    fun setUp() {
        server.start()
        // No request initializer means no credentials are attached; the root URL ends in "/" so
        // the service path "drive/v3/" is appended beneath it.
        drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
            .setRootUrl(server.url("/").toString())
            .setApplicationName("test")
            .build()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The JSON content type lets the Gson parser read the body.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun backupIsTheAppFolderFileNamedAfterTheUser() = runBlocking {
        // Only the file named exactly "user-7" counts; its size string "42" comes back as 42L.
        server.enqueue(json("""{"files":[{"id":"f1","name":"other"},{"id":"f2","name":"user-7","size":"42"}]}"""))
        val file = drive.getFileBackup("user-7")
        assertEquals("f2", file?.id)
        assertEquals(42L, file?.getSize())
        val request = server.takeRequest()
        assertTrue(request.path!!.startsWith("/drive/v3/files"))
        // This query parameter limits the listing to the app data folder.
        assertTrue(request.path!!.contains("spaces=appDataFolder"))
    }

    @Test
    fun noBackupWhenNoFileHasTheUsersName() = runBlocking {
        server.enqueue(json("""{"files":[{"id":"f1","name":"other"}]}"""))
        assertNull(drive.getFileBackup("user-7"))
    }

    @Test
    fun newBackupFileGoesIntoTheGivenFolder() = runBlocking {
        server.enqueue(json("""{"id":"new1","name":"user-7"}"""))
        val created = drive.createFile(DriveConstants.APP_DATA_FOLDER, "user-7")
        assertEquals("new1", created.id)
        val request = server.takeRequest()
        // The client may gzip the metadata it sends.
        val raw = request.body.readByteArray()
        // The body is decompressed only when the header says gzip.
        val body = if (request.getHeader("Content-Encoding") == "gzip") {
            GZIPInputStream(raw.inputStream()).readBytes().toString(Charsets.UTF_8)
        } else raw.toString(Charsets.UTF_8)
        assertTrue(body.contains("\"parents\":[\"appDataFolder\"]"))
        assertTrue(body.contains("\"name\":\"user-7\""))
    }
}
