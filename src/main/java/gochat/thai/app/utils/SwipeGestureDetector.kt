/*
 * Gesture listener that turns horizontal flings into left or right swipe callbacks, judged by the
 * horizontal distance between the starting and ending events.
 */
package gochat.thai.app.utils

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureDetector() : GestureDetector.SimpleOnGestureListener() {

    interface SwipeCallback{
        fun onLeftSwipe()
        fun onRightSwipe()
    }

    var callback : SwipeCallback? = null

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (event1 == null){
            // Without the starting event no distance can be measured, so the default result is
            // returned.
            return super.onFling(event1, event2, velocityX, velocityY)
        }
        val diffX: Float
        diffX = event1!!.x - event2.x
        // The threshold is 100 pixels, with no check on velocity or vertical movement; a start at
        // x 400 and an end at x 250 gives 150, a left swipe.
        if (Math.abs(diffX) >= 100) {
            if (diffX > 0) {
                callback?.onLeftSwipe()
            } else {
                callback?.onRightSwipe()
            }
        }
        // The fling is reported as handled even when it was too short to count.
        return true
    }

}
