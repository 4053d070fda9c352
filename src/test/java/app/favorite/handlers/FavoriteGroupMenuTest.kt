/*
 * Opens the contacts screen with its favorites fragment and drives the long-press menus for a
 * favorite group and for favorite friends. It checks the requests the stub server receives and the
 * room or list that results. texts gathers every TextView's text under a view, depth-first. row
 * uses it to find the outermost clickable view whose subtree holds a label. tap refuses views a
 * user could not touch. JobServer is opened once per class and reset before each test, and windows
 * are closed after each test.
 */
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
import gochat.thai.app.start.StartHarness
import model.SessionType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import io.realm.RealmList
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
import org.robolectric.Shadows.shadowOf

/** The favorites list and its menu: a favorite group's long-press menu in the contacts' favorites tab. */
@RunWith(RobolectricTestRunner::class)
class FavoriteGroupMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The clickable row of [root] that holds a text equal to [label]. */
    private fun row(root: View, label: String): View? {
        // The view itself is tested before its children, so on each branch the outermost clickable
        // match wins. The result is null when nothing matches.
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
        // The room is not stored. It goes straight to the long-press handler wrapped in
        // RoomContactsCover.
        val room = Room().apply { sessionId = "fav-g1"; groupName = "Team"; sessionType = SessionType.GROUP; isFavorite = true }
        JobServer.answerData("group/unfavorite", """{"sessionId":"fav-g1","groupName":"Team","isFavorite":false}""")

        // What a long press on the group's row in the favorites list calls.
        FavoriteItemActionListener(fragment).onItemDetailLongClick(null, RoomContactsCover(room, 0), 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is a MenuDialog under this tag. Its option is found by its visible text, not by
        // an id.
        val menu = activity.supportFragmentManager.findFragmentByTag("com.dialog.menu") as MenuDialog
        // The label is looked up through the same UiText2 store with a tag and a default resource,
        // so it matches the text the menu shows.
        val label = UiText2.getInstance().getString(R.string.tag_general_dialog_021, R.string.def_general_dialog_021)
        row(menu.dialog!!.window!!.decorView, label)!!.performClick()

        val fields = JobServer.fields(JobServer.take("group/unfavorite"))
        assertEquals(fields.toString(), "fav-g1", fields["sessionId"])
        // The answer is applied to the stored Room after the request, so the test waits until
        // isFavorite reads false.
        assertTrue(JobServer.waitFor { JobServer.find(Room::class.java, "sessionId", "fav-g1")?.isFavorite == false })
    }

    /** A group's menu open when the screen turns closes instead of crashing the app (it could not be made again); the list stays. */
    @Test
    fun menuOpenAtATurnCloses() {
        val controller = Robolectric.buildActivity(ContactsAllActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first()
        val room = Room().apply { sessionId = "fav-g2"; groupName = "Team"; sessionType = SessionType.GROUP; isFavorite = true }
        FavoriteItemActionListener(fragment).onItemDetailLongClick(null, RoomContactsCover(room, 0), 0)
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity as a configuration change does. After
        // idling, no MenuDialog may remain, while the favorites fragment is back.
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is MenuDialog })
        assertTrue(screen.supportFragmentManager.fragments.any { it is FavoriteFragment })
    }

    /** Taps [v] as a user can: only a shown view with a size. */
    private fun tap(v: View, long: Boolean = false) {
        // The message gives visibility and size, so a failure shows why the view was not tappable.
        assertTrue("${v.isShown} ${v.width}x${v.height}", v.isShown && v.width > 0 && v.height > 0)
        if (long) v.performLongClick() else v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pim and Olga are favorites beside a group; "Unfavorite" in Olga's long-press menu (refused once with a 500, shown), then in Pim's, leaves only the group. */
    @Test
    fun unfavoritedFriendsLeaveTheList() {
        // Two favorite friends and a favorite group are stored before the screen opens. The
        // group's members include the current user.
        JobServer.store(
            User(id = "pim").apply { isFriend = true; isFavorite = true; displayName = "Pim" },
            User(id = "olga").apply { isFriend = true; isFavorite = true; displayName = "Olga" },
            Room().apply { sessionId = "fg1"; id = "fg1"; groupName = "group"; sessionType = SessionType.GROUP; isFavorite = true; memberUserIds = RealmList(UserInstance.getInstance().getUserId()) },
        )
        val activity = Robolectric.buildActivity(ContactsAllActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first()
        // These are the ids the adapter shows, leaving out rows with no data or an empty
        // contactsId.
        fun shown() = fragment.adapter.items.mapNotNull { it.data?.contactsId?.takeIf(String::isNotEmpty) }
        // The first listing's order is not fixed, so it is compared as a set.
        assertTrue(JobServer.waitFor { shown().toSet() == setOf("olga", "pim", "fg1") })

        fun unfavorite(id: String, answer: String, code: Int = 200) {
            JobServer.answerData("contact/friend/unfavorite", answer, code)
            val list = fragment.binding!!.recyclerView
            // The RecyclerView is measured and laid out at a fixed 1080x1920 so its children get a
            // size and tap accepts them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // This picks the one laid-out child whose adapter item has this id. single fails if
            // there are none or several.
            tap((0 until list.childCount).map { list.getChildAt(it) }.single { fragment.adapter.items[list.getChildAdapterPosition(it)].data?.contactsId == id }, long = true)
            // Tapping lnInvitation in the long-tap dialog sends contact/friend/unfavorite, whose
            // ID field is checked next.
            tap((fragment.childFragmentManager.findFragmentByTag("dialog_contact_long_tab") as ContactLongTabDialog).binding.lnInvitation)
            assertEquals(id, JobServer.fields(JobServer.take("contact/friend/unfavorite"))["ID"])
        }
        // The first attempt is answered with a 500 and a null body, and an alert dialog must
        // appear.
        unfavorite("olga", "null", code = 500)
        assertTrue(JobServer.waitFor { fragment.childFragmentManager.fragments.any { it is DialogAlertMessage } })
        unfavorite("olga", """{"userProfile":{"id":"olga","displayName":"Olga","isFavorite":false,"isFriend":true}}""")
        // The two remaining items may come in either order, so both are accepted.
        assertTrue(JobServer.waitFor { shown() == listOf("pim", "fg1") || shown() == listOf("fg1", "pim") })
        unfavorite("pim", """{"userProfile":{"id":"pim","displayName":"Pim","isFavorite":false,"isFriend":true}}""")
        assertTrue(shown().toString(), JobServer.waitFor { shown() == listOf("fg1") })
    }
}
