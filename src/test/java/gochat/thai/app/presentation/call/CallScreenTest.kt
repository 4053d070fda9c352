package gochat.thai.app.presentation.call

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import gochat.thai.app.start.JobServer
import callmodel.CallDirection
import callmodel.CallMode
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job A.38 (make a voice or video call): the call screen that OutgoingCallStarter opens. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** A voice call shows the voice call screen (it showed the video call screen, and a video call the voice one). */
    @Test
    fun voiceCallShowsTheVoiceScreen() {
        // As OutgoingCallStarter builds it.
        val intent = Intent(RuntimeEnvironment.getApplication(), CallActivity::class.java).apply {
            putExtra("key_session_id", "call-s1")
            putExtra("key_call_direction", CallDirection.OUTGOING.name)
            putExtra("key_call_mode", CallMode.VOICE.name)
        }
        // The call screen asks to dismiss the keyguard with no callback; a locked one keeps the request, as a device's does.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.findFragmentById(com.snocko.goochat.R.id.fragment_container)
        assertTrue("shown: $shown", shown is VoiceCallFragment)
    }
}
