package app.call.ui

import gochat.thai.app.presentation.call.fragment.IncomingCallFragment

class IncomingCallHangupAction(private val fragment: IncomingCallFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The Unit argument carries nothing; every emission hangs up through the call client,
        // whose end report reaches the view model as onCallEnded.
        fragment.viewModel.callClient.hangUp()
    }
}
