package app.call.ui

import gochat.thai.app.presentation.call.fragment.IncomingCallFragment
import model.CallAction

class IncomingCallHangupAction(private val fragment: IncomingCallFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The Unit argument carries nothing; every emission turns the incoming call down
        // (HANGUP_INCOMING) through the call client, whose end report reaches the view model as
        // onCallEnded.
        fragment.viewModel.callClient.run { endCallWithDefaults(sessionId, callId, CallAction.HANGUP_INCOMING) }
    }
}
