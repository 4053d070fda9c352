package app.user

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

/** Jobs 42, 43, 46 (edit my profile, email, general account data) through UserRepository, as their screens' view models call it. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }
    private val repo get() = GlobalContext.get().get<UserRepository>()

    /** Job 42: a new display name goes to profile/name. */
    @Test
    fun displayNameIsSent() {
        web.answer("profile/name", """{"userProfile":{"id":"me","displayName":"Neo"}}""")
        val result = JobServer.final(repo.updateDisplayName("Neo"))
        val r = web.take()
        assertEquals("/app/v1/profile/name", r.path)
        assertEquals("Neo", web.fields(r)["displayName"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 43: adding an email sends profile/email/request with it. */
    @Test
    fun emailRequestIsSent() {
        web.answer("profile/email/request", """{"userProfile":{"id":"me","email":"a@b.co"}}""")
        JobServer.final(repo.updateEmail("a@b.co"))
        val r = web.take()
        assertEquals("/app/v1/profile/email/request", r.path)
        assertEquals("a@b.co", web.fields(r)["email"])
    }

    /** Job 46: the general account's full name goes to profile/general/full-name. */
    @Test
    fun fullNameIsSent() {
        web.answer("profile/general/full-name", """{"userProfile":{"id":"me"}}""")
        JobServer.final(repo.saveFullName("Ann", "Lee"))
        val r = web.take()
        assertEquals("/app/v1/profile/general/full-name", r.path)
        assertEquals(mapOf("firstName" to "Ann", "lastName" to "Lee"), web.fields(r))
    }
}
