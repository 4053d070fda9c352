package gochat.thai.app.presentation.call

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.widget.ImageView
import app.presentation.call.AudioOutputDevice
import com.snocko.goochat.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import gochat.thai.app.data.entity.CallUser
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import app.callback.ImageUtils
import model.SessionType
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.profile.UserProfileActivity
import app.storage.UiText2
import app.databinding.tvMessage
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.call.fragment.IncomingCallFragment
import app.call.camera.CameraFacing
import app.call.peer.CallPeerManagerWebRtc
import app.call2.CallClient
import app.call2.CallInfo
import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.listener.call.CallInitListener
import socketevent.ChatSocketEvent
import org.junit.After
import java.time.Duration
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.webrtc.CameraVideoCapturer
import gochat.thai.app.presentation.call.fragment.VideoCallFragment
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import model.CallAction
import org.robolectric.shadows.ShadowToast
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import callmodel.CallDirection
import callmodel.CallMode
import bl.CallState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Making a voice or video call and the in-call controls: the call screen that OutgoingCallStarter opens. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }


    /** A user's tap: only on a control that is shown and has a size. */
    private fun tap(view: View) {
        assertTrue("not shown or no size: $view", JobServer.waitFor { view.isShown && view.width > 0 && view.height > 0 })
        view.performClick()
    }

    /** Opens the call screen of an outgoing voice call, as OutgoingCallStarter builds its intent. */
    private fun openVoiceCall(): CallActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CallActivity::class.java).apply {
            putExtra("key_session_id", "call-s1")
            putExtra("key_call_direction", CallDirection.OUTGOING.name)
            putExtra("key_call_mode", CallMode.VOICE.name)
        }
        // The call screen asks to dismiss the keyguard with no callback; a locked one keeps the request, as a device's does.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** A voice call shows the voice call screen (it showed the video call screen, and a video call the voice one). */
    @Test
    fun voiceCallShowsTheVoiceScreen() {
        val shown = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("shown: $shown", shown is VoiceCallFragment)
    }

    /**
     * In-call controls: a tap on the voice screen's mic button toggles the mic and the button shows
     * the new state (the mic state went to a handler that shows nothing, the other side's mute to this button);
     * the speaker button shows the audio output the call reports.
     */
    @Test
    fun micButtonShowsTheMicStateAndSpeakerTheOutput() {
        val voice = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        val mic = voice.requireView().findViewById<ImageView>(R.id.btn_mic)!!
        assertTrue(JobServer.waitFor { mic.isSelected })
        tap(mic)
        assertTrue("the mic button still shows the mic on", JobServer.waitFor { !mic.isSelected })
        voice.viewModel.onCallAudioOutputChange(AudioOutputDevice.SPEAKER)
        val speaker = voice.requireView().findViewById<ImageView>(R.id.btn_speaker)!!
        // The button's own art stands until the call reports its output.
        assertTrue(JobServer.waitFor { shadowOf(speaker.drawable).createdFromResId == R.drawable.ic_call_output_device1 })
    }

    /**
     * The other side's mute and speaking on the voice screen: its mute shows in a toast and its speaking plays
     * the voice wave (both handlers were left empty).
     */
    @Test
    fun otherSidesMuteAndSpeakingShow() {
        val voice = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        voice.viewModel.onCallAction(CallAction.REMOTE_AUDIO_MUTE)
        assertTrue(JobServer.waitFor { ShadowToast.getTextOfLatestToast() == "Mic Mute" })
        val wave = voice.requireView().findViewById<LottieAnimationView>(R.id.progress_voice)!!
        // The wave's animation, as the layout's raw resource would give it, shown (the call state hides or shows it).
        wave.visibility = View.VISIBLE
        wave.setComposition(LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", "wave").value!!)
        // The test host reports system animations as off and keeps the drawable of a view shown later hidden.
        wave.setIgnoreDisabledSystemAnimations(true)
        wave.drawable.setVisible(true, false)
        voice.viewModel.isVideoCallLiveData.value = true
        assertTrue(wave.isAnimating)
    }

    /**
     * An outgoing voice call as OutgoingCallStarter opens it: once the WebRTC client is made and the call
     * joined, the voice screen is the client's local renderer and its mic button shows the client's
     * mic state (the screen set up before the client existed and read neither).
     */
    @Test
    fun outgoingVoiceCallShowsTheMicStateAfterJoining() {
        // The call as call/request's answer starts it, before its WebRTC client exists.
        val client = CallClient.instance
        client.startCall(CallInfo(sessionId = "call-s1", callId = "ow-1", calleeId = "peer-1", callDirection = CallDirection.OUTGOING, callMode = CallMode.VOICE))
        val voice = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        // The client as CallClientWorker makes it once the socket connects (the test host runs no work), then the join reply.
        val rtc = CallPeerManagerWebRtc(client.callRepository, client.getCallInfo()!!, SocketIO.listeners[ChatSocketEvent.INIT] as CallInitListener, client)
        client.rtcClient = rtc
        client.onCallJoined("call-s1", "ow-1")
        val mic = voice.requireView().findViewById<ImageView>(R.id.btn_mic)!!
        assertTrue(JobServer.waitFor { rtc.mediaManager.localSurfaceListener === voice && mic.isSelected == rtc.isMicOn })
    }

    /**
     * The microphone granted, as the call screens ask for it first (through Dexter, which keeps one request at a time in
     * its static instance: an earlier test's, whose permission screen never opens here, would refuse this one).
     */
    private fun allowTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** A refused call: a call/request the server refuses shows the call as failed on the call screen (it stayed "Calling…"). */
    @Test
    fun refusedCallRequestShowsTheCallFailed() {
        JobServer.reset()
        allowTheMicrophone()
        JobServer.answer("call/request", """{"statusCode":403,"message":"not allowed"}""", 403)
        val voice = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        JobServer.take("call/request")
        val failed = UiText2.instance.getText(R.string.tag_call_status_003, R.string.def_call_status_003)
        assertTrue(JobServer.waitFor { voice.binding?.hintText?.text?.toString() == failed })
        JobServer.reset()
    }

    /**
     * A video call from the chat room: its toolbar's video button starts a video call with the room (the only
     * video start was attached to no view).
     */
    @Test
    fun chatRoomVideoButtonStartsAVideoCall() {
        val room = Room().apply { sessionId = "vc-room"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "vc-peer")) }
        JobServer.store(room)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        allowTheMicrophone()
        ImageUtils.lastActionTime = -1_000L // a device's clock is long past the last debounced tap (Robolectric's starts near 0)
        chat.mainToolbar.binding.btnVideoCall.performClick()
        assertTrue(JobServer.waitFor { shadowOf(chat).peekNextStartedActivity()?.component?.className == CallActivity::class.java.name })
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(listOf("vc-room", CallMode.VIDEO.name), listOf(started.getStringExtra("key_session_id"), started.getStringExtra("key_call_mode")))
    }

    /**
     * Calling during a phone call: the profile's call (StartCallAction, which its call button hands the microphone
     * grant to) opens no call screen and tells the user why (the message was looked up and dropped).
     */
    @Test
    fun callDuringAPhoneCallShowsTheMessage() {
        JobServer.answerData("contact/friend/profile", """{"userProfile":{"id":"u21","displayName":"Di","isFriend":true}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("extra_user_id", "u21")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        profile.getSystemService(AudioManager::class.java)!!.mode = AudioManager.MODE_IN_CALL
        StartCallAction(profile, CallMode.VOICE, Member(id = "u21"), "s-21").invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        val text = UiText2.getInstance().getString(R.string.tag_call_error_001, R.string.def_call_error_001)
        assertTrue(profile.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().any { it.binding.tvMessage.text.toString() == text })
        assertEquals(null, shadowOf(profile).nextStartedActivity)
    }

    /**
     * Opens the screen of an ongoing video call as its notification does (createOngoingIntent), with the call's
     * WebRTC client made as CallClientWorker makes it once the socket connects (the test host runs no work).
     */
    private fun openVideoCall(callId: String): VideoCallFragment {
        val client = CallClient.instance
        val info = CallInfo(sessionId = "vs-$callId", callId = callId, calleeId = "peer-1", callDirection = CallDirection.OUTGOING, callMode = CallMode.VIDEO)
        client.startCall(info)
        client.rtcClient = CallPeerManagerWebRtc(client.callRepository, info, SocketIO.listeners[ChatSocketEvent.INIT] as CallInitListener, client)
        val intent = CallActivity.CallIntentFactory.createOngoingIntent(RuntimeEnvironment.getApplication(), info.sessionId, callId)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is VideoCallFragment })
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as VideoCallFragment
    }

    @After
    fun endCall() = CallClient.instance.releaseCall(CallAction.NONE)

    /** Video screen, camera button: the camera goes off (the overlay shows, the button is unselected) and on again. */
    @Test
    fun cameraButtonTurnsTheCameraOffAndOn() {
        val video = openVideoCall("vc-cam")
        val camera = video.requireView().findViewById<ImageView>(R.id.btn_camera)!!
        val stopped = video.requireView().findViewById<View>(R.id.fr_local_stop_camera)!!
        val media = video.viewModel.callClient.rtcClient!!.mediaManager
        assertTrue(JobServer.waitFor { camera.isSelected && media.cameraFacing == CameraFacing.FRONT })
        tap(camera)
        assertTrue(JobServer.waitFor { stopped.visibility == View.VISIBLE && !camera.isSelected })
        assertEquals(CameraFacing.OFF, media.cameraFacing)
        tap(camera)
        assertTrue(JobServer.waitFor { stopped.visibility == View.GONE && camera.isSelected })
        assertEquals(CameraFacing.FRONT, media.cameraFacing)
    }

    /**
     * Video screen, switch button: on a device with a front and a back camera the call turns to the back one (there was
     * no capturer to switch), and a second tap back to the front one (the switch always recorded the back camera).
     */
    @Test
    fun switchButtonTurnsToTheBackCameraAndBack() {
        val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics().also { shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing) })
        }
        val video = openVideoCall("vc-switch")
        val media = video.viewModel.callClient.rtcClient!!.mediaManager
        assertTrue(JobServer.waitFor { media.cameraFacing == CameraFacing.FRONT })
        val switch = video.requireView().findViewById<ImageView>(R.id.btn_switch_camera)!!
        tap(switch)
        assertTrue(JobServer.waitFor { media.cameraFacing == CameraFacing.BACK })
        tap(switch)
        assertTrue(JobServer.waitFor { media.cameraFacing == CameraFacing.FRONT })
    }

    /**
     * An outgoing video call as OutgoingCallStarter opens it: until call/request is answered and its WebRTC
     * client made, the camera shows as off (it showed as on); once the call has joined, the camera turns on, and when
     * the callee's side connects, the local capture starts (nothing started it).
     */
    @Test
    fun outgoingVideoCallStartsTheCameraOnceItsClientExists() {
        JobServer.answerData("call/request", """{"callId":"ov-1","sessionId":"ov-s"}""")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("1",
            ShadowCameraCharacteristics.newCameraCharacteristics().also { shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT) })
        val intent = Intent(RuntimeEnvironment.getApplication(), CallActivity::class.java).apply {
            putExtra("key_session_id", "ov-s")
            putExtra("key_call_direction", CallDirection.OUTGOING.name)
            putExtra("key_call_mode", CallMode.VIDEO.name)
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        fun video() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? VideoCallFragment
        assertTrue(JobServer.waitFor { video()?.view != null })
        val camera = { video()!!.requireView().findViewById<ImageView>(R.id.btn_camera)!! }
        assertTrue(JobServer.waitFor { !camera().isSelected && video()!!.requireView().findViewById<View>(R.id.fr_local_stop_camera)!!.visibility == View.VISIBLE })
        val client = CallClient.instance
        assertTrue(JobServer.waitFor { client.callId == "ov-1" })
        // The client as CallClientWorker makes it once the socket connects (the test host runs no work), then the join reply.
        val rtc = CallPeerManagerWebRtc(client.callRepository, client.getCallInfo()!!, SocketIO.listeners[ChatSocketEvent.INIT] as CallInitListener, client)
        client.rtcClient = rtc
        client.onCallJoined("ov-s", "ov-1")
        assertTrue(JobServer.waitFor { camera().isSelected && rtc.mediaManager.cameraFacing == CameraFacing.FRONT })
        val capturer = rtc.mediaManager.cameraCapturer!!
        var started = false
        rtc.mediaManager.cameraCapturer = object : CameraVideoCapturer by capturer {
            override fun startCapture(width: Int, height: Int, framerate: Int) = capturer.startCapture(width, height, framerate).also { started = true }
        }
        rtc.onAcceptConnect("ov-s", "ov-1")
        assertTrue("the capture never started", JobServer.waitFor { started })
    }

    /** Opens the incoming call screen of call [callId], ringing for this user, as its notification does (createIncomingIntent; [answer] is its answer button). */
    private fun openIncomingCall(callId: String, answer: Boolean = false): androidx.fragment.app.Fragment {
        val me = UserInstance.getInstance().getUserId()
        CallClient.instance.startCall(CallInfo(sessionId = "s-$callId", callId = callId, caller = CallUser().apply { id = "peer-2" }, calleeId = me, callDirection = CallDirection.INCOMING))
        val intent = CallActivity.CallIntentFactory.createIncomingIntent(RuntimeEnvironment.getApplication(), "s-$callId", callId, answer)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        // Answered, the voice screen follows at once.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.also { assertTrue(answer || it is IncomingCallFragment) }
    }

    /** Answering: the answer button of the incoming call's notification, with the microphone allowed, sends call/accept for the call. */
    @Test
    fun answerFromTheNotificationSendsCallAccept() {
        JobServer.answerData("call/accept", """{"callId":"ac-1"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openIncomingCall("ac-1", answer = true)
        assertEquals("ac-1", JobServer.fields(JobServer.take("call/accept"))["callId"])
    }

    /**
     * Declining: the reject button of the incoming call screen ends the call and reports it as the callee's
     * HANGUP_INCOMING (it was reported as CANCELED, the caller's own cancel).
     */
    @Test
    fun rejectOnTheIncomingScreenReportsHangupIncoming() {
        tap(openIncomingCall("in-1").requireView().findViewById<View>(R.id.btn_decline)!!)
        assertEquals(null, CallClient.instance.getCallInfo())
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("in-1").get().single()
        val input = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        assertEquals("HANGUP_INCOMING", input.getString("key_call_action"))
    }

    /**
     * An answered call: the ongoing call's notification opens the voice screen while the call connects, before the other
     * side's stream arrives (the screen's lookup of that stream threw on its absence).
     */
    @Test
    fun answeredCallOpensTheVoiceScreenBeforeTheOtherSidesStream() {
        val client = CallClient.instance
        val info = CallInfo(sessionId = "as-1", callId = "ac-2", caller = CallUser().apply { id = "peer-2" }, calleeId = UserInstance.getInstance().getUserId(), callDirection = CallDirection.INCOMING)
        client.startCall(info)
        client.rtcClient = CallPeerManagerWebRtc(client.callRepository, info, SocketIO.listeners[ChatSocketEvent.INIT] as CallInitListener, client)
        client.setCallState(CallState.CONNTECTING)
        val intent = CallActivity.CallIntentFactory.createOngoingIntent(RuntimeEnvironment.getApplication(), "as-1", "ac-2")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view != null })
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is VoiceCallFragment)
    }

    /** The video call screen names the callee (his name was set only once his camera went off). */
    @Test
    fun videoCallShowsTheCalleeName() {
        JobServer.store(Room().apply { sessionId = "vs-vc-name"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "peer-1", displayName = "Vic")) })
        val name = openVideoCall("vc-name").requireView().findViewById<android.widget.TextView>(R.id.tv_display_name)!!
        assertTrue(JobServer.waitFor { name.isShown && name.text.toString() == "Vic" })
    }

    /**
     * Accept on the incoming screen, the microphone allowed, goes on to the voice screen (nothing heard the
     * accept: the screen stayed until the call was reopened from its notification), whose mic button shows the mic on
     * before the call's audio track is made (it showed off, and the first tap turned the mic off).
     */
    @Test
    fun acceptOnTheIncomingScreenOpensTheVoiceScreenWithTheMicOn() {
        JobServer.answerData("call/accept", """{"callId":"ai-1"}""")
        allowTheMicrophone()
        val incoming = openIncomingCall("ai-1")
        val client = CallClient.instance
        client.rtcClient = CallPeerManagerWebRtc(client.callRepository, client.getCallInfo()!!, SocketIO.listeners[ChatSocketEvent.INIT] as CallInitListener, client)
        tap(incoming.requireView().findViewById<View>(R.id.btn_accept)!!)
        val activity = incoming.requireActivity()
        fun voice() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? VoiceCallFragment
        assertTrue("the in-call screen did not follow", JobServer.waitFor { voice()?.view != null })
        val mic = voice()!!.requireView().findViewById<ImageView>(R.id.btn_mic)!!
        assertTrue(JobServer.waitFor { mic.isShown && mic.isSelected })
    }

    /** Video screen, hang-up button: the call is released, its end report (call/end) is queued and the screen closes (it stayed open). */
    @Test
    fun hangUpEndsTheCallAndClosesTheScreen() {
        val video = openVideoCall("vc-end")
        val activity = video.requireActivity()
        tap(video.requireView().findViewById<ImageView>(R.id.btn_hangup)!!)
        assertEquals(null, video.viewModel.callClient.getCallInfo())
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(JobServer.waitFor { work.getWorkInfosByTag("vc-end").get().any { it.state == WorkInfo.State.ENQUEUED } })
        // The screen closes a second after the hang-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    /** A connected call: the voice screen swaps the ringing animation for the other side's voice wave (the ringing stayed for the whole call). */
    @Test
    fun connectedVoiceCallShowsTheVoiceWave() {
        val voice = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        CallClient.instance.setCallState(CallState.CONNECTED)
        val ringing = voice.requireView().findViewById<View>(R.id.progress_connect)!!
        val wave = voice.requireView().findViewById<View>(R.id.progress_voice)!!
        assertTrue("ringing ${ringing.visibility}, wave ${wave.visibility}", JobServer.waitFor { ringing.visibility == View.GONE && wave.visibility == View.VISIBLE })
    }
}
