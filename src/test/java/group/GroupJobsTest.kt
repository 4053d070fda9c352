package group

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
import enums.JoinType
import gochat.thai.app.data.entity.realm.User

/** Jobs 34, 35, 37 (create, join by link, rename) through GroupRepository, as the group screens call it. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<GroupRepository>()

    /** Job 34: creating a group posts group/setting/create (multipart) with the name and the members' ids. */
    @Test
    fun createGroupSendsNameAndMembers() {
        JobServer.answerData("group/setting/create", """{"sessionId":"g1","displayName":"Team"}""")
        val members = arrayListOf(User(id = "m1"), User(id = "m2"))
        val result = JobServer.result(repo.createGroup("Team", members, null))
        val r = JobServer.take()
        assertEquals("/app/v1/group/setting/create", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("Team") && body.contains("m1") && body.contains("m2"))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 35: joining from an invite link sends group/join with the link's QR code and joinBy LINK. */
    @Test
    fun joinByLinkCarriesTheCode() {
        JobServer.answerData("group/join", """{"sessionId":"g2"}""")
        JobServer.result(repo.joinGroup("g2", "qr-9", JoinType.LINK))
        val r = JobServer.take()
        assertEquals("/app/v1/group/join", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("g2") && body.contains("qr-9") && body.contains("LINK"))
    }

    /** Job 37: renaming the group sends group/setting/name; a refusal comes back FAILED. */
    @Test
    fun renameRefusedIsFailed() {
        JobServer.answerData("group/setting/name", "null", code = 403)
        val result = JobServer.result(repo.setDisplayName("g3", "New name"))
        val r = JobServer.take()
        assertEquals("/app/v1/group/setting/name", r.path)
        assertTrue(r.body.readUtf8().contains("New"))
        assertTrue(result.status != Resource.ResourceStatus.SUCCESS)
    }

    /** Job 38: inviting friends posts group/setting/invite with the group and the chosen ids (GroupInvitationRequest, as the invitation screen's click builds it). */
    @Test
    fun inviteSendsTheChosenFriends() {
        JobServer.answerData("group/setting/invite", """{"sessionId":"g4"}""")
        val result = JobServer.run { GroupInvitationRequest(repo, "g4", listOf("m3", "m4"))() }
        val r = JobServer.take()
        assertEquals("/app/v1/group/setting/invite", r.path)
        val body = r.body.readUtf8()
        assertTrue(body, body.contains("g4") && body.contains("m3") && body.contains("m4"))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Job 36: the members tab asks group/members for the group's session. */
    @Test
    fun membersAreAskedForTheGroup() {
        JobServer.answerData("group/members", "[]")
        JobServer.result(repo.allMembers("", "g5"))
        val r = JobServer.take()
        assertEquals("/app/v1/group/members", r.path)
        assertTrue(r.body.readUtf8().contains("g5"))
    }
}
