/*
 * Image view that maps taps onto rectangular areas and reports each hit area's rich-menu action
 * through a callback. Callers assign areas from outside and register the callback with
 * setCallbackEventAction. On ACTION_UP, onTouchEvent tests the tap point against every area's
 * rect. With setDebugger(true), onDraw paints each area's rect over the image so the hit regions
 * can be seen.
 */
package gochat.thai.app.presentation.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.official.Area
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction

class ClickableAreaImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    @JvmField
    var areas: List<Area> = mutableListOf()
    /**
     * Null until setCallbackEventAction is called; before that, taps inside an area do nothing.
     */
    private var eventCallback: ((RichMenuContentAction) -> Unit)? = null
    private var debugEnabled = false
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        val tapPoint = Point(motionEvent.x.toInt(), motionEvent.y.toInt())
        // Requests a redraw on every touch event so the debug rectangles are repainted.
        postInvalidate()
        return super.dispatchTouchEvent(motionEvent)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Outside debug mode, the view draws only the image.
        if (!debugEnabled) return
        val paint = Paint()
        for ((i, rect) in areas.withIndex()) {
            rect.rect?.let {
                // The colour is chosen by list position: the first five areas get distinct
                // colours, and the sixth onward all share blue_violet_10.
                val colorRes = when (i) {
                    0 -> R.color.red_10
                    1 -> R.color.green_10
                    2 -> R.color.blue_10
                    3 -> R.color.orange_10
                    4 -> R.color.iris_40
                    else -> R.color.blue_violet_10
                }
                paint.color = ContextCompat.getColor(context, colorRes)
                if (rect.rect != null) {
                    canvas.drawRect(rect.rect!!, paint)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP.
        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        } else if (event.action == MotionEvent.ACTION_UP) {
            val tapPoint = Point(event.x.toInt(), event.y.toInt())
            // The loop does not stop at the first hit, so overlapping areas each fire the callback
            // for a single tap.
            for (area in areas) {
                if (area.rect?.contains(tapPoint.x, tapPoint.y) == true) {
                    area.data?.let { dataAction ->
                        dataAction.richMenuContentAction?.let { richAction ->
                            eventCallback?.invoke(richAction)
                        }
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setColor(@ColorRes colorId: Int) {
        Paint().apply {
            this.color = ContextCompat.getColor(context, colorId)
        }
    }

    fun setCallbackEventAction(callbackRichAction: (RichMenuContentAction) -> Unit) {
        this.eventCallback = callbackRichAction
    }

    fun setDebugger(debug: Boolean) {
        this.debugEnabled = debug
    }

}
