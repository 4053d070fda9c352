/*
 * Turns a finger drag into movement of the touched view and, on release after a move, springs the
 * view to the nearest corner of its parent. Drag state is kept on the fragment's local video
 * surface: scaleX and scaleY hold the offset between the view and the finger, set on ACTION_DOWN,
 * and mode records whether a move followed.
 */
package app.call.ui

import android.view.MotionEvent
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

/**
 * Makes the touched view movable and snaps it to the closest corner of its parent after dragging.
 */
internal class DraggableVideoTouchListener(private val fragment: VideoCallFragment) : View.OnTouchListener {

    /**
     * Tracks drag movement and springs the view to the closest corner when released.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val surfaceView = fragment.binding?.localVideoView ?: return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The offset is in screen coordinates, e.g. a view at x=300 touched at rawX=350
                // stores -50.
                surfaceView.scaleX = view.x - event.rawX
                surfaceView.scaleY = view.y - event.rawY
                // Resetting mode to 0 means a plain tap is not snapped on release.
                surfaceView.mode = 0
            }

            MotionEvent.ACTION_MOVE -> {
                // Adding the offset to the raw position keeps the grabbed point under the finger,
                // e.g. rawX=400 puts the view at x=350.
                view.animate()
                    .x(surfaceView.scaleX + event.rawX)
                    .y(surfaceView.scaleY + event.rawY)
                    .setDuration(0)
                    .start()
                // 2 marks that the view was moved since touch down
                surfaceView.mode = 2
            }

            MotionEvent.ACTION_UP -> {
                if (surfaceView.mode != 0) {
                    val parent = view.parent as View
                    val parentWidth = parent.width
                    val parentHeight = parent.height
                    val childWidth = view.width
                    val childHeight = view.height

                    // Chooses the left or right edge by comparing x with half the free width; a
                    // parent of 1080 and a child of 300 give a midpoint of 390, so x=200 snaps to
                    // 0 and x=500 snaps to 780.
                    val targetX: Float = if (view.x < (parentWidth - childWidth) / 2) {
                        0f
                    } else {
                        (parentWidth - childWidth).toFloat()
                    }

                    val targetY = if (view.y < (parentHeight - childHeight) / 2) {
                        0f
                    } else {
                        (parentHeight - childHeight).toFloat()
                    }

                    // A damping ratio of 0.5 lets each axis overshoot slightly before it settles.
                    SpringAnimation(view, DynamicAnimation.X, targetX).apply {
                        spring.setStiffness(200f)
                        spring.setDampingRatio(0.5f)
                        setMinimumVisibleChange(1f)
                        setStartValue(view.x)
                        setStartVelocity(0f)
                        start()
                    }

                    SpringAnimation(view, DynamicAnimation.Y, targetY).apply {
                        spring.setStiffness(200f)
                        spring.setDampingRatio(0.5f)
                        setMinimumVisibleChange(1f)
                        setStartValue(view.y)
                        setStartVelocity(0f)
                        start()
                    }
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }
}
