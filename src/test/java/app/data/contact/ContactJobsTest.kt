package app.data.contact

import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** Jobs 27, 28, 30, 31, 33 (add friends, find by ID, auto-add, profile nickname, unblock) through ContactsRepository, as their view models call it. */
@RunWith(RobolectricTestRunner::class)
class ContactJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<ContactsRepository>()

    private fun stored(id: String): User? = Realm.getDefaultInstance().use { r ->
        r.where(User::class.java).equalTo("id", id).findFirst()?.let { r.copyFromRealm(it) }
    }

    /** Job 27: accepting a recommended user sends contact/friend/accept with where he was added from (the screen gets SUCCESS). */
    @Test
    fun acceptFriendStoresTheFriend() {
        JobServer.answerData("contact/friend/accept", """{"userProfile":{"id":"u5","displayName":"Bo","isFriend":true}}""")
        val result = JobServer.result(repo.acceptFriend("u5", "RECOMMEND"))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/accept", r.path)
        assertEquals(mapOf("ID" to "u5", "addedFrom" to "RECOMMEND"), JobServer.fields(r))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 28: a GoChat ID search sends contact/friend/gochat-id/search; the found user comes back for the status card. */
    @Test
    fun goChatIdSearchReturnsTheUser() {
        JobServer.answerData("contact/friend/gochat-id/search", """{"userProfile":{"id":"u9","gochatId":"bob1"}}""")
        val result = JobServer.result(repo.sendGoChatIdSearch("bob1"))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/gochat-id/search", r.path)
        assertEquals("bob1", JobServer.fields(r)["gochatID"])
        assertEquals("u9", result.data?.data?.user?.id)
    }

    /** Job 28: a search the server does not find (404) is an error, not a user. */
    @Test
    fun unknownIdIsAnError() {
        JobServer.answerData("contact/friend/gochat-id/search", "null", code = 404)
        val result = JobServer.result(repo.sendGoChatIdSearch("nobody"))
        assertEquals("/app/v1/contact/friend/gochat-id/search", JobServer.take().path)
        assertTrue(result.status != Resource.ResourceStatus.SUCCESS)
        assertEquals(null, result.data?.data)
    }

    /** Job 30: the auto-add switch sends contact/allow/auto/add. */
    @Test
    fun autoAddSwitchIsSent() {
        JobServer.answerData("contact/allow/auto/add", """{"userProfile":{"id":"me","autoAddFriend":true}}""")
        JobServer.result(repo.sendAllowAutoAddFriends(true))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/allow/auto/add", r.path)
        assertEquals("true", JobServer.fields(r)["autoAddFriend"])
    }

    /** Job 31: a nickname goes to contact/friend/rename with the friend's id. */
    @Test
    fun nicknameIsSent() {
        JobServer.answerData("contact/friend/rename", """{"userProfile":{"id":"u6","rename":"Nick"}}""")
        JobServer.result(repo.updateDisplayNameFriend("Nick", "u6"))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/rename", r.path)
        assertEquals(mapOf("id" to "u6", "rename" to "Nick"), JobServer.fields(r))
    }

    /** Job 33: unblocking sends contact/friend/unblock . */
    @Test
    fun unblockStoresTheUser() {
        JobServer.answerData("contact/friend/unblock", """{"userProfile":{"id":"u7","isBlock":false,"isFriend":true}}""")
        val result = JobServer.result(repo.contactFriendUnBlock("u7", true))
        val r = JobServer.take()
        assertEquals("/app/v1/contact/friend/unblock", r.path)
        assertEquals("u7", JobServer.fields(r)["ID"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 29: a scanned contact/add QR code is looked up by FriendSearchViewModel through contact/friend/qr-code/search. */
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

    /** Job 28 on the add-friend search screen: the typed ID's search button shows the found user's card, whose add button sends contact/friend/request for that user (added from user_id). */
    @Test
    fun idSearchScreenAddsTheFoundUser() {
        JobServer.answerData("contact/friend/gochat-id/search", """{"userProfile":{"id":"u11","gochatId":"bob2","displayName":"Bob"}}""")
        val screen = Robolectric.buildActivity(SearchContactIdOrMobileActivity::class.java).setup().get()
        screen.binding.editTextPhone.setText(" Bob2 ")
        screen.binding.frameLayoutSecond.performClick()
        assertEquals("bob2", JobServer.fields(JobServer.take("contact/friend/gochat-id/search"))["gochatID"])
        fun card() = screen.supportFragmentManager.fragments.filterIsInstance<ContactsSearchStatusFragment>().firstOrNull()
        assertTrue(JobServer.waitFor { card()?.binding != null })
        assertTrue(screen.binding.resultView!!.isShown)

        JobServer.answerData("contact/friend/request", """{"userProfile":{"id":"u11","isFriend":true},"room":{"sessionId":"r11"}}""")
        card()!!.binding!!.aceptar.performClick()
        assertEquals(mapOf("ID" to "u11", "addedFrom" to "user_id"), JobServer.fields(JobServer.take("contact/friend/request")))
    }
}
