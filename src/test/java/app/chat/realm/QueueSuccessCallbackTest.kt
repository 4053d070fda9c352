/*
 * Starts an empty asynchronous Realm transaction with ClearRoomCallback as its callback. It
 * collects what that callback posts on the event bus and what it sets on a LiveData. runAsync
 * subscribes before the transaction starts and disposes the subscription before returning both
 * results.
 */
package app.chat.realm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.event.EventBus
import app.event.QueueSuccess
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** A queued chat write finishing in Realm reports its queue id on the event bus and to its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueSuccessCallbackTest {
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        // A random name gives each test its own Realm file.
        realm = Realm.getInstance(RealmConfiguration.Builder().name("p08-${UUID.randomUUID()}").build())
    }

    @After
    fun tearDown() = realm.close()

    private fun runAsync(queueId: Long?): Pair<List<QueueSuccess>, Boolean?> {
        val events = mutableListOf<QueueSuccess>()
        val sub = EventBus.observe(QueueSuccess::class.java).subscribe { events.add(it) }
        val live = MutableLiveData<Boolean>()
        // The transaction body is empty and only leads to the callback, which Realm delivers on
        // the calling thread's looper.
        realm.executeTransactionAsync({ }, ClearRoomCallback(queueId, live))
        val deadline = System.currentTimeMillis() + 60_000
        // Null means the callback hasn't run yet. Idling the main looper delivers it, and the
        // 60-second deadline ends the wait instead of hanging.
        while (live.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        sub.dispose()
        return events to live.value
    }

    @Test
    fun successPostsTheQueueIdAndMarksTheScreenDone() {
        assertEquals(listOf(QueueSuccess(7L)) to true, runAsync(7L))
    }

    @Test
    fun withoutAQueueIdOnlyTheScreenIsTold() {
        // A null queue id still sets the LiveData to true but posts no event.
        assertEquals(emptyList<QueueSuccess>() to true, runAsync(null))
    }
}
