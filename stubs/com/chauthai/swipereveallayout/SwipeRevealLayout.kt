// Stand-in for the swipe-reveal row layout (com.chauthai.swipereveallayout), a JitPack-only UI
// library. Written from this project's callers: a FrameLayout whose first child is the layout
// behind and whose last child is the main layout; dragging the main layout sideways by up to the
// width of the layout behind opens it, and the row snaps open or closed when the finger lifts.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told when the row has finished opening or closing, and of each drag step. */
    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout)
        fun onOpened(view: SwipeRevealLayout)
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float)
    }

    /** A listener whose methods do nothing until overridden. */
    abstract class SimpleSwipeListener : SwipeListener {
        override fun onClosed(view: SwipeRevealLayout) {}
        override fun onOpened(view: SwipeRevealLayout) {}
        override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {}
    }

    /** The edge the layout behind sits on: DRAG_EDGE_RIGHT opens by dragging to the left. */
    var dragEdge: Int = DRAG_EDGE_RIGHT

    private var lockDrag = false
    private var swipeListener: SwipeListener? = null
    private var downX = 0f
    private var startOffset = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var isOpened = false
        private set
    val isClosed: Boolean get() = !isOpened

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null

    private fun openOffset(): Float {
        val width = (secondaryView?.width ?: 0).toFloat()
        return if (dragEdge == DRAG_EDGE_LEFT) width else -width
    }

    private fun moveTo(open: Boolean, animation: Boolean) {
        val main = mainView ?: return
        val target = if (open) openOffset() else 0f
        main.animate().cancel()
        if (animation) {
            main.animate().translationX(target).setDuration(200).withEndAction { settled(open) }.start()
        } else {
            main.translationX = target
            settled(open)
        }
    }

    private fun settled(open: Boolean) {
        val changed = open != isOpened
        isOpened = open
        if (changed) {
            if (open) swipeListener?.onOpened(this) else swipeListener?.onClosed(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag || mainView == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOffset = mainView!!.translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView
        if (lockDrag || main == null) return super.onTouchEvent(event)
        val full = openOffset()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startOffset = main.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                val raw = startOffset + event.x - downX
                val offset = if (full < 0) raw.coerceIn(full, 0f) else raw.coerceIn(0f, full)
                main.translationX = offset
                swipeListener?.onSlide(this, if (full == 0f) 0f else offset / full)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Past half the width of the layout behind, the row snaps open.
                moveTo(full != 0f && main.translationX / full > 0.5f, true)
            }
        }
        return true
    }

    companion object {
        const val DRAG_EDGE_LEFT = 1
        const val DRAG_EDGE_RIGHT = 2
    }
}
