package app.data.contact

import gochat.thai.app.start.tapShown
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import gochat.thai.app.data.entity.realm.User
import io.realm.Realm
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment
import org.robolectric.Robolectric
import android.content.Intent
import android.os.Looper
import android.view.View
import app.callback.ImageUtils
import app.contacts2.SelectableContactsAdapter
import app.event.EventBus
import app.event.ShareContact2
import com.snocko.goochat.R
import enums.ShareType
import gochat.thai.app.data.entity.realm.MobileContact
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.chat.share_contact_mobile.ShareContactsInfoActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import io.realm.RealmList
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.core.view.children
import app.storage.UiText2
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter
import gochat.thai.app.presentation.me.edit.SetNameActivity

/** Adding friends, finding one by ID, auto-add, a profile's nickname and unblocking, through ContactsRepository, as their view models call it, and on their screens; sharing a phone contact. */
@RunWith(RobolectricTestRunner::class)
class ContactJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<ContactsRepository>()

    @org.junit.Before
    fun reset() = JobServer.reset()

    private fun stored(id: String): User? = Realm.getDefaultInstance().use { r ->
        r.where(User::class.java).equalTo("id", id).findFirst()?.let { r.copyFromRealm(it) }
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Accepting a recommended user sends contact/friend/accept with where he was added from (the screen gets SUCCESS). */
    @Test
    fun acceptFriendStoresTheFriend() {
        JobServer.answerData("contact/friend/accept", """{"userProfile":{"id":"u5","displayName":"Bo","isFriend":true}}""")
        val result = JobServer.result(repo.acceptFriend("u5", "RECOMMEND"))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/accept", r.path)
        assertEquals(mapOf("ID" to "u5", "addedFrom" to "RECOMMEND"), JobServer.fields(r))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** A GoChat ID search sends contact/friend/gochat-id/search; the found user comes back for the status card. */
    @Test
    fun goChatIdSearchReturnsTheUser() {
        JobServer.answerData("contact/friend/gochat-id/search", """{"userProfile":{"id":"u9","gochatId":"bob1"}}""")
        val result = JobServer.result(repo.sendGoChatIdSearch("bob1"))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/gochat-id/search", r.path)
        assertEquals("bob1", JobServer.fields(r)["gochatID"])
        assertEquals("u9", result.data?.data?.user?.id)
    }

    /** A search the server does not find (404) is an error, not a user. */
    @Test
    fun unknownIdIsAnError() {
        JobServer.answerData("contact/friend/gochat-id/search", "null", code = 404)
        val result = JobServer.result(repo.sendGoChatIdSearch("nobody"))
        assertEquals("/app/v1/contact/friend/gochat-id/search", JobServer.take().path)
        assertTrue(result.status != Resource.ResourceStatus.SUCCESS)
        assertEquals(null, result.data?.data)
    }

    /** Auto-add on the contact settings screen: switching auto-add on sends contact/allow/auto/add (true); the answer (my own profile) is kept as mine, so the switch stays on and the last-refresh line shows. */
    @Test
    fun autoAddSwitchOnTheSettingsScreen() {
        // The screen reads my profile from the running application's UserPreference.
        val me = "me30"
        GlobalContext.get().get<UserPreference>().saveUser(User(id = me).apply { isAutoAddFriend = false })
        JobServer.answerData("contact/allow/auto/add", """{"userProfile":{"id":"$me","autoAddFriend":true}}""")
        val screen = Robolectric.buildActivity(SettingContactActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the screen's own switch setting is past
        screen.binding.switchSecond.tapShown()

        assertEquals("true", JobServer.fields(JobServer.take("contact/allow/auto/add"))["autoAddFriend"])
        assertTrue(JobServer.waitFor { screen.binding.container.visibility == View.VISIBLE })
        assertTrue(screen.binding.switchSecond.isChecked)
    }

    /** A nickname goes to contact/friend/rename with the friend's id. */
    @Test
    fun nicknameIsSent() {
        JobServer.answerData("contact/friend/rename", """{"userProfile":{"id":"u6","rename":"Nick"}}""")
        JobServer.result(repo.updateDisplayNameFriend("Nick", "u6"))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/rename", r.path)
        assertEquals(mapOf("id" to "u6", "rename" to "Nick"), JobServer.fields(r))
    }

    /** Unblocking sends contact/friend/unblock . */
    @Test
    fun unblockStoresTheUser() {
        JobServer.answerData("contact/friend/unblock", """{"userProfile":{"id":"u7","isBlock":false,"isFriend":true}}""")
        val result = JobServer.result(repo.contactFriendUnBlock("u7", true))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/unblock", r.path)
        assertEquals("u7", JobServer.fields(r)["ID"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** A scanned contact/add QR code is looked up by FriendSearchViewModel through contact/friend/qr-code/search. */
    @Test
    fun scannedQrCodeIsLookedUp() {
        JobServer.answerData("contact/friend/qr-code/search", """{"userProfile":{"id":"u8","qrCode":"qr-abc"}}""")
        val vm = GlobalContext.get().get<app.qrscan.FriendSearchViewModel>()
        val result = JobServer.result(vm.contacts) { vm.queryLiveData.value = "qr-abc" }
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/qr-code/search", r.path)
        assertEquals("qr-abc", JobServer.fields(r)["qrCode"])
        assertEquals("u8", result.data?.data?.user?.id)
    }

    /** The add-friends hub: its rows open my QR code, the QR scanner and the ID/phone search. */
    @Test
    fun addFriendsHubRowsOpenTheirScreens() {
        val hub = Robolectric.buildActivity(gochat.thai.app.presentation.contacts.add.AddFriendActivity::class.java).setup().get()
        val opened = listOf(hub.binding.topLayout, hub.binding.contentLayout, hub.binding.bottomLayout).map { row ->
            row.tapShown()
            shadowOf(hub).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')
        }
        assertEquals(listOf("QRCodeActivity", "ContactsQrCodeSearchActivity", "SearchContactIdOrMobileActivity"), opened)
    }

    /** The add-friends hub turned (recreated) builds its rows for the new screen (the kept adapter built them on the destroyed one, which it held). */
    @Test
    fun hubRowsBelongToTheScreenAfterRecreate() {
        val hub = Robolectric.buildActivity(AddFriendActivity::class.java).setup().recreate().get()
        assertTrue(JobServer.waitFor { hub.binding.list.findViewHolderForAdapterPosition(0) != null })
        org.junit.Assert.assertSame(hub, hub.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.context)
    }

    /** The add-friends hub: the header's "Hide auto-add friends" row hides the auto-add block; a suggested user with no photo shows his accept image (the header stays below the search row), which sends contact/friend/accept with where he was suggested. */
    @Test
    fun hubAcceptsASuggestedUserByHisImage() {
        JobServer.store(User(id = "rc2").apply { isRecommend = true; displayName = "Rec Ron"; addedFrom = "recommend" })
        val hub = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        val list = hub.binding.list
        assertTrue(JobServer.waitFor { (list.adapter?.itemCount ?: 0) > 1 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays the rows out
        val header = (list.findViewHolderForAdapterPosition(0) as ContactsAddAdapter.HeaderViewHolder).binding
        header.contentLayout.tapShown()
        assertEquals(View.GONE, header.progressLayout.visibility)

        JobServer.answerData("contact/friend/accept", """{"userProfile":{"id":"rc2","isFriend":true}}""")
        list.scrollToPosition(1) // scrolled to, as a user does
        assertTrue(JobServer.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertFalse(android.graphics.Rect.intersects(box(hub.binding.bottomLayout), box(header.root)))
        (list.findViewHolderForAdapterPosition(1) as ContactsAddAdapter.SuggestionViewHolder).binding.ivProfess.tapShown()
        assertEquals(mapOf("ID" to "rc2", "addedFrom" to "recommend"), JobServer.fields(JobServer.take("contact/friend/accept")))
    }

    /** On the add-friend search screen: the typed ID's search button shows the found user's card, whose add button sends contact/friend/request for that user (added from user_id). */
    @Test
    fun idSearchScreenAddsTheFoundUser() {
        JobServer.answerData("contact/friend/gochat-id/search", """{"userProfile":{"id":"u11","gochatId":"bob2","displayName":"Bob"}}""")
        val screen = Robolectric.buildActivity(SearchContactIdOrMobileActivity::class.java).setup().get()
        screen.binding.editTextPhone.setText(" Bob2 ")
        screen.binding.frameLayoutSecond.tapShown()
        assertEquals("bob2", JobServer.fields(JobServer.take("contact/friend/gochat-id/search"))["gochatID"])
        fun card() = screen.supportFragmentManager.fragments.filterIsInstance<ContactsSearchStatusFragment>().firstOrNull()
        assertTrue(JobServer.waitFor { card()?.binding != null })
        assertTrue(screen.binding.resultView!!.isShown)

        JobServer.answerData("contact/friend/request", """{"userProfile":{"id":"u11","isFriend":true},"room":{"sessionId":"r11"}}""")
        card()!!.binding!!.aceptar.tapShown()
        assertEquals(mapOf("ID" to "u11", "addedFrom" to "user_id"), JobServer.fields(JobServer.take("contact/friend/request")))
    }

    /** On the add-friend search screen: an ID the server does not find (404) takes the previous search's card away and shows the no-result view. */
    @Test
    fun idSearchScreenShowsNoResult() {
        JobServer.answerData("contact/friend/gochat-id/search", """{"userProfile":{"id":"u13","gochatId":"bob3","displayName":"Bob"}}""")
        val screen = Robolectric.buildActivity(SearchContactIdOrMobileActivity::class.java).setup().get()
        fun cards() = screen.supportFragmentManager.fragments.filterIsInstance<ContactsSearchStatusFragment>()
        screen.binding.editTextPhone.setText("bob3")
        screen.binding.frameLayoutSecond.tapShown()
        JobServer.take("contact/friend/gochat-id/search")
        assertTrue(JobServer.waitFor { cards().isNotEmpty() })

        JobServer.answerData("contact/friend/gochat-id/search", "null", code = 404)
        screen.binding.editTextPhone.setText("nobody")
        screen.binding.frameLayoutSecond.tapShown()
        assertEquals("nobody", JobServer.fields(JobServer.take("contact/friend/gochat-id/search"))["gochatID"])
        assertTrue(JobServer.waitFor { screen.binding.noResultView.visibility == View.VISIBLE })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.binding.noResultView.isShown && screen.binding.noResultView.height > 0)
        assertTrue(JobServer.waitFor { cards().isEmpty() })
    }

    /** A profile opened by user id (as a friend-request notification opens it) loads the stranger through contact/friend/profile; its add button sends contact/friend/request for him (added from user_id) and the answer shows the friend's buttons. */
    @Test
    fun strangersProfileAddsHim() {
        JobServer.answerData("contact/friend/profile", """{"userProfile":{"id":"u12","displayName":"Cy","isFriend":false}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("extra_user_id", "u12")
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        assertEquals("u12", JobServer.fields(JobServer.take("contact/friend/profile"))["id"])
        assertTrue(JobServer.waitFor { screen.binding.lnProfileAdd.visibility == View.VISIBLE })

        JobServer.answerData("contact/friend/request", """{"userProfile":{"id":"u12","displayName":"Cy","isFriend":true},"room":{"sessionId":"r12"}}""")
        screen.binding.lnProfileAdd.tapShown()
        assertEquals(mapOf("ID" to "u12", "addedFrom" to "user_id"), JobServer.fields(JobServer.take("contact/friend/request")))
        assertTrue(JobServer.waitFor { screen.binding.lnProfileChat.visibility == View.VISIBLE })
    }

    /** An existing friend's profile (opened as the contacts list opens it) offers mute for his chat; mute sends room/mute for that chat and then offers unmute. */
    @Test
    fun friendsProfileMutesHisChat() {
        val friend = User(id = "f31").apply { isFriend = true; isDeletedAccount = false; displayName = "Di" }
        JobServer.store(friend, Room().apply { sessionId = "r31"; user = Member(id = "f31"); isMute = false })
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java), "extra_user_friend", friend)
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        assertTrue(JobServer.waitFor { screen.binding.lnProfileMute.visibility == View.VISIBLE })

        JobServer.answerData("room/mute", """{"sessionId":"r31","isMute":true,"user":{"id":"f31"}}""")
        screen.binding.lnProfileMute.tapShown()
        assertEquals("r31", JobServer.fields(JobServer.take("room/mute"))["sessionId"])
        assertTrue(JobServer.waitFor { screen.binding.lnProfileUnmute.visibility == View.VISIBLE })
    }

    /** A friend's profile: the toolbar's end icon opens the menu with report, share, delete and block; the edit button beside it opens the nickname screen for him. */
    @Test
    fun friendsProfileMenuAndNickname() {
        val friend = User(id = "f32").apply { isFriend = true; isDeletedAccount = false; displayName = "Eve" }
        JobServer.answerData("contact/friend/profile", """{"userProfile":{"id":"f32","displayName":"Eve","isFriend":true,"isDeletedAccount":false}}""")
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java), "extra_user_friend", friend)
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.iv_end_menu)!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) } ?: (v as? ViewGroup)?.children?.flatMap(::texts)?.toList().orEmpty()
        val words = listOf(R.string.tag_general_dialog_037 to R.string.def_general_dialog_037, R.string.tag_general_012 to R.string.def_general_012,
            R.string.tag_general_dialog_011 to R.string.def_general_dialog_011, R.string.tag_general_dialog_010 to R.string.def_general_dialog_010).map { UiText2.getInstance().getString(it.first, it.second) }
        assertTrue(texts(WindowInspector.getGlobalWindowViews().last()).containsAll(words))

        screen.findViewById<View>(R.id.btn_end_menu)!!.tapShown()
        val nickname = shadowOf(screen).nextStartedActivity
        assertEquals(SetNameActivity::class.java.name, nickname?.component?.className)
        assertTrue(nickname!!.getStringExtra("extra_user_friend")!!.contains("f32"))
    }

    /** Sharing a phone contact: on the contact's numbers screen (opened with the contact as the mobile list hands it on), an unticked number is left out; send posts the contact with the ticked number for the chat room (ShareContact2, CONTACT) and the screen closes. */
    @Test
    fun sharedPhoneContactCarriesTheTickedNumbers() {
        val contact = MobileContactsData("Dee", RealmList(MobileContact("0811111111"), MobileContact("0822222222")))
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), ShareContactsInfoActivity::class.java), "extra_contacts", contact)
        val screen = Robolectric.buildActivity(ShareContactsInfoActivity::class.java, intent).setup().get()
        val sent = mutableListOf<ShareContact2>()
        val subscription = EventBus.observe(ShareContact2::class.java).subscribe { sent += it }
        val list = screen.binding.recyclerViewList
        shadowOf(Looper.getMainLooper()).idle()
        (list.findViewHolderForAdapterPosition(0) as SelectableContactsAdapter.SelectableContactViewHolder).binding.headerRow.performClick()
        screen.findViewById<View>(R.id.btn_text)!!.tapShown()
        subscription.dispose()

        assertEquals(ShareType.CONTACT, sent.single().type)
        assertEquals("Dee", sent.single().contact?.name)
        assertEquals(listOf("0822222222"), sent.single().contact?.contacts?.map { it.mobile })
        assertTrue(screen.isFinishing)
    }

    /** The contact's numbers screen turned (recreated) still lists the numbers (its list got no adapter and stood blank). */
    @Test
    fun sharedContactNumbersShowAfterRecreate() {
        val contact = MobileContactsData("Dee", RealmList(MobileContact("0811111111"), MobileContact("0822222222")))
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), ShareContactsInfoActivity::class.java), "extra_contacts", contact)
        val list = Robolectric.buildActivity(ShareContactsInfoActivity::class.java, intent).setup().recreate().get().binding.recyclerViewList
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true)
    }
}
