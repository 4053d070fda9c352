package ui.animation

import android.view.View

/**
 * Animation callback that also exposes the view it animates.
 */
interface ViewAnimationCallback<T : View>: AnimationCallback {

    fun getView(): T

}
