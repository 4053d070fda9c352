package gochat.thai.app.presentation.dialog.dialog_preview

import androidx.fragment.app.FragmentActivity
import app.callback.showMediaPreview
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.start.JobServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job B.16/B.22 (preview a message's media full screen): the pager opened from a chat on a
 * message's photo lists the room's stored photos and videos, older ones before it, and stays on
 * the opened one.
 */
@RunWith(RobolectricTestRunner::class)
class FullMediaPagerTest {
    private fun media(key: String, session: String, time: Long) = ResultMedia(
        _type = "image", mediaRefKey = key, sessionId = session, msgReferenceKey = "ref-$key", msgTimeStamp = time, indexMedia = 0
    )

    @Test
    fun openingOnAMessagesMediaListsTheRoomsMedia() {
        JobServer.store(media("a", "s1", 1000), media("b", "s1", 2000), media("c", "s1", 3000), media("x", "s2", 1500))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val pager = activity.supportFragmentManager.showMediaPreview("s1", "m-c", media("c", "s1", 3000), true)

        JobServer.waitFor { pager.mediaList.size == 3 }
        assertEquals(listOf("a", "b", "c"), pager.mediaList.map { it.mediaRefKey })
        assertEquals(2, pager.binding.pager.currentItem)
    }
}
