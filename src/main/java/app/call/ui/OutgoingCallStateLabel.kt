/*
 * Shows the call state's enum constant name, lower-cased, as the outgoing call subtitle, and does
 * nothing when the view binding is gone.
 */
package app.call.ui

import bl.CallState
import gochat.thai.app.presentation.call.fragment.OutgoingCallFragment

internal class OutgoingCallStateLabel(private val fragment: OutgoingCallFragment) : (CallState) -> Unit {

    override fun invoke(callState: CallState) {
        fragment.binding?.subtitleText?.text = callState.name.lowercase()
    }
}
