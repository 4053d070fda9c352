package app.favorite.handlers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.contacts.ui2.RoomContactsCover
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.dialog.MenuDialog
import gochat.thai.app.start.JobServer
import model.SessionType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job A.34 (favorites list and its menu): a favorite group's long-press menu in the contacts' favorites tab. */
@RunWith(RobolectricTestRunner::class)
class FavoriteGroupMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    /** The clickable row of [root] that holds a text equal to [label]. */
    private fun row(root: View, label: String): View? {
        if (root.hasOnClickListeners() && texts(root).contains(label)) return root
        return (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), label) } }
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** "Unfavorite" in a favorite group's menu sends group/unfavorite for that group and stores the answer. */
    @Test
    fun unfavoriteSendsGroupUnfavorite() {
        val activity = Robolectric.buildActivity(ContactsAllActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first()
        val room = Room().apply { sessionId = "fav-g1"; groupName = "Team"; sessionType = SessionType.GROUP; isFavorite = true }
        JobServer.answerData("group/unfavorite", """{"sessionId":"fav-g1","groupName":"Team","isFavorite":false}""")

        // What a long press on the group's row in the favorites list calls.
        FavoriteItemActionListener(fragment).onItemDetailLongClick(null, RoomContactsCover(room, 0), 0)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("com.dialog.menu") as MenuDialog
        val label = UiText2.getInstance().getString(R.string.tag_general_dialog_021, R.string.def_general_dialog_021)
        row(menu.dialog!!.window!!.decorView, label)!!.performClick()

        val fields = JobServer.fields(JobServer.take("group/unfavorite"))
        assertEquals(fields.toString(), "fav-g1", fields["sessionId"])
        assertTrue(JobServer.waitFor { JobServer.find(Room::class.java, "sessionId", "fav-g1")?.isFavorite == false })
    }
}
