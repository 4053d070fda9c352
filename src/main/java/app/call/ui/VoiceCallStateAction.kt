/*
 * Logs each call state and sets the visibility of four voice call views to match it: status text,
 * hint text, record animation and pause animation. WAITING, RECEIVING, NO_ONE_ANSWER and
 * REQUEST_TIMEOUT show the hint and record animation. CONNECTED and DISCONNECTED show the status
 * text and pause animation. States not listed leave every view as it was, and a null binding turns
 * each step into a no-op.
 */
package app.call.ui

import android.view.View
import bl.CallState
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import timber.log.Timber

class VoiceCallStateAction(private val fragment: VoiceCallFragment) : (CallState) -> Unit {
    override fun invoke(state: CallState) {
        Timber.d("WebRTCCall View onCallStateChange state = ${state.name}")
        val layout = fragment.binding

        when (state) {
            CallState.WAITING,
            CallState.RECEIVING,
            CallState.NO_ONE_ANSWER,
            CallState.REQUEST_TIMEOUT,
            -> {
                layout?.statusText?.setVisibility(View.GONE)
                layout?.hintText?.setVisibility(View.VISIBLE)
                layout?.recordAnimation?.setVisibility(View.VISIBLE)
                layout?.pauseAnimation?.setVisibility(View.GONE)
            }

            // CANCEL_REQUEST does not touch statusText, so the status text keeps whatever the
            // previous state set, while both animations are hidden.
            CallState.CANCEL_REQUEST -> {
                layout?.hintText?.setVisibility(View.VISIBLE)
                layout?.recordAnimation?.setVisibility(View.GONE)
                layout?.pauseAnimation?.setVisibility(View.GONE)
            }

            CallState.CONNECTED -> {
                layout?.statusText?.setVisibility(View.VISIBLE)
                layout?.hintText?.setVisibility(View.VISIBLE)
                layout?.recordAnimation?.setVisibility(View.GONE)
                layout?.pauseAnimation?.setVisibility(View.VISIBLE)
            }

            // DISCONNECTED differs from CONNECTED only in hiding the hint text.
            CallState.DISCONNECTED -> {
                layout?.statusText?.setVisibility(View.VISIBLE)
                layout?.hintText?.setVisibility(View.GONE)
                layout?.recordAnimation?.setVisibility(View.GONE)
                layout?.pauseAnimation?.setVisibility(View.VISIBLE)
            }

            else -> Unit
        }
    }
}
