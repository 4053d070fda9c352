/*
 * Shows each call status string in the incoming call screen's content text, but only while the
 * view model marks the status as visible and the binding still exists.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.IncomingCallFragment

class IncomingCallStatusTextAction(private val fragment: IncomingCallFragment) : (String) -> Unit {
    override fun invoke(status: String) {
        if (fragment.viewModel.isStatusVisible) {
            fragment.binding?.contentText?.text = status
        }
    }
}
