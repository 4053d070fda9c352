package official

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

/** Job 41 (official accounts): following one sends official/request with the id and where it was added from. */
@RunWith(RobolectricTestRunner::class)
class OfficialJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Test
    fun followSendsTheRequest() {
        JobServer.answerData("official/request", "null", code = 500)
        val result = JobServer.result(GlobalContext.get().get<OfficialRepository>().sendRequest("oa1", "SEARCH"))
        val r = JobServer.take()
        assertEquals("/app/v1/official/request", r.path)
        assertEquals(mapOf("id" to "oa1", "addedFrom" to "SEARCH"), JobServer.fields(r))
        assertEquals(Resource.ResourceStatus.FAILED, result.status)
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
}
