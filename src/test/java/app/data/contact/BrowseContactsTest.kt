package app.data.contact

import gochat.thai.app.data.entity.realm.User
import io.realm.Realm
import jobs.tc.JobServer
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
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }

    private fun stored(id: String): User? = Realm.getDefaultInstance().use { r ->
        r.where(User::class.java).equalTo("id", id).findFirst()?.let { r.copyFromRealm(it) }
    }

    @Test
    fun blockSendsTheFriendId() {
        web.answer("contact/friend/block", """{"userProfile":{"id":"u1","displayName":"Ann","isBlock":true,"isFriend":true}}""")
        val repo = GlobalContext.get().get<ContactsRepository>()
        val result = JobServer.final(repo.contactFriendBlock("u1", true))

        val request = web.take()
        assertEquals("/app/v1/contact/friend/block", request.path)
        assertEquals("u1", web.fields(request)["ID"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    @Test
    fun failedFavoriteStoresNothing() {
        web.answer("contact/friend/favorite", "null", code = 500)
        val repo = GlobalContext.get().get<ContactsRepository>()
        val result = JobServer.final(repo.contactFriendFavorite("u2", true))

        assertEquals("/app/v1/contact/friend/favorite", web.take().path)
        assertEquals(Resource.ResourceStatus.FAILED, result.status)
        assertEquals(null, stored("u2"))
    }
}
