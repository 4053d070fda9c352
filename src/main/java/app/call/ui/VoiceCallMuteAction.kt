package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

class VoiceCallMuteAction(private val fragment: VoiceCallFragment) : (Boolean) -> Unit {
    /**
     * The other side's mic: true when it unmutes (speakerOnEvents), told in a toast as on the video screen.
     */
    override fun invoke(micOn: Boolean) {
        MicToggleToastAction(fragment)(micOn)
    }
}
