/*
 * Drives AutoAddFriendWorker and ContactRemoteDataSource against JobServer, which is opened once
 * per class and reset before each test. In the first test, the worker reads phone numbers from a
 * RoboCursor registered for the phone-number content URI and uploads them to contact/auto/add. It
 * then stores a refresh time under key_last_refresh_contacts_list in the user's shared
 * preferences. In the second test, a 500 answer to the same upload leaves that key absent. Both
 * tests clear the key first, so the final check shows what this run did.
 */
package gochat.thai.app.data.worker

import android.provider.ContactsContract.CommonDataKinds.Phone
import app.contact.remote.ContactRemoteDataSource
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import gochat.thai.app.data.entity.realm.MobileContact
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.start.JobServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import java.util.UUID
import java.util.concurrent.Executors

/** Auto-add friends from the phone book (AutoAddFriendWorker -> contact/auto/add). */
@RunWith(RobolectricTestRunner::class)
class AutoAddFriendsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    private val prefs get() = UserInstance.instance.getPreference().getSharedPreferences()

    /** The worker as WorkManager builds it, with [input] as its data. */
    private fun worker(input: Data): AutoAddFriendWorker {
        // One single-thread executor serves as both the background executor and the task executor
        // of the worker's parameters.
        val background = Executors.newSingleThreadExecutor()
        // Built by hand with a random id, no tags, run attempt 1 and generation 0. The progress
        // and foreground updaters return futures that never complete.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, background,
            WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        return AutoAddFriendWorker(RuntimeEnvironment.getApplication(), params)
    }

    /** The worker sends the phone book's valid numbers and records the refresh time. */
    @Test
    fun workerSendsPhoneBookAndRecordsTheRefresh() {
        prefs.edit().remove("key_last_refresh_contacts_list").commit()
        val phoneBook = RoboCursor().apply {
            setColumnNames(listOf(Phone.NUMBER))
            setResults(arrayOf(arrayOf<Any>("+66812345678"), arrayOf<Any>("12")))
        }
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).setCursor(Phone.CONTENT_URI, phoneBook)
        JobServer.answerData("contact/auto/add", """{"user":{"id":"me"}}""")
        // The input ContactsRepository.enqueueAutoAddFriendWork gives the work it queues.
        val input = Data.Builder().putBoolean("key_is_auto_add", true).build()
        val worker = worker(input)
        assertEquals(ListenableWorker.Result.success(), JobServer.run { worker.doWork() })

        val body = JSONObject(JobServer.take("contact/auto/add").body.readUtf8())
        assertEquals("true", body.getString("autoAddFriend"))
        val sent = body.getJSONArray("contact")
        assertEquals(1, sent.length())
        // Traced example: "+66812345678" is sent as mobile "812345678" with countryCode "TH", with
        // the +66 dial code split off.
        assertEquals("812345678", sent.getJSONObject(0).getString("mobile"))
        assertEquals("TH", sent.getJSONObject(0).getString("countryCode"))
        // Polled with waitFor rather than read once.
        assertTrue(JobServer.waitFor { prefs.getString("key_last_refresh_contacts_list", null) != null })
    }

    /** A refused upload records no refresh time, so the next run sends the phone book again. */
    @Test
    fun refusedUploadRecordsNoRefresh() {
        prefs.edit().remove("key_last_refresh_contacts_list").commit()
        // The error answer carries a statusCode and message body along with HTTP 500.
        JobServer.answer("contact/auto/add", """{"statusCode":500,"message":"down"}""", 500)
        val contact = MobileContact(mobile = "812345678", countryCode = "TH", dialCode = "+66")
        // Calls the data source directly, skipping the worker and phone book, with the auto-add
        // flag false and one prepared contact.
        JobServer.run { GlobalContext.get().get<ContactRemoteDataSource>().sendAutoAddFriends(false, listOf(contact)) }

        assertEquals("false", JobServer.fields(JobServer.take("contact/auto/add"))["autoAddFriend"])
        // A null here means the failed upload stored no refresh time, so the next run uploads
        // again.
        assertNull(prefs.getString("key_last_refresh_contacts_list", null))
    }
}
