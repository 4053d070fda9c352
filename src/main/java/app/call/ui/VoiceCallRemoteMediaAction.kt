/*
 * When remote media is shown on the voice call screen, logs it and gives the peer connection a
 * Lottie animation holder that wraps the screen's pauseAnimation view. The view is null if the
 * binding is gone.
 */
package app.call.ui

import app.call.webrtc2.LottieAnimationHolder
import app.call.webrtc2.LottiePeerConnection
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import timber.log.Timber

class VoiceCallRemoteMediaAction(private val fragment: VoiceCallFragment) : (LottiePeerConnection) -> Unit {
    override fun invoke(view: LottiePeerConnection) {
        Timber.d("WebRTCCall onRemoteSpeaking onShowRemoteMedia")
        val wave = fragment.binding?.pauseAnimation
        view.animationHolder = LottieAnimationHolder(wave)
    }
}
