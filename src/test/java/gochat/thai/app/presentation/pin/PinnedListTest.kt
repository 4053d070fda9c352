package gochat.thai.app.presentation.pin

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import io.realm.RealmList
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job B.16 (view the pinned list): PinActivity opened on a room lists the room's pinned messages
 * stored on the device, as its view model loads them.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedListTest {
    @Test
    fun pinnedMessagesOfTheRoomAreListed() {
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1"))
        JobServer.store(
            room,
            MessageContent(sessionId = "s1", messageId = "m1", referenceKey = "r1", content = "hello", createTime = Date(1000)),
            MessageContent(sessionId = "s1", messageId = "m2", referenceKey = "r2", content = "other", createTime = Date(2000)),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
            .putExtra("extra_room", ImageUtils.gson.toJson(room))
        val activity = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()

        JobServer.waitFor { activity.viewModel.presenter.items.any { it.messageContent != null } }
        assertEquals(listOf("m1"), activity.viewModel.presenter.items.mapNotNull { it.messageContent?.messageId })
    }
}
