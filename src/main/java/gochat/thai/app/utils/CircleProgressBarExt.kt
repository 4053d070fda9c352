package gochat.thai.app.utils

import androidx.annotation.ColorRes

/** Sets the track and progress colours (colour resource ids); a null one keeps its colour. */
fun CircleProgressBar.setColors(@ColorRes trackColor: Int?, @ColorRes progressColor: Int?) =
    CircleProgressBar.setColors(this, trackColor, progressColor)

/** Shows [percent] (0 to 100) as the ring's progress. */
fun CircleProgressBar.setProgress(percent: Int) {
    progress = percent.toFloat()
}

/** Shows [value] (0 to maxProgress) as the ring's progress. */
fun CircleProgressBar.setProgress(value: Float) {
    progress = value
}
