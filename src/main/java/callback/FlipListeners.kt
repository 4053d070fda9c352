package callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the flash icon's flip on the camera screen (outside photo mode): once the turn is over,
 * [onFlipped] gets [flashOn], the state the flip has shown (true after the turn to the "on" icon).
 */
open class FlipListener(
    private val onFlipped: (Boolean) -> Unit,
    private val flashOn: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onFlipped(flashOn)
    }
}

/** The turn back to rotation 0, to the "on" icon. */
class FlipForwardListener(onFlipped: (Boolean) -> Unit, flashOn: Boolean) : FlipListener(onFlipped, flashOn)

/** The turn to rotation 360, to the "off" icon. */
class FlipBackwardListener(onFlipped: (Boolean) -> Unit, flashOn: Boolean) : FlipListener(onFlipped, flashOn)
