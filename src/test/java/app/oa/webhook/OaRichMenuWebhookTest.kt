package app.oa.webhook

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.btnOfficialMenu
import gochat.thai.app.presentation.chatroom.oa_webhook.MivoViaActivity
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import model.SessionType
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rich-menu webhook through the official account's chat: its rich menu comes from official/rich-menu, a tap on its webhook
 * area asks chat/oa/webhook/action, the consent dialog's accept sends chat/oa/webhook/action/allow, and the webhook
 * page (MivoViaActivity) opens.
 */
@RunWith(RobolectricTestRunner::class)
class OaRichMenuWebhookTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Opens the official account's chat, taps its rich menu's webhook area and returns the consent dialog that asks. */
    private fun consent(): Pair<ChatRoomActivity, DialogVerification> {
        JobServer.store(User(id = "oa-7").apply { displayName = "Shop"; isOa = true; isFriend = true })
        JobServer.answerData("official/rich-menu", """{"isShowRichMenu":true,"richMenu":{"richId":"rm-7","label":"Menu","behavior":false,
            "size":{"sizeWidth":1000,"sizeHeight":500},"image":{"imageSource":""},"menuContent":[{"bounds":{"x":0,"y":0,"boundsWidth":100,"boundsHeight":100},
            "action":{"actionType":"WEBHOOK","webhook":{"action":"buy","actionType":"NONE"}}}]}}""")
        val webhook = """"endpoint":"https://oa.test/hook","webhookAction":"buy","isActive":true,"linkToken":"t7""""
        JobServer.answerData("chat/oa/webhook/action", """{$webhook,"isAllow":false,"eventPolicy":{"policyUse":[{"policyName":"terms","required":true}]}}""")
        JobServer.answerData("chat/oa/webhook/action/allow", """{$webhook,"isAllow":true}""")
        val room = Room().apply { sessionId = "oa-room-7"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "oa-7")); official = Member(id = "oa-7") }
        JobServer.store(room)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()

        // The menu of the room's official account (its id was read before the room's user was loaded: empty), asked
        // at the current time (the language went as dateTime).
        val asked = JobServer.fields(JobServer.take("official/rich-menu"))
        assertEquals("oa-7", asked["id"])
        assertTrue(asked["dateTime"].toString(), asked["dateTime"]!!.matches(Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""")))

        // The menu's tap areas come from the rich-menu area's size once it is laid out (an empty 0x0 area gave none).
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        val picture = chat.binding.btnOfficialMenu.binding.ivRichMenu
        val exactly = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        assertTrue(JobServer.waitFor {
            chat.binding.root.measure(exactly, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            chat.binding.root.layout(0, 0, 1080, 1920)
            picture.areas.isNotEmpty()
        })
        val area = picture.areas.first().rect!!
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val now = SystemClock.uptimeMillis()
            picture.dispatchTouchEvent(MotionEvent.obtain(now, now, it, area.exactCenterX(), area.exactCenterY(), 0))
        }
        assertEquals("buy", JSONObject(JobServer.take("chat/oa/webhook/action").body.readUtf8()).getString("webhookAction"))

        // Not allowed yet: the consent dialog asks (it crashed on its adapter), and its accept allows the webhook.
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.findFragmentByTag("dialog_oa_policy") is DialogVerification })
        val consent = activity.supportFragmentManager.findFragmentByTag("dialog_oa_policy") as DialogVerification
        assertTrue(JobServer.waitFor { consent.view != null })
        return activity to consent
    }

    @Test
    fun webhookAllowedFromTheRichMenuOpensItsPage() {
        val (activity, consent) = consent()
        consent.binding.button.performClick()
        assertEquals("oa-room-7", JSONObject(JobServer.take("chat/oa/webhook/action/allow").body.readUtf8()).getString("sessionId"))
        assertTrue(JobServer.waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == MivoViaActivity::class.java.name })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The consent's Cancel (it had no word and no width) closes the dialog. */
    @Test
    fun webhookConsentCancelled() {
        val (activity, consent) = consent()
        consent.binding.tvCancel.tapShown()
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.findFragmentByTag("dialog_oa_policy") == null })
    }
}
