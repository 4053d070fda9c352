/*
 * Writes the given text into the voice call status label when the view binding exists.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

internal class VoiceCallTextUpdater(private val receiver: VoiceCallFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        receiver.binding?.statusText?.text = value
    }
}
