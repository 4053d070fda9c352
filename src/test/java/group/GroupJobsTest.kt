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

/** Job 36 (group profile, members tab) through GroupRepository, as the group screens call it. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }
    private val repo get() = GlobalContext.get().get<GroupRepository>()

    /** Job 36: the members tab asks group/members for the group's session. */
    @Test
    fun membersAreAskedForTheGroup() {
        web.answer("group/members", "[]")
        JobServer.final(repo.allMembers("", "g5"))
        val r = web.take()
        assertEquals("/app/v1/group/members", r.path)
        assertTrue(r.body.readUtf8().contains("g5"))
    }
}
