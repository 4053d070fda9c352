/*
 * Drives the contacts repository and the Home and Favorites contacts screens under Robolectric
 * against a local job server. Each test queues a canned answer or stores Realm rows through
 * JobServer, then makes a repository call or builds an activity. It then checks the captured
 * request's path and fields, the result status, or which contact ids the adapter lists. Screen
 * tests idle the main looper so fragments attach before their adapters are read, and they poll
 * with waitFor because lists fill asynchronously.
 */
package app.data.contact

import gochat.thai.app.data.entity.realm.User
import io.realm.Realm
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import app.network.interceptor.Resource
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import app.contacts.ui2.GroupContactsCover
import app.event.EventBus
import app.event.RoomUpdateEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.home.HomeActivity
import io.realm.RealmList
import model.SessionType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.chat.ContactsListItem
import app.contacts4.ContactHeaderViewHolder
import gochat.thai.app.start.tapShown

/** Browsing contacts and their long-press actions: block and favorite through ContactsRepository, as ContactsViewModel calls them. */
@RunWith(RobolectricTestRunner::class)
class BrowseContactsTest {
    /**
     * The server is opened once before any test and closed after all of them, so every test in the
     * class talks to the same instance.
     */
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    /**
     * copyFromRealm detaches the row so the returned User stays readable after use closes the
     * Realm instance; the result is null when no row has that id.
     */
    private fun stored(id: String): User? = Realm.getDefaultInstance().use { r ->
        r.where(User::class.java).equalTo("id", id).findFirst()?.let { r.copyFromRealm(it) }
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun blockSendsTheFriendId() {
        // The answer must be queued before the call; take then yields the request the call made,
        // and its path carries the /app/v1/ prefix that the key lacks.
        JobServer.answerData("contact/friend/block", """{"userProfile":{"id":"u1","displayName":"Ann","isBlock":true,"isFriend":true}}""")
        val repo = GlobalContext.get().get<ContactsRepository>()
        val result = JobServer.result(repo.contactFriendBlock("u1", true))

        val request = JobServer.take()
        assertEquals("/app/v1/contact/friend/block", request.path)
        assertEquals("u1", JobServer.fields(request)["ID"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    @Test
    fun failedFavoriteStoresNothing() {
        // A 500 with a null body must give ERROR and must leave no u2 row in Realm, which stored
        // confirms by returning null.
        JobServer.answerData("contact/friend/favorite", "null", code = 500)
        val repo = GlobalContext.get().get<ContactsRepository>()
        val result = JobServer.result(repo.contactFriendFavorite("u2", true))

        assertEquals("/app/v1/contact/friend/favorite", JobServer.take().path)
        assertEquals(Resource.ResourceStatus.ERROR, result.status)
        assertEquals(null, stored("u2"))
    }

    /** The signed-in user's id (UserInstance is process-wide), whom a group's members must hold to be his. */
    private val me get() = UserInstance.getInstance().getUserId()

    /** The ids of the contacts [items] show (a section's summary row holds several). */
    private fun shown(items: List<app.chat.ContactsListItem<*>>): List<String> =
        items.flatMap { (it.data as? GroupContactsCover)?.contactsListId ?: listOfNotNull(it.data?.contactsId?.takeIf { id -> id.isNotEmpty() }) }

    /** The Favorites tab: a favorite friend and a favorite group of mine are listed. */
    @Test
    fun favoritesTabListsTheFavorites() {
        // The group's memberUserIds holds the signed-in id, so it counts as one of my groups.
        JobServer.store(
            User(id = "fv1").apply { isFriend = true; isFavorite = true; displayName = "Fay" },
            Room().apply { sessionId = "fvg1"; id = "fvg1"; groupName = "Fav team"; sessionType = SessionType.GROUP; isFavorite = true; memberUserIds = RealmList(me) },
        )
        val activity = Robolectric.buildActivity(ContactsAllActivity::class.java).setup().get()
        // Idling runs the pending fragment transactions, so FavoriteFragment can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first()
        // waitFor polls until both the friend id and the group id appear, because the favorites
        // load after the screen is set up.
        assertTrue(JobServer.waitFor { shown(fragment.adapter.items).containsAll(listOf("fv1", "fvg1")) })
    }

    /** Home's Contacts tab: its first open lists all sections; a friend hidden meanwhile is gone when the user comes back to Home; a renamed group's update reloads the tab's sections. */
    @Test
    fun contactsTabReloadsOnReturn() {
        JobServer.store(User(id = "cf1").apply { isFriend = true; displayName = "Cal" }, User(id = "cf2").apply { isFriend = true; displayName = "Dot" })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Selecting bottom-nav item 0 is how this test reaches the Contacts tab.
        home.get().binding.bottomNav.selectedItemId = 0
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.get().supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().first()
        assertTrue(JobServer.waitFor { shown(tab.adapter.items).containsAll(listOf("cf1", "cf2")) })
        // The first open brings the other sections too (all friends, ...), not only "Recently added".
        assertTrue(JobServer.waitFor { tab.adapter.items.any { it.data is GroupContactsCover } })

        // Storing cf2 again with isHide set replaces the earlier row; pause().resume() stands for
        // coming back to Home, which must reload the tab without cf2.
        JobServer.store(User(id = "cf2").apply { isFriend = true; isHide = true; displayName = "Dot" })
        home.pause().resume()
        assertTrue(JobServer.waitFor { "cf1" in shown(tab.adapter.items) && "cf2" !in shown(tab.adapter.items) })

        val group = Room().apply { sessionId = "cg1"; id = "cg1"; groupName = "Renamed"; sessionType = SessionType.GROUP; isFavorite = true; memberUserIds = RealmList(me) }
        JobServer.store(group)
        EventBus.post(RoomUpdateEvent(group))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // the tab gathers room events for 200 ms
        assertTrue(JobServer.waitFor { "cg1" in shown(tab.adapter.items) })
    }

    /** Home's Contacts tab: with "Recently added" folded and then "All contacts", unfolding "Recently added" shows its friend again. */
    @Test
    fun foldedSectionUnfoldsAfterAnotherIsFolded() {
        JobServer.store(User(id = "sf1").apply { isFriend = true; displayName = "Sue" })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().binding.bottomNav.selectedItemId = 0
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.get().supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().first()
        // listed is true while an item in section 0 ("Recently added") holds sf1; it goes false
        // when that section is folded.
        fun listed() = tab.adapter.items.any { it.parentType == 0 && it.data?.contactsId == "sf1" }
        assertTrue(JobServer.waitFor { listed() && tab.adapter.items.any { it.data is GroupContactsCover } })
        // tapHeader finds the header row for the section type and scrolls to it. It idles the
        // looper so the holder gets bound, because findViewHolderForAdapterPosition gives null for
        // an unbound position. Then it taps the header's container.
        fun tapHeader(type: Int) {
            val pos = tab.adapter.items.indexOfFirst { it is ContactsListItem.ParentItem && it.type == type }
            val recycler = tab.binding!!.recycler
            recycler.scrollToPosition(pos)
            shadowOf(Looper.getMainLooper()).idle()
            (recycler.findViewHolderForAdapterPosition(pos) as ContactHeaderViewHolder).binding.container.tapShown()
        }
        // The order is: fold section 0 so sf1 goes, then fold section 2, then unfold 0. sf1 must
        // come back even though another section was folded in between.
        tapHeader(0)
        assertTrue(!listed())
        tapHeader(2)
        tapHeader(0)
        assertTrue(listed())
    }
}
