/*
 * Sorts highlights by the first case-insensitive occurrence of their text in the referenced
 * string, read at each compare; e.g. in "Hello World", "hello" (0) comes before "world" (6).
 */
package app.linkify

import kotlin.jvm.internal.Ref

class HighlightOffsetComparator(private val text: Ref.ObjectRef<out CharSequence>) : Comparator<HighlightedText> {

    override fun compare(first: HighlightedText, second: HighlightedText): Int {
        // หา ตำแหน่งข้อความ ทั้งสอง
        val firstOffset = text.element.indexOf(first.text, ignoreCase = true)
        val secondOffset = text.element.indexOf(second.text, ignoreCase = true)

        val result = compareValues(firstOffset, secondOffset)

        return result
    }
}
