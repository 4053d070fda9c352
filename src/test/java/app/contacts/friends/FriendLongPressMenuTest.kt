package app.contacts.friends

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.contacts.ui2.UserContactsCover
import app.contacts4.ContactItemViewHolder
import app.databinding.MediaCardBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.presentation.blockcontact.BlockContactAdapter
import app.selrenix.SelreNixAdapter
import app.databinding.label
import app.databinding.row
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.storage.UiText2
import gochat.thai.app.start.tapShown
import org.robolectric.shadows.ShadowDialog
import app.contacts.ui2.GroupContactsCover
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.home.HomeActivity

/** The contact long-press menu: a friend's long-press menu in the contacts' friends tab, and the menus of the blocked, hidden and add-friend screens. */
@RunWith(RobolectricTestRunner::class)
class FriendLongPressMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Each row of a friend's menu reads the action it runs: block, delete and hide ask with the row's own word on the confirm button; "favorite" (general_dialog_008, not unfavorite) sends contact/friend/favorite. */
    @Test
    fun friendMenuRowsReadTheirActions() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactsAllActivity::class.java).putExtra("extra_parent_type", 4)
        val activity = Robolectric.buildActivity(ContactsAllActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FriendsFragment>().first()
        val user = User().apply { id = "fr1"; displayName = "Ann"; isFavorite = false }
        // What a long press on the friend's row calls; the shown menu row that reads [word].
        val holder = ContactItemViewHolder(DataBindingUtil.inflate<MediaCardBinding>(LayoutInflater.from(activity), R.layout.item_contacts, null, false))
        fun row(word: String): View {
            FriendsItemActionListener(fragment).onItemDetailLongClick(holder, UserContactsCover(user, 0), 0)
            shadowOf(Looper.getMainLooper()).idle()
            val root = (fragment.childFragmentManager.findFragmentByTag("dialog_contact_long_tab") as ContactLongTabDialog).binding.rootView
            return (0 until root.childCount).map(root::getChildAt).single { it.isShown && it.tag == "viewMenu" && (it as ViewGroup).children.any { t -> (t as? TextView)?.text == word } }
        }
        fun word(tag: Int, def: Int) = UiText2.getInstance().getString(tag, def)

        for (action in listOf(word(R.string.tag_general_dialog_010, R.string.def_general_dialog_010), word(R.string.tag_general_dialog_011, R.string.def_general_dialog_011), word(R.string.tag_general_dialog_009, R.string.def_general_dialog_009))) {
            row(action).tapShown()
            val confirm = ShadowDialog.getLatestDialog()
            assertEquals(action, confirm.findViewById<TextView>(R.id.tv_confirm_button)!!.text.toString())
            confirm.dismiss()
        }
        JobServer.answerData("contact/friend/favorite", """{"userProfile":{"id":"fr1","displayName":"Ann","isFavorite":true,"isFriend":true}}""")
        row(word(R.string.tag_general_dialog_008, R.string.def_general_dialog_008)).tapShown()
        assertEquals("fr1", JobServer.fields(JobServer.take("contact/friend/favorite"))["ID"])
    }

    /** Home's Contacts tab: "favorite" in a listed friend's long-press menu puts him in the Favorites section without leaving the tab. */
    @Test
    fun contactsTabFavoriteJoinsFavorites() {
        JobServer.store(User(id = "fv8").apply { isFriend = true; displayName = "Vic" })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNav.selectedItemId = 0
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().first()
        fun favorites() = tab.adapter.items.mapNotNull { it.data as? GroupContactsCover }.filter { it.subType == 3 }.flatMap { it.contactsListId }
        val list = tab.binding!!.recycler
        fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { tab.adapter.items[list.getChildAdapterPosition(it)].data?.contactsId == "fv8" }
        assertTrue(JobServer.waitFor { row() != null })
        assertTrue(row()!!.isShown && row()!!.height > 0 && "fv8" !in favorites())
        row()!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        JobServer.answerData("contact/friend/favorite", """{"userProfile":{"id":"fv8","displayName":"Vic","isFavorite":true,"isFriend":true}}""")
        (tab.childFragmentManager.findFragmentByTag("dialog_contact_long_tab") as ContactLongTabDialog).binding.lnUnfavoriteUser.tapShown()
        assertEquals("fv8", JobServer.fields(JobServer.take("contact/friend/favorite"))["ID"])
        assertTrue(JobServer.waitFor { JobServer.find(User::class.java, "id", "fv8")?.isFavorite == true })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // the tab gathers user updates for 200 ms
        assertTrue(favorites().toString(), JobServer.waitFor { "fv8" in favorites() })
    }

    /** Lays [list] out on a phone-sized screen (the paused main looper draws no frame); its rows' holders. */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** Taps [v] as a user can: only a shown view with a size. */
    private fun tap(v: View) {
        assertTrue("${v.isShown} ${v.width}x${v.height}", v.isShown && v.width > 0 && v.height > 0)
        v.performClick()
    }

    /** The long-press menu [activity] opened, and the rows it shows (the menu rows under its root). */
    private fun menu(activity: FragmentActivity): Pair<ContactLongTabDialog, List<View>> {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_contact_long_tab") as ContactLongTabDialog
        val root = dialog.binding.rootView
        return dialog to (0 until root.childCount).map { root.getChildAt(it) }.filter { it.tag == "viewMenu" && it.visibility == View.VISIBLE }
    }

    /** Blocked contacts: the block screen lists the blocked users (not a plain friend); Bo's menu shows only unblock and delete, and unblock sends contact/friend/unblock and takes him off the list; deleting Cy next leaves the list empty (Bo stays off). */
    @Test
    fun blockScreenUnblocksFromTheMenu() {
        JobServer.store(User(id = "bk1").apply { isFriend = true; isBlock = true; displayName = "Blocked Bo" }, User(id = "bk2").apply { isFriend = true; displayName = "Friend Fe" }, User(id = "bk3").apply { isFriend = true; isBlock = true; displayName = "Blocked Cy" })
        val screen = Robolectric.buildActivity(BlockContactActivity::class.java).setup().get()
        assertTrue(JobServer.waitFor { (screen.binding.recycler.adapter?.itemCount ?: 0) > 0 })
        fun row(name: String) = rows(screen.binding.recycler).map { it as BlockContactAdapter.BlockContactViewHolder }.single { it.binding.titleText.text == name }
        assertEquals(setOf("Blocked Bo", "Blocked Cy"), rows(screen.binding.recycler).map { (it as BlockContactAdapter.BlockContactViewHolder).binding.titleText.text.toString() }.toSet())
        tap(row("Blocked Bo").binding.container)

        val (dialog, shown) = menu(screen)
        assertEquals(listOf(dialog.binding.lnInformation, dialog.binding.lnDeleteFavoriteChat).toSet(), shown.toSet())
        assertEquals(View.GONE, dialog.binding.lnDelete.visibility) // a menu row of the other pages
        JobServer.answerData("contact/friend/unblock", """{"userProfile":{"id":"bk1","isBlock":false,"isFriend":true}}""")
        tap(dialog.binding.lnDeleteFavoriteChat)
        assertEquals("bk1", JobServer.fields(JobServer.take("contact/friend/unblock"))["ID"])
        assertTrue(JobServer.waitFor { screen.binding.recycler.adapter?.itemCount == 1 })

        tap(row("Blocked Cy").binding.container)
        JobServer.answerData("contact/friend/delete", """{"userProfile":{"id":"bk3","isBlock":true,"isFriend":false}}""")
        tap(menu(screen).first.binding.lnInformation)
        assertEquals("bk3", JobServer.fields(JobServer.take("contact/friend/delete"))["ID"])
        assertTrue(JobServer.waitFor { screen.binding.recycler.adapter?.itemCount == 0 })
    }

    /** Hidden contacts: the hidden-contacts screen lists the hidden friends; "show" in Hal's menu sends contact/friend/unhide and takes him off the list; deleting Ida next leaves the list empty (Hal stays off). */
    @Test
    fun hiddenScreenShowsTheFriendAgain() {
        JobServer.store(User(id = "hd1").apply { isFriend = true; isHide = true; displayName = "Hidden Hal" }, User(id = "hd2").apply { isFriend = true; isHide = true; displayName = "Hidden Ida" })
        val screen = Robolectric.buildActivity(SelreNixActivity::class.java).setup().get()
        assertTrue(JobServer.waitFor { (screen.binding.itemList.adapter?.itemCount ?: 0) > 0 })
        fun row(name: String) = rows(screen.binding.itemList).map { it as SelreNixAdapter.SelreNixViewHolder }.single { it.binding.label.text == name }
        tap(row("Hidden Hal").binding.row)

        val (dialog, shown) = menu(screen)
        assertEquals(listOf(dialog.binding.lnInformation, dialog.binding.lnSettingGroup).toSet(), shown.toSet())
        JobServer.answerData("contact/friend/unhide", """{"userProfile":{"id":"hd1","isHide":false,"isFriend":true}}""")
        tap(dialog.binding.lnSettingGroup)
        assertEquals("hd1", JobServer.fields(JobServer.take("contact/friend/unhide"))["ID"])
        assertTrue(JobServer.waitFor { screen.binding.itemList.adapter?.itemCount == 1 })

        tap(row("Hidden Ida").binding.row)
        JobServer.answerData("contact/friend/delete", """{"userProfile":{"id":"hd2","isHide":true,"isFriend":false}}""")
        tap(menu(screen).first.binding.lnInformation)
        assertEquals("hd2", JobServer.fields(JobServer.take("contact/friend/delete"))["ID"])
        assertTrue(JobServer.waitFor { screen.binding.itemList.adapter?.itemCount == 0 })
    }

    /** Adding friends: the add-friend screen lists a recommended user; "add" in his long-press menu accepts him (contact/friend/accept). */
    @Test
    fun addFriendScreenAddsFromTheMenu() {
        JobServer.store(User(id = "rc1").apply { isRecommend = true; displayName = "Rec Rita"; addedFrom = "recommend" })
        val screen = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        assertTrue(JobServer.waitFor { (screen.binding.list.adapter?.itemCount ?: 0) > 1 })
        // The user's row as the list makes and binds it.
        val adapter = screen.binding.list.adapter as ContactsAddAdapter
        val at = adapter.items.indexOfFirst { it?.id == "rc1" }
        val row = adapter.onCreateViewHolder(screen.binding.list, adapter.getItemViewType(at)).also { adapter.onBindViewHolder(it, at) }
        android.widget.FrameLayout(screen).addView(row.itemView) // a parent, for the context menu a long press asks for next
        row.itemView.performLongClick()

        val (dialog, shown) = menu(screen)
        assertEquals(3, shown.size)
        JobServer.answerData("contact/friend/accept", """{"userProfile":{"id":"rc1","isFriend":true}}""")
        dialog.binding.lnDeleteSavedMessage.performClick()
        assertEquals(mapOf("ID" to "rc1", "addedFrom" to "recommend"), JobServer.fields(JobServer.take("contact/friend/accept")))
    }
}
