/*
 * Marks the voice call close icon as selected when the flag is true and as unselected when it is
 * false.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

class VoiceCallSpeakerToggleAction(private val fragment: VoiceCallFragment) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        fragment.binding?.closeIcon?.isSelected = on
    }
}
