/*
 * Logs each status update and writes the text into the voice call hint, the same field that
 * VoiceCallFailureShower overwrites.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import timber.log.Timber

internal class VoiceCallStatusShower(private val receiver: VoiceCallFragment) : (String) -> Unit {

    /**
     * Logs and shows the new call status text.
     */
    override fun invoke(value: String) {
        val fragment = receiver
        Timber.d("WebRTCCall View onShowCallStatus")
        fragment.binding?.hintText?.text = value
    }
}
