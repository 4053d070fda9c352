/*
 * Shows the remote peer's voice activity with a Lottie animation, driven by the base class's
 * speaking on and off calls.
 */
package app.call.webrtc2

import app.call.webrtc.PeerDeviceConnection

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottiePeerConnection(
    connection: PeerDeviceConnection

) : AbstractPeerDeviceConnection(connection){
    var animationHolder: LottieAnimationHolder? = null

    /**
     * The animationHolder property already generates a JVM setter with this signature, and the
     * renamed JVM name avoids the clash.
     */
    @JvmName("assignAnimationHolder")
    fun setAnimationHolder(animationHolder: LottieAnimationHolder?) {
        this.animationHolder = animationHolder
    }
    override fun setVoiceActive(active: Boolean) {
        val speakingView: LottieAnimationView? = if(active){
            // Only start playing when the view exists and is not already animating
            if (animationHolder?.animationView?.isAnimating != false) {
                null
            } else {
                animationHolder?.animationView?.setRepeatCount(LottieDrawable.INFINITE)
                animationHolder?.animationView
            }
        }else{
            // On stop, a running loop finishes after at most one more repeat instead of cutting
            // off, and nothing new is started.
            animationHolder?.animationView?.setRepeatCount(1)
            animationHolder?.animationView
        }
        if(active){
            speakingView?.playAnimation()
        }
    }

    override fun disconnect() {
        super.disconnect()
    }

}
