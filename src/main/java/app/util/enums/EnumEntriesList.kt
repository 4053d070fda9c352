/*
 * A read-only, serializable List over an enum's entries array. contains and indexOf assume
 * entries[i] has ordinal i, so each answers with one ordinal lookup plus an identity check.
 */
package app.util.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), Serializable {
    override val size: Int get() = entries.size
    override fun contains(element: T): Boolean {
        // Check by identity
        val ordinal = element.ordinal
        return ordinal in entries.indices && entries[ordinal] === element
    }
    override fun get(index: Int): T = if (index !in entries.indices) {
        throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
    } else {
        entries[index]
    }
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }
    /**
     * With entries in ordinal order each constant sits at a single index, so the last index is the
     * first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
