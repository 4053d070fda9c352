/*
 * Optional drawable animation hooks; every method defaults to doing nothing.
 */
package ui.animation

import android.graphics.drawable.Drawable

interface AnimationCallback {
    fun onAnimationStart(drawable: Drawable?) {}
    fun onAnimationEnd(drawable: Drawable?) {}
    fun onAnimationRepeat(drawable: Drawable?) {}
}
