package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

internal class VoiceCallEndHandler(private val fragment: VoiceCallFragment) : (Boolean) -> Unit {

    /**
     * Continues the call through the view model, or closes the screen.
     */
    override fun invoke(continueCall: Boolean) {
        // true restarts the outgoing call; false closes the host activity.
        if (continueCall) {
            fragment.viewModel.startOutgoingCall()
        } else {
            fragment.activity?.finish()
        }
    }
}
