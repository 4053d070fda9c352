/*
 * Reacts to a call failure by logging it and showing a fixed localised status string in the voice
 * call hint text. The failure's own details are not read.
 */
package app.call.ui

import callmodel.CallFailure
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import timber.log.Timber

internal class VoiceCallFailureShower(private val receiver: VoiceCallFragment) : (CallFailure) -> Unit {

    /**
     * Logs and shows the call failure status text.
     */
    override fun invoke(callFailure: CallFailure) {
        val fragment = receiver
        Timber.d("WebRTCCall View onShowCallFailed")
        fragment.binding?.hintText?.text =
            UiText2.instance.getText(R.string.tag_call_status_003, R.string.def_call_status_003)
    }
}
