// Stand-in for the segmented toggle of com.creageek:segmentedbutton, a UI library not served from
// Maven Central. Written from this project's callers: a horizontal RadioGroup whose RadioButton
// children are the segments; it is set up in a block (`button { ... }`), checks an initial segment
// and tells a callback which segment the user checked.
package com.creageek.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    private var onChecked: ((SegmentedButton, RadioButton) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setOnCheckedChangeListener { _, checkedId ->
            val segment = findViewById<RadioButton>(checkedId)
            if (segment != null && segment.isChecked) onChecked?.invoke(this, segment)
        }
    }

    operator fun invoke(block: SegmentedButton.() -> Unit) {
        block()
    }

    fun onSegmentChecked(listener: (SegmentedButton, RadioButton) -> Unit) {
        onChecked = listener
    }

    /** Checks the segment at [index] among the RadioButton children, if there is one. */
    fun setInitialCheckedIndex(index: Int) {
        val segments = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RadioButton>()
        segments.getOrNull(index)?.let { check(it.id) }
    }
}
