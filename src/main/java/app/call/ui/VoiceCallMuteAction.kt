package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

class VoiceCallMuteAction(private val fragment: VoiceCallFragment) : (Boolean) -> Unit {
    /**
     * The flag is ignored; calling this has no visible effect.
     */
    override fun invoke(muted: Boolean) {
        // Mute changes need no view update here.
    }
}
