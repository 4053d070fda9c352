/*
 * Animates a CircleProgressBar linearly from 0 to 99, writing its progress on every animation
 * frame.
 */
package app.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import gochat.thai.app.utils.CircleProgressBar

class ProgressBarAnimation(private val progressBar: CircleProgressBar) : Animation() {

    private val startValue: Float = 0f
    private val endValue: Float = 99f

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // Linear mapping, for example interpolatedTime 0.5 gives 0 + 99 * 0.5 = 49.5.
        val value = startValue + (endValue - startValue) * interpolatedTime
        progressBar.progress = value
    }
}
