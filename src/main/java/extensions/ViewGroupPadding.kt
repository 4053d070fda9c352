package extensions

import android.view.ViewGroup
import android.widget.TextView

/**
 * Gives every text view in this view tree its font padding (the room the font asks for above and
 * below its glyphs), so tall marks such as Thai vowels and tone marks are not clipped.
 */
fun ViewGroup.applyPaddingForAllChildren() {
    for (index in 0 until childCount) {
        when (val child = getChildAt(index)) {
            is TextView -> child.includeFontPadding = true
            is ViewGroup -> child.applyPaddingForAllChildren()
        }
    }
}
