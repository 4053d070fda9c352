package app.call.ui

import android.widget.Toast
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

class VoiceCallMuteAction(private val fragment: VoiceCallFragment) : (Boolean) -> Unit {
    /**
     * The other side's mic: true when it unmutes (speakerOnEvents), told in a toast as on the video screen.
     */
    override fun invoke(micOn: Boolean) {
        Toast.makeText(fragment.requireContext(), if (micOn) "Mic Un Mute" else "Mic Mute", Toast.LENGTH_LONG).show()
    }
}
