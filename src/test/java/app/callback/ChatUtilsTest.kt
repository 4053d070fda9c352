/*
 * Checks three ChatUtils helpers under Robolectric: whether the auto-add-friend work is pending in
 * WorkManager, the bounds rule of isValidIndex, and file-size text. setUp gives WorkManager one
 * background thread before any test calls WorkManager.getInstance, and the auto-add test blocks on
 * each enqueue or cancel future so its checks never race that thread.
 */
package app.callback

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

// MainApplication is not in the build yet, so the tests run on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatUtilsTest {

    /**
     * Only supplies a worker class for the request; it never runs here because the request waits
     * an hour.
     */
    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result = Result.success()
    }

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // WorkManager.initialize throws if the process already has an instance, so setUp
        // initializes it only on the first test.
        if (!WorkManager.isInitialized()) {
            val background = Executors.newSingleThreadExecutor()
            WorkManager.initialize(
                context,
                Configuration.Builder().setExecutor(background).setTaskExecutor(background).build()
            )
        }
    }

    /** The resume check must see a queued auto-add run, and must not once it is cancelled. */
    @Test
    fun autoAddFriendRunningFollowsTheUniqueWork() {
        assertFalse(ChatUtils.isAutoAddFriendRunning(context))

        // The one-hour delay keeps the work ENQUEUED for the whole test instead of letting it
        // finish and stop counting as running.
        val request = OneTimeWorkRequest.Builder(IdleWorker::class.java)
            .setInitialDelay(1, TimeUnit.HOURS)
            .build()
        val workManager = WorkManager.getInstance(context)
        // The unique name is the one the check is expected to look up; result.get() waits until
        // the enqueue is recorded, so the assert cannot run first.
        workManager.enqueueUniqueWork("worker_auto_add_friend", ExistingWorkPolicy.REPLACE, request).result.get()
        assertTrue(ChatUtils.isAutoAddFriendRunning(context))

        workManager.cancelUniqueWork("worker_auto_add_friend").result.get()
        assertFalse(ChatUtils.isAutoAddFriendRunning(context))
    }

    @Test
    fun indexIsValidOnlyInsideTheList() {
        // The valid indices run from 0 to size - 1: 1 passes, 2 (the size) and -1 fail, and a null
        // list fails for any index, even 0.
        val list = listOf("a", "b")
        assertTrue(isValidIndex(1, list))
        assertFalse(isValidIndex(2, list))
        assertFalse(isValidIndex(-1, list))
        assertFalse(isValidIndex(0, null))
    }

    @Test
    fun fileSizeSwitchesUnitsAt1024() {
        // Below 1024 the size stays in whole bytes; from 1024 it gets one decimal: 1572864 bytes
        // is 1536 KB, which is 1.5 MB.
        assertEquals("1023 B", ChatUtils.formatFileSize(1023))
        assertEquals("1.0 KB", ChatUtils.formatFileSize(1024))
        assertEquals("1.5 MB", ChatUtils.formatFileSize(1024L * 1024 * 3 / 2))
    }
}
