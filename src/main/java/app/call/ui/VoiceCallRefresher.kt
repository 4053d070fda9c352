package app.call.ui

import com.airbnb.lottie.LottieDrawable
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

internal class VoiceCallRefresher(private val receiver: VoiceCallFragment) : (Boolean) -> Unit {

    /**
     * The other side speaking (isVideoCallLiveData): the voice wave loops while it speaks and, when it
     * stops, plays out its current round, as LottiePeerConnection.setVoiceActive drives the same view.
     */
    override fun invoke(speaking: Boolean) {
        val wave = receiver.binding?.pauseAnimation ?: return
        wave.repeatCount = if (speaking) LottieDrawable.INFINITE else 1
        if (speaking && !wave.isAnimating) wave.playAnimation()
    }
}
