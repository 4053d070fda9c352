package app.user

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

/** Editing my profile, my email and my general account data through UserRepository, as their screens' view models call it. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<UserRepository>()

    /** A new display name goes to profile/name. */
    @Test
    fun displayNameIsSent() {
        JobServer.answerData("profile/name", """{"userProfile":{"id":"me","displayName":"Neo"}}""")
        val result = JobServer.result(repo.updateDisplayName("Neo"))
        val r = JobServer.take()
        assertEquals("/app/v1/profile/name", r.path)
        assertEquals("Neo", JobServer.fields(r)["displayName"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Adding an email sends profile/email/request with it. */
    @Test
    fun emailRequestIsSent() {
        JobServer.answerData("profile/email/request", """{"userProfile":{"id":"me","email":"a@b.co"}}""")
        JobServer.result(repo.updateEmail("a@b.co"))
        val r = JobServer.take()
        assertEquals("/app/v1/profile/email/request", r.path)
        assertEquals("a@b.co", JobServer.fields(r)["email"])
    }

    /** The general account's full name goes to profile/general/full-name. */
    @Test
    fun fullNameIsSent() {
        JobServer.answerData("profile/general/full-name", """{"userProfile":{"id":"me"}}""")
        JobServer.result(repo.saveFullName("Ann", "Lee"))
        val r = JobServer.take()
        assertEquals("/app/v1/profile/general/full-name", r.path)
        assertEquals(mapOf("firstName" to "Ann", "lastName" to "Lee"), JobServer.fields(r))
    }
}
