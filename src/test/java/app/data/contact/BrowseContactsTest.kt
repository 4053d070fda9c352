package app.data.contact

import gochat.thai.app.data.entity.realm.User
import io.realm.Realm
import gochat.thai.app.start.JobServer
import app.network.interceptor.Resource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 26 (browse contacts, long-press actions): block and favorite through ContactsRepository, as ContactsViewModel calls them. */
@RunWith(RobolectricTestRunner::class)
class BrowseContactsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    private fun stored(id: String): User? = Realm.getDefaultInstance().use { r ->
        r.where(User::class.java).equalTo("id", id).findFirst()?.let { r.copyFromRealm(it) }
    }

    @Test
    fun blockSendsTheFriendId() {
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
        JobServer.answerData("contact/friend/favorite", "null", code = 500)
        val repo = GlobalContext.get().get<ContactsRepository>()
        val result = JobServer.result(repo.contactFriendFavorite("u2", true))

        assertEquals("/app/v1/contact/friend/favorite", JobServer.take().path)
        assertEquals(Resource.ResourceStatus.ERROR, result.status)
        assertEquals(null, stored("u2"))
    }
}
