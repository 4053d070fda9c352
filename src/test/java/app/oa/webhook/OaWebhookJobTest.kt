/*
 * Tests the two server calls behind an official account's webhook against the in-process JobServer
 * stub. Each test gives a path a canned answer with JobServer.answer and starts the call, either
 * straight on RoomRepository or by filling in OaWebhookViewModel. It waits until the result is no
 * longer LOADING, then takes the recorded request to check its path and JSON body. The server is
 * opened once for the class and reset before each test.
 */
package app.oa.webhook

import gochat.thai.app.start.JobServer
import gochat.thai.app.start.JobServer.await
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.data.entity.realm.official.OaWebhookPolicy
import gochat.thai.app.data.remote.request.OaPolicyRequest
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import room.RoomRepository

/** An official account's rich-menu webhook: the check (chat/oa/webhook/action) and the consent (chat/oa/webhook/action/allow). */
@RunWith(RobolectricTestRunner::class)
class OaWebhookJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /**
     * Runs before every test, after the class-wide open in start().
     */
    @Before
    fun reset() = JobServer.reset()

    /** The rich menu's WEBHOOK item asks chat/oa/webhook/action; the answer tells whether the user has consented. */
    @Test
    fun webhookCheckSendsTheActionAndReadsConsent() {
        JobServer.answer("chat/oa/webhook/action", """{"statusCode":200,"data":{"endpoint":"https://oa.test/hook","webhookAction":"buy","isAllow":false,"isActive":true,"linkToken":"t1"}}""")
        val request = OaPolicyRequest(sessionId = "oa-room", oaId = "oa-1", webhookActionType = "WEBHOOK", webhookAction = "buy")
        // await blocks until the emitted Resource leaves LOADING, so the status read below is the
        // final one, not the in-flight one.
        val result = GlobalContext.get().get<RoomRepository>().checkWebhookAction(request).await { it.status != ResourceStatus.LOADING }

        val sent = JobServer.take("chat/oa/webhook/action")
        // The answer is keyed by the short path, but the request goes to the full path with the
        // /app/v1/ prefix.
        assertEquals("/app/v1/chat/oa/webhook/action", sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("oa-room", body.getString("sessionId"))
        assertEquals("buy", body.getString("webhookAction"))
        assertEquals(ResourceStatus.SUCCESS, result.status)
        assertEquals(false, result.data!!.data!!.isAllow)
        assertEquals("t1", result.data!!.data!!.linkToken)
    }

    /** Accepting the policies in DialogVerification posts them through OaWebhookViewModel to chat/oa/webhook/action/allow. */
    @Test
    fun consentSendsThePoliciesToAllow() {
        JobServer.answer("chat/oa/webhook/action/allow", """{"statusCode":200,"data":{"endpoint":"https://oa.test/hook","isAllow":true,"isActive":true}}""")
        val vm = GlobalContext.get().get<OaWebhookViewModel>()
        // As DialogVerification sets them: the room's session id, the OA user, the webhook answer.
        vm.oaId = "oa-room"
        vm.user = User(id = "oa-1")
        vm.webhookData = OaWebhookData(webhookAction = "buy")
        // The other fields are set first, and the test then awaits webhookResult with no further
        // call, so this assignment is expected to start the post.
        vm.policies.value = listOf(OaWebhookPolicy(policyName = "terms", required = true))
        assertEquals(ResourceStatus.SUCCESS, vm.webhookResult.await { it.status != ResourceStatus.LOADING }.status)

        val sent = JobServer.take("chat/oa/webhook/action/allow")
        assertEquals("/app/v1/chat/oa/webhook/action/allow", sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("oa-room", body.getString("sessionId"))
        // The body's oaId comes from vm.user's id ("oa-1"), while its sessionId comes from vm.oaId
        // ("oa-room").
        assertEquals("oa-1", body.getString("oaId"))
        // The view model never sets webhookActionType here, yet "WEBHOOK" must still appear in the
        // body.
        assertEquals("WEBHOOK", body.getString("webhookActionType"))
        assertEquals("buy", body.getString("webhookAction"))
        assertEquals("terms", body.getJSONArray("allowPolicy").getJSONObject(0).getString("policyName"))
    }
}
