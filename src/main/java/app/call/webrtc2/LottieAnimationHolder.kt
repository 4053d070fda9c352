/*
 * Carries the optional Lottie view that LottiePeerConnection animates while the peer speaks.
 */
package app.call.webrtc2

import com.airbnb.lottie.LottieAnimationView

class LottieAnimationHolder(
    val animationView: LottieAnimationView?
) {

}
