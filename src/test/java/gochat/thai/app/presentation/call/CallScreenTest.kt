package gochat.thai.app.presentation.call

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import app.presentation.call.AudioOutputDevice
import com.snocko.goochat.R
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import gochat.thai.app.start.JobServer
import callmodel.CallDirection
import callmodel.CallMode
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

/** Jobs A.38 (make a voice or video call) and A.40 (in-call controls): the call screen that OutgoingCallStarter opens. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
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

    /** A voice call shows the voice call screen (it showed the video call screen, and a video call the voice one). */
    @Test
    fun voiceCallShowsTheVoiceScreen() {
        val shown = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("shown: $shown", shown is VoiceCallFragment)
    }

    /**
     * Job A.40 (in-call controls): a tap on the voice screen's mic button toggles the mic and the button shows
     * the new state (the mic state went to a handler that shows nothing, the other side's mute to this button);
     * the speaker button shows the audio output the call reports.
     */
    @Test
    fun micButtonShowsTheMicStateAndSpeakerTheOutput() {
        val voice = openVoiceCall().supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        val mic = voice.requireView().findViewById<ImageView>(R.id.btn_mic)!!
        assertTrue(JobServer.waitFor { mic.isSelected })
        mic.performClick()
        assertTrue("the mic button still shows the mic on", JobServer.waitFor { !mic.isSelected })
        voice.viewModel.onCallAudioOutputChange(AudioOutputDevice.SPEAKER)
        val speaker = voice.requireView().findViewById<ImageView>(R.id.btn_speaker)!!
        assertTrue(JobServer.waitFor { speaker.drawable != null })
        assertEquals(R.drawable.ic_call_output_device1, shadowOf(speaker.drawable).createdFromResId)
    }
}
