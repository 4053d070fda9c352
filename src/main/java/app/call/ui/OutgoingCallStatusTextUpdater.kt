/*
 * Writes each status string into the outgoing call screen's subtitle text; the write is skipped
 * when the binding is null.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.OutgoingCallFragment

class OutgoingCallStatusTextUpdater(private val fragment: OutgoingCallFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding?.subtitleText?.text = text
    }
}
