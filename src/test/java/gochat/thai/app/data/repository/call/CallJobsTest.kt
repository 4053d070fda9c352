package gochat.thai.app.data.repository.call

import android.Manifest
import android.app.KeyguardManager
import app.call2.CallClient
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.call.CallActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import model.SessionType
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import app.call.presentation.CallAddExceptionViewModel
import app.call.presentation.ContactEvent
import app.callexception.AddUserEvent
import app.callexception.CallExceptionViewModel
import app.network.interceptor.Resource
import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.settings.privacy.call.add.CallAddExceptionActivity
import gochat.thai.app.presentation.settings.privacy.call.edit.CallEditExceptionActivity
import gochat.thai.app.start.JobServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.privacy.AllowType
import model.CallAction

/** Calls: call/request, call/accept, call/decline and the call privacy allow-type, through the CallRepository the call screens use. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }
    @Before fun clean() = JobServer.reset()
    private val repo get() = GlobalContext.get().get<CallRepository>()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Starting a voice call sends call/request with the callee and the mode; the call id comes back. */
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

    /** Answering sends call/accept and declining call/decline, each with the call id. */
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

    /** A refused call (server error) comes back ERROR with the server's message. */
    @Test
    fun refusedCallRequestIsFailed() {
        JobServer.answerData("call/request", "null", code = 400)
        val result = JobServer.result(repo.request("s4", "callee-8", true))
        assertEquals("/app/v1/call/request", JobServer.take().path)
        assertEquals(Resource.ResourceStatus.ERROR, result.status)
    }

    /** Call privacy: the chosen allow type goes to profile/call/allow-type by name. */
    @Test
    fun callPrivacySendsTheAllowType() {
        JobServer.answerData("profile/call/allow-type", """{"userProfile":{"id":"me"}}""")
        val result = JobServer.result(repo.allowType(AllowType.FRIENDS))
        val r = JobServer.take()
        assertEquals("/app/v1/profile/call/allow-type", r.path)
        assertEquals("FRIENDS", JobServer.fields(r)["allowType"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /**
     * Adding to a never/always-allow list: the add-exception screen lists the stored friends; a 21st
     * pick is refused with a message, and Done sends the 20 picked to profile/call/exception/add and closes.
     */
    @Test
    fun addExceptionSendsAtMostTwentyPickedFriends() {
        JobServer.store(*(1..21).map { User(id = "ex-$it", displayName = "Friend $it", isFriend = true, isDeletedAccount = false) }.toTypedArray())
        JobServer.answerData("profile/call/exception/add", "{}")
        val intent = CallAddExceptionActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), CallParameters.NEVER, emptySet())
        val activity = Robolectric.buildActivity(CallAddExceptionActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(activity)[CallAddExceptionViewModel::class.java]
        assertTrue(JobServer.waitFor { vm.state.value.allContacts.count { it.id.startsWith("ex-") } == 21 })
        vm.state.value.allContacts.forEachIndexed { i, c -> if (c.id.startsWith("ex-")) vm.setEvent(ContactEvent.ContactSelected(c.id, i)) }
        assertTrue(JobServer.waitFor { vm.state.value.errorDialog != null })
        assertEquals(20, vm.state.value.selectedContacts.size)
        vm.setEvent(ContactEvent.DoneClick)
        val f = JobServer.fields(JobServer.take("profile/call/exception/add"))
        assertEquals("NEVER", f["exceptionType"])
        assertEquals(20, f["userIds"]!!.split(',').size)
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** The picker lists a friend whose deleted flag is unset (null is "not deleted"; such friends were dropped), not a deleted one. */
    @Test
    fun pickerListsFriendsWithNoDeletedFlag() {
        JobServer.store(User(id = "nd-1", displayName = "Nil", isFriend = true), User(id = "nd-2", displayName = "Gone", isFriend = true, isDeletedAccount = true))
        val intent = CallAddExceptionActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), CallParameters.ALWAYS, emptySet())
        val vm = ViewModelProvider(Robolectric.buildActivity(CallAddExceptionActivity::class.java, intent).setup().get())[CallAddExceptionViewModel::class.java]
        assertTrue(JobServer.waitFor { vm.state.value.allContacts.any { it.id == "nd-1" } })
        assertTrue(vm.state.value.allContacts.none { it.id == "nd-2" })
    }

    /**
     * Editing a list: the edit-exception screen lists the users it is handed; removing one sends
     * profile/call/exception/delete for that user only, then reloads the list from profile/call/exceptions.
     */
    @Test
    fun editExceptionDeletesOneUserAndReloads() {
        JobServer.answerData("profile/call/exception/delete", "{}")
        JobServer.answerData("profile/call/exceptions", """[{"id":"ed-2","displayName":"Bea"}]""")
        val (_, vm) = editExceptionScreenWith("ed-1", "ed-2")
        vm.setEvent(AddUserEvent.RemoveUserClick("ed-1"))
        val f = JobServer.fields(JobServer.take("profile/call/exception/delete"))
        assertEquals(listOf("ALWAYS", "SELECTED", """["ed-1"]"""), listOf(f["exceptionType"], f["deleteType"], f["userIds"]))
        assertEquals("ALWAYS", JobServer.fields(JobServer.take("profile/call/exceptions"))["exceptionType"])
        assertTrue(JobServer.waitFor { vm.state.value.users.map { it.id } == listOf("ed-2") })
    }

    /**
     * The Compose nodes under [view] (unmerged, in tree order), laid out as the next frame would (Robolectric draws no frame;
     * the work the layout posts is run, or a later test's Compose waits on it); and the main looper's clock run on in frame-sized steps.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .also { shadowOf(Looper.getMainLooper()).idle() }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
    private fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Adding exceptions: typing "ki" in the search field shows only Kiet; clearing the field shows every friend again. */
    @Test
    fun clearedSearchShowsEveryFriendAgain() {
        val names = listOf("Kiet", "Mali", "Ton", "Lamai")
        JobServer.store(*names.map { User(id = "cs-$it", displayName = it, isFriend = true) }.toTypedArray())
        val intent = CallAddExceptionActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), CallParameters.NEVER, emptySet())
        val screen = Robolectric.buildActivity(CallAddExceptionActivity::class.java, intent).setup().get().window.decorView
        fun shown() = nodes(screen).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.filter { it in names }
        fun type(text: String) = nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        assertTrue(JobServer.waitFor { frames(); shown().size == 4 })
        type("ki")
        assertTrue(JobServer.waitFor(5_000) { frames(); shown() == listOf("Kiet") })
        type("")
        JobServer.waitFor(5_000) { frames(); shown().size == 4 }
        assertEquals(names, shown())
    }

    /** Adding exceptions: each friend picked by a tap on the row's box shows in the strip above the list with a picture and a name of its size. */
    @Test
    fun pickedFriendsShowTheirNamesInTheStrip() {
        JobServer.store(User(id = "ps-1", displayName = "Kiet", isFriend = true), User(id = "ps-2", displayName = "Mali", isFriend = true))
        val intent = CallAddExceptionActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), CallParameters.NEVER, emptySet())
        val screen = Robolectric.buildActivity(CallAddExceptionActivity::class.java, intent).setup().get().window.decorView
        fun named(name: String) = nodes(screen).filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == name }
        for (name in listOf("Kiet", "Mali")) {
            assertTrue(JobServer.waitFor { frames(); named(name).isNotEmpty() })
            val row = named(name).last().boundsInRoot
            nodes(screen).first { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.right <= row.left }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        frames()
        for (name in listOf("Kiet", "Mali")) {
            val inStrip = named(name).also { assertEquals(2, it.size) }.first()
            val text = mutableListOf<TextLayoutResult>().also { inStrip.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }[0]
            assertTrue("$name in the strip: ${inStrip.size}, its text ${text.multiParagraph.height} px tall",
                inStrip.size.width > 0 && inStrip.size.height >= text.multiParagraph.height)
        }
    }

    /**
     * From a one-to-one room: a tap on the toolbar's phone button starts a voice call with the room's user
     * (the button had no listener); the call screen it opens sends call/request with isVideoCall false.
     */
    @Test
    fun chatRoomPhoneButtonStartsAVoiceCall() {
        JobServer.answerData("call/request", """{"callId":"pc-1","sessionId":"pc-room"}""")
        val room = Room().apply { sessionId = "pc-room"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "pc-ton", displayName = "Ton")) }
        JobServer.store(room)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().visible().get()
        // The microphone granted, and Dexter's one pending request (an earlier test's) let go.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        chat.mainToolbar.binding.btnPhoneCall.tapShown()
        val started = StartHarness.nextStarted(chat, 10_000)
        assertEquals(CallActivity::class.java.name, started?.component?.className)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        Robolectric.buildActivity(CallActivity::class.java, started).setup()
        val f = JobServer.fields(JobServer.take("call/request"))
        assertEquals(listOf("pc-room", "pc-ton", "false"), listOf(f["sessionId"], f["calleeId"], f["isVideoCall"]))
        CallClient.instance.releaseCall(CallAction.NONE)
    }

    /** Add, tapped while a search narrows the edit-exception list, hands the add screen every excepted user as picked (only the found ones were). */
    @Test
    fun addDuringASearchPicksEveryExceptedUser() {
        val (activity, vm) = editExceptionScreenWith("ad-1", "ad-2")
        vm.setEvent(AddUserEvent.SearchQuery("Al"))
        assertTrue(JobServer.waitFor { vm.state.value.users.map { it.id } == listOf("ad-1") })
        vm.setEvent(AddUserEvent.AddUserClick)
        assertTrue(JobServer.waitFor { frames(); shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(setOf("ad-1", "ad-2"), shadowOf(activity).nextStartedActivity.getStringArrayListExtra("extra_selected_user_ids")!!.toSet())
    }

    /** The edit-exception screen of ALWAYS handed users Al ([first]) and Bea ([second]), once it lists both. */
    private fun editExceptionScreenWith(first: String, second: String): Pair<CallEditExceptionActivity, CallExceptionViewModel> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CallEditExceptionActivity::class.java).apply {
            putExtra("extra_call_exception_type", CallParameters.ALWAYS.name)
            putParcelableArrayListExtra("extra_call_user_list", arrayListOf(Member(first, displayName = "Al"), Member(second, displayName = "Bea")))
        }
        val activity = Robolectric.buildActivity(CallEditExceptionActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(activity)[CallExceptionViewModel::class.java]
        assertTrue(JobServer.waitFor { vm.state.value.users.size == 2 })
        return activity to vm
    }
}
