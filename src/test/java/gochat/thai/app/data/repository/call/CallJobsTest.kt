package gochat.thai.app.data.repository.call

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
import app.privacy.AllowType
import model.CallAction

/** Jobs 23-25 (calls): call/request, call/accept, call/decline and the call privacy allow-type, through the CallRepository the call screens use. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    private val repo get() = GlobalContext.get().get<CallRepository>()

    /** Job 23: starting a voice call sends call/request with the callee and the mode; the call id comes back. */
    @Test
    fun startCallRequestsTheCallee() {
        JobServer.answerData("call/request", """{"callId":"c1","sessionId":"s1"}""")
        val result = JobServer.result(repo.request("s1", "callee-7", false))
        val r = JobServer.take()
        assertEquals("/app/v1/call/request", r.path)
        val f = JobServer.fields(r)
        assertEquals("callee-7", f["calleeId"])
        assertEquals("false", f["isVideoCall"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        assertEquals("c1", result.data?.data?.callId)
    }

    /** Job 24: answering sends call/accept and declining call/decline, each with the call id. */
    @Test
    fun answerAndDeclineNameTheCall() {
        JobServer.answerData("call/accept", """{"callId":"c2"}""")
        JobServer.answerData("call/decline", """{"callId":"c3"}""")
        JobServer.result(repo.accept("s2", "c2"))
        val accept = JobServer.take()
        assertEquals("/app/v1/call/accept", accept.path)
        assertEquals("c2", JobServer.fields(accept)["callId"])
        JobServer.result(repo.decline("s3", "c3", CallAction.DECLINE))
        val decline = JobServer.take()
        assertEquals("/app/v1/call/decline", decline.path)
        assertEquals("c3", JobServer.fields(decline)["callId"])
    }

    /** Job 25: a refused call (server error) comes back FAILED with the server's message. */
    @Test
    fun refusedCallRequestIsFailed() {
        JobServer.answerData("call/request", "null", code = 400)
        val result = JobServer.result(repo.request("s4", "callee-8", true))
        assertEquals("/app/v1/call/request", JobServer.take().path)
        assertEquals(Resource.ResourceStatus.FAILED, result.status)
    }

    /** Job 25 (call privacy): the chosen allow type goes to profile/call/allow-type by name. */
    @Test
    fun callPrivacySendsTheAllowType() {
        JobServer.answerData("profile/call/allow-type", """{"userProfile":{"id":"me"}}""")
        val result = JobServer.result(repo.allowType(AllowType.FRIENDS))
        val r = JobServer.take()
        assertEquals("/app/v1/profile/call/allow-type", r.path)
        assertEquals("FRIENDS", JobServer.fields(r)["allowType"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }
}
