package group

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
import enums.JoinType
import gochat.thai.app.data.entity.realm.User

/** Jobs 34, 35, 37 (create, join by link, rename) through GroupRepository, as the group screens call it. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }
    private val repo get() = GlobalContext.get().get<GroupRepository>()

    /** Job 34: creating a group posts group/setting/create (multipart) with the name and the members' ids. */
    @Test
    fun createGroupSendsNameAndMembers() {
        web.answer("""{"sessionId":"g1","displayName":"Team"}""")
        val members = arrayListOf(User(id = "m1"), User(id = "m2"))
        val result = JobServer.final(repo.createGroup("Team", members, null))
        val r = web.take()
        assertEquals("/app/v1/group/setting/create", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("Team") && body.contains("m1") && body.contains("m2"))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 35: joining from an invite link sends group/join with the link's QR code and joinBy LINK. */
    @Test
    fun joinByLinkCarriesTheCode() {
        web.answer("""{"sessionId":"g2"}""")
        JobServer.final(repo.joinGroup("g2", "qr-9", JoinType.LINK))
        val r = web.take()
        assertEquals("/app/v1/group/join", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("g2") && body.contains("qr-9") && body.contains("LINK"))
    }

    /** Job 37: renaming the group sends group/setting/name; a refusal comes back FAILED. */
    @Test
    fun renameRefusedIsFailed() {
        web.answer("null", code = 403)
        val result = JobServer.final(repo.setDisplayName("g3", "New name"))
        val r = web.take()
        assertEquals("/app/v1/group/setting/name", r.path)
        assertTrue(r.body.readUtf8().contains("New"))
        assertTrue(result.status != Resource.ResourceStatus.SUCCESS)
    }
}
