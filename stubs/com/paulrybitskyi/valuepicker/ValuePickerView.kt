// Stand-in for the wheel picker of com.paulrybitskyi.valuepicker, a UI library not served from
// Maven Central. Written from this project's callers: it draws its items as a wheel (vertical or
// horizontal) with maxVisibleItems cells of a fixed size, the selected item in the middle cell
// between two dividers; dragging scrolls it (wrapping round when infinite scroll is on), and on
// release it snaps to the nearest item and tells the listener which item is now selected.
package com.paulrybitskyi.valuepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.text2.ListItem
import app.ui.text2.Orientation
import app.ui.text2.Size2
import kotlin.math.roundToInt

class ValuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(item: ListItem)
    }

    var isInfiniteScrollEnabled = false
    var maxVisibleItems = 3
        set(value) { field = value; requestLayout() }
    var textSize = 40f
        set(value) { field = value; invalidate() }
    var textColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var textTypeface: Typeface = Typeface.SANS_SERIF
        set(value) { field = value; invalidate() }
    var dividerDrawable: Drawable? = null
        set(value) { field = value; invalidate() }

    private var dividersEnabled = false
    private var orientation = Orientation.VERTICAL
    private var itemSize = Size2(200, 80)
    private var items: List<ListItem> = emptyList()
    private var listener: OnItemSelectedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** Scroll position in items: 0 shows item 0 in the middle cell. */
    private var position = 0f
    private var lastTouch = 0f

    val selectedItem: ListItem?
        get() = items.getOrNull(indexAt(position.roundToInt()))

    fun setDividersEnabled(enabled: Boolean) {
        dividersEnabled = enabled
        invalidate()
    }

    fun setFixedItemSize(size: Size2) {
        itemSize = size
        requestLayout()
    }

    fun setOrientation(orientation: Orientation) {
        this.orientation = orientation
        requestLayout()
    }

    fun setItems(items: List<ListItem>) {
        this.items = items
        position = 0f
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /** Moves the wheel to [item]; [animate] is accepted for the callers and the move is immediate. */
    fun setSelectedItem(item: ListItem, animate: Boolean) {
        val index = items.indexOf(item)
        if (index < 0) return
        position = index.toFloat()
        invalidate()
        listener?.onItemSelected(item)
    }

    private val vertical get() = orientation == Orientation.VERTICAL
    private val cell get() = (if (vertical) itemSize.height else itemSize.width).coerceAtLeast(1)

    /** The list index shown for wheel step [step], or -1 for an empty cell past either end. */
    private fun indexAt(step: Int): Int {
        if (items.isEmpty()) return -1
        return if (isInfiniteScrollEnabled) Math.floorMod(step, items.size)
        else if (step in items.indices) step else -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (vertical) itemSize.width else itemSize.width * maxVisibleItems
        val h = if (vertical) itemSize.height * maxVisibleItems else itemSize.height
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = textSize
        paint.color = textColor
        paint.typeface = textTypeface
        val centreX = width / 2f
        val centreY = height / 2f
        val first = position.toInt() - maxVisibleItems / 2 - 1
        for (step in first..first + maxVisibleItems + 2) {
            val item = items.getOrNull(indexAt(step)) ?: continue
            val offset = (step - position) * cell
            val x = if (vertical) centreX else centreX + offset
            val y = (if (vertical) centreY + offset else centreY) - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(item.title, x, y, paint)
        }
        val divider = dividerDrawable
        if (dividersEnabled && divider != null) {
            val half = cell / 2
            if (vertical) {
                divider.setBounds(0, (centreY - half).toInt(), width, (centreY - half).toInt() + 2)
                divider.draw(canvas)
                divider.setBounds(0, (centreY + half).toInt() - 2, width, (centreY + half).toInt())
            } else {
                divider.setBounds((centreX - half).toInt(), 0, (centreX - half).toInt() + 2, height)
                divider.draw(canvas)
                divider.setBounds((centreX + half).toInt() - 2, 0, (centreX + half).toInt(), height)
            }
            divider.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        val coordinate = if (vertical) event.y else event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch = coordinate
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                position -= (coordinate - lastTouch) / cell
                if (!isInfiniteScrollEnabled) position = position.coerceIn(0f, (items.size - 1).toFloat())
                lastTouch = coordinate
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val step = position.roundToInt()
                position = step.toFloat()
                invalidate()
                items.getOrNull(indexAt(step))?.let { listener?.onItemSelected(it) }
            }
        }
        return true
    }
}
