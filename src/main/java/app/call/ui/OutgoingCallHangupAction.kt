/*
 * Ends the outgoing call through the view model's call client on each emission; the Unit argument
 * carries nothing.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.OutgoingCallFragment

class OutgoingCallHangupAction(private val fragment: OutgoingCallFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.viewModel.callClient.hangUp()
    }
}
