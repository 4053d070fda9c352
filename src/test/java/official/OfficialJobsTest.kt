package official

import app.network.interceptor.Resource
import jobs.tc.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 41 (official accounts): following one sends official/request with the id and where it was added from. */
@RunWith(RobolectricTestRunner::class)
class OfficialJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }

    @Test
    fun followSendsTheRequest() {
        web.answer("official/request", "null", code = 500)
        val result = JobServer.final(GlobalContext.get().get<OfficialRepository>().sendRequest("oa1", "SEARCH"))
        val r = web.take()
        assertEquals("/app/v1/official/request", r.path)
        assertEquals(mapOf("id" to "oa1", "addedFrom" to "SEARCH"), web.fields(r))
        assertEquals(Resource.ResourceStatus.FAILED, result.status)
    }

    /** An accepted follow stores the account's user and its chat room from the answer. */
    @Test
    fun acceptedFollowStoresTheAccountAndItsRoom() {
        web.answer("official/request", """{"userProfile":{"id":"oa2","displayName":"Shop"},"room":{"sessionId":"s9"}}""")
        val result = JobServer.final(GlobalContext.get().get<OfficialRepository>().sendRequest("oa2", "SEARCH"))
        web.take()
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        fun stored(cls: Class<out io.realm.RealmModel>, key: String, id: String) = io.realm.Realm.getDefaultInstance().use { it.where(cls).equalTo(key, id).count() }
        JobServer.until { stored(gochat.thai.app.data.entity.realm.User::class.java, "id", "oa2") + stored(gochat.thai.app.data.entity.realm.Room::class.java, "sessionId", "s9") == 2L }
        assertEquals(1L, stored(gochat.thai.app.data.entity.realm.User::class.java, "id", "oa2"))
        assertEquals(1L, stored(gochat.thai.app.data.entity.realm.Room::class.java, "sessionId", "s9"))
    }

    /** The search screen's name search asks official/name/search for the first page of 100 and lists the accounts found. */
    @Test
    fun nameSearchListsTheAccountsFound() {
        web.answer("official/name/search", """[{"id":"oa3","displayName":"Shop"}]""")
        val vm = GlobalContext.get().get<app.search.ContactsViewModel>()
        val result = JobServer.final(vm.contactsResult) { vm.queryInput.value = "Shop" }
        val r = web.take()
        assertEquals("/app/v1/official/name/search", r.path)
        assertEquals(mapOf("displayName" to "Shop", "page" to "1", "limit" to "100"), web.fields(r))
        assertEquals(listOf("oa3"), result.data?.data?.map { it.id })
    }
}
