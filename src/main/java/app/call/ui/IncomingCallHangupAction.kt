package app.call.ui

import gochat.thai.app.presentation.call.fragment.IncomingCallFragment

class IncomingCallHangupAction(private val fragment: IncomingCallFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The Unit argument carries nothing; every emission hangs up.
        fragment.viewModel.hangUp()
    }
}
