package official

import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.callback.ImageUtils
import app.contacts4.ContactItemViewHolder
import app.databinding.MediaCardBinding
import app.officialaccount.callbacks.OfficialAccountItemListener
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chat.profile.oa.rowLayout13
import gochat.thai.app.presentation.chat.profile.oa.close24hoursBadge
import gochat.thai.app.data.entity.realm.official.Info
import gochat.thai.app.data.entity.realm.official.OaDetails
import app.callback.gson
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity
import gochat.thai.app.presentation.chat.profile.oa.rowLayout12
import gochat.thai.app.presentation.chat.profile.oa.rowLayout6
import gochat.thai.app.presentation.chat.profile.oa.lnWebsite
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.dialog.OfficialShareDialog
import model.AddType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Official accounts: following one sends official/request with the id and where it was added from. */
@RunWith(RobolectricTestRunner::class)
class OfficialJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The OA profile page as its Launcher opens it for [user] (found by a name search), and its info tab. */
    private fun profile(user: User): OfficialInfoFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), OfficialProfileActivity::class.java).putExtra("key_add_type", AddType.NAME.name)
        ImageUtils.putJsonIntentExtra(intent, "key_user", user)
        val activity = Robolectric.buildActivity(OfficialProfileActivity::class.java, intent).setup().get()
        JobServer.waitFor { activity.supportFragmentManager.fragments.any { it is OfficialInfoFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<OfficialInfoFragment>().first()
    }

    /** A tap where a user taps: the view is shown and has a size. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** Opens the contacts' official-account tab, waits for [id]'s row and long-presses it: the menu that opens. */
    private fun listMenu(id: String): ContactLongTabDialog {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactsAllActivity::class.java).putExtra("extra_parent_type", 9)
        val activity = Robolectric.buildActivity(ContactsAllActivity::class.java, intent).setup().get()
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.fragments.any { it is OfficialAccountFragment } })
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OfficialAccountFragment>().first()
        assertTrue(JobServer.waitFor { fragment.adapter.items.any { it.data?.contactsUser?.id == id } })
        val row = fragment.adapter.items.first { it.data?.contactsUser?.id == id }
        val holder = ContactItemViewHolder(DataBindingUtil.inflate<MediaCardBinding>(LayoutInflater.from(activity), R.layout.item_contacts, null, false))
        OfficialAccountItemListener(fragment).onItemDetailLongClick(holder, row.data, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.childFragmentManager.findFragmentByTag("dialog_contact_long_tab") as ContactLongTabDialog
    }

    /** The contacts' official-account tab lists the followed accounts; its long-press menu's Favorite sends official/favorite. */
    @Test
    fun followedListAndItsFavoriteAction() {
        JobServer.store(User().apply { id = "oa5"; displayName = "Cafe"; isOa = true; isFriend = true })
        JobServer.answerData("official/favorite", """{"id":"oa5","displayName":"Cafe","isOa":true,"isFriend":true,"isFavorite":true}""")
        val menu = listMenu("oa5")
        assertEquals(View.VISIBLE, menu.binding.lnUnfavoriteUser.visibility)
        menu.binding.lnUnfavoriteUser.performClick()

        assertEquals("/app/v1/official/favorite", JobServer.take("official/favorite").path)
    }

    /** Follow on the profile of an account not followed yet sends official/request with the page's add type; the answer turns the page into a followed account's (chat and mute row, no Add row). */
    @Test
    fun profileFollowSendsTheRequestAndShowsTheFollowedPage() {
        JobServer.answerData("official/request", """{"userProfile":{"id":"oa8","displayName":"Bakery","isOa":true,"isFriend":true},"room":{"sessionId":"s8"}}""")
        val info = profile(User().apply { id = "oa8"; displayName = "Bakery"; isOa = true; isFriend = false })
        assertEquals(View.VISIBLE, info.binding!!.rowLayout12.visibility)

        info.binding!!.rowLayout12.performClick()

        assertEquals(mapOf("id" to "oa8", "addedFrom" to "name"), JobServer.fields(JobServer.take("official/request")))
        assertTrue(JobServer.waitFor { info.binding!!.rowLayout6.visibility == View.VISIBLE })
        assertEquals(View.GONE, info.binding!!.rowLayout12.visibility)
    }

    /** The profile's website row opens the account's site; one stored without a scheme opens over https with its query (it opened "https:www.shop.test/menu"). */
    @Test
    fun websiteWithoutSchemeOpensOverHttps() {
        val info = profile(User().apply { id = "oa9"; displayName = "Shop"; isOa = true; isFriend = true
            oaDetails = OaDetails(info = Info(website = "www.shop.test/menu?day=1")) })

        info.binding!!.lnWebsite.tapShown()

        assertEquals("https://www.shop.test/menu?day=1", shadowOf(info.requireActivity()).nextStartedActivity?.dataString)
    }

    /** The profile of an account closed all day shows its closed badge (the note's highlight, missing from the note, threw). */
    @Test
    fun closedAllDayProfileShowsItsClosedBadge() {
        val info = profile(User().apply { id = "oa9"; displayName = "Pub"; isOa = true; isFriend = false; oaDetails = OaDetails(info = Info(_workingTimeType = "CLOSEALLDAY")) })
        assertEquals(View.VISIBLE, info.binding!!.close24hoursBadge.visibility)
    }

    /** The share sheet over an account's profile comes back with its QR code when the screen turns (it could not be made again, and the app fell). */
    @Test
    fun shareSheetComesBackWithItsCodeAfterATurn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OfficialProfileActivity::class.java).putExtra("key_add_type", AddType.NAME.name)
        ImageUtils.putJsonIntentExtra(
            intent,
            "key_user",
            User().apply { id = "oa4"; displayName = "Bar"; isOa = true; isFriend = true }
        )
        val controller = Robolectric.buildActivity(OfficialProfileActivity::class.java, intent).setup()
        OfficialShareDialog("Q-4").show(controller.get().supportFragmentManager, "official_share_dialog")
        shadowOf(Looper.getMainLooper()).idle()

        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("official_share_dialog") as OfficialShareDialog
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("Q-4", sheet.qrCode)
    }

    /** The followed account's profile finds its stored room; the chat button opens that room. */
    @Test
    fun followedProfileChatOpensTheAccountsRoom() {
        JobServer.store(Room().apply { sessionId = "s7"; official = Member(id = "oa7") })
        val info = profile(User().apply { id = "oa7"; displayName = "Deli"; isOa = true; isFriend = true })
        assertTrue(JobServer.waitFor { info.viewModel.currentRoom?.sessionId == "s7" })

        info.binding!!.rowLayout13.performClick()

        val started = shadowOf(info.requireActivity()).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, started.component?.className)
        assertEquals("s7", gson.fromJson(started.getStringExtra(ChatRoomActivity.EXTRA_ROOM), Room::class.java).sessionId)
    }

    /** The account list's long-press menu's chat row opens the account's stored room. */
    @Test
    fun listMenuChatOpensTheAccountsRoom() {
        JobServer.store(User().apply { id = "oa6"; displayName = "Tea"; isOa = true; isFriend = true }, Room().apply { sessionId = "s6"; official = Member(id = "oa6") })
        val menu = listMenu("oa6")
        val activity = menu.requireActivity()

        menu.binding.lnfavoriteMessage.performClick()

        assertTrue(JobServer.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, started.component?.className)
        assertEquals("s6", gson.fromJson(started.getStringExtra(ChatRoomActivity.EXTRA_ROOM), Room::class.java).sessionId)
    }

    /**
     * An account whose payload carries a rich menu goes through a parcel the way the app hands a user on ("extra_user"),
     * rich menu and all (it threw "Parcel: unknown type for value").
     */
    @Test
    fun anAccountWithARichMenuSurvivesAParcel() {
        val user = gson.fromJson("""{"id":"oa9","displayName":"Pub","isOa":true,"oaDetails":{"companyName":"Pub Co","richMenu":{"richId":"rm-7","label":"Menu"}}}""", User::class.java)
        val parcel = android.os.Parcel.obtain().apply { android.os.Bundle().apply { putParcelable("extra_user", user) }.writeToParcel(this, 0); setDataPosition(0) }
        val back = android.os.Bundle.CREATOR.createFromParcel(parcel).also { it.classLoader = javaClass.classLoader }.getParcelable<User>("extra_user")!!
        parcel.recycle()
        assertEquals("rm-7 Menu Pub Co", "${back.oaDetails?.richMenu?.richId} ${back.oaDetails?.richMenu?.label} ${back.oaDetails?.companyName}")
    }

    @Test
    fun followSendsTheRequest() {
        JobServer.answerData("official/request", "null", code = 500)
        val result = JobServer.result(GlobalContext.get().get<OfficialRepository>().sendRequest("oa1", "SEARCH"))
        val r = JobServer.take()
        assertEquals("/app/v1/official/request", r.path)
        assertEquals(mapOf("id" to "oa1", "addedFrom" to "SEARCH"), JobServer.fields(r))
        assertEquals(Resource.ResourceStatus.ERROR, result.status)
    }

    /** An accepted follow stores the account's user and its chat room from the answer. */
    @Test
    fun acceptedFollowStoresTheAccountAndItsRoom() {
        JobServer.answerData("official/request", """{"userProfile":{"id":"oa2","displayName":"Shop"},"room":{"sessionId":"s9"}}""")
        val result = JobServer.result(GlobalContext.get().get<OfficialRepository>().sendRequest("oa2", "SEARCH"))
        JobServer.take()
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        fun stored(cls: Class<out io.realm.RealmModel>, key: String, id: String) = io.realm.Realm.getDefaultInstance().use { it.where(cls).equalTo(key, id).count() }
        JobServer.waitFor { stored(gochat.thai.app.data.entity.realm.User::class.java, "id", "oa2") + stored(gochat.thai.app.data.entity.realm.Room::class.java, "sessionId", "s9") == 2L }
        assertEquals(1L, stored(gochat.thai.app.data.entity.realm.User::class.java, "id", "oa2"))
        assertEquals(1L, stored(gochat.thai.app.data.entity.realm.Room::class.java, "sessionId", "s9"))
    }

    /** The search screen's name search asks official/name/search for the first page of 100 and lists the accounts found. */
    @Test
    fun nameSearchListsTheAccountsFound() {
        JobServer.answerData("official/name/search", """[{"id":"oa3","displayName":"Shop"}]""")
        val vm = GlobalContext.get().get<app.search.ContactsViewModel>()
        val result = JobServer.result(vm.contactsResult) { vm.queryInput.value = "Shop" }
        val r = JobServer.take()
        assertEquals("/app/v1/official/name/search", r.path)
        assertEquals(mapOf("displayName" to "Shop", "page" to "1", "limit" to "100"), JobServer.fields(r))
        assertEquals(listOf("oa3"), result.data?.data?.map { it.id })
    }

    /** Finding an official account by ID: the search screen's ID box sends official/gochat-id/search and lists the account found; a tap on its row opens its landing (the list was 0 high). */
    @Test
    fun idSearchListsTheAccountFound() {
        JobServer.answerData("official/gochat-id/search", """{"id":"oa4","displayName":"Cafe"}""")
        val screen = Robolectric.buildActivity(gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity::class.java).setup().visible().get()
        screen.binding.searchView.binding.edtQuery.setText("cafe1")
        tap(screen.binding.searchView.binding.btnSearch)
        assertEquals(mapOf("gochatId" to "cafe1"), JobServer.fields(JobServer.take("official/gochat-id/search")))
        val list = screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment>().single()
        assertTrue(JobServer.waitFor { list.adapter.items.map { it.id } == listOf("oa4") })
        assertEquals(AddType.USER_ID, list.viewModel.sortBy)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the list's next frame lays the row out
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tapShown()
        assertTrue(JobServer.waitFor { list.childFragmentManager.fragments.any { it is gochat.thai.app.presentation.dialog.OfficialLandingDialog } })
    }

    /** Finding an official account by an unknown ID: the server refuses official/gochat-id/search and the search screen shows its no-result content (it showed nothing). */
    @Test
    fun unknownIdShowsTheNoResultContent() {
        JobServer.answer("official/gochat-id/search", """{"statusCode":404,"code":"3001","message":"not found"}""", 404)
        val screen = Robolectric.buildActivity(gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity::class.java).setup().visible().get()
        screen.binding.searchView.binding.edtQuery.setText("nobody")
        tap(screen.binding.searchView.binding.btnSearch)
        JobServer.take("official/gochat-id/search")
        val list = screen.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment>().single()
        assertTrue(JobServer.waitFor { list.binding?.contentLayout?.visibility == View.VISIBLE })
        assertEquals(View.GONE, list.binding?.progressBar?.visibility)
    }
}
