package app.text

import a2.c4_2

internal class StateChain(
    private val value: c4_2<Any?>,
    private val parent: StateChain?
) {
    private val initialValue = value.getValue()

    /**
     * Identity check: an equal but different object counts as a change. Any stale ancestor also
     * makes this stale.
     */
    fun isStale(): Boolean {
        if (value.getValue() === initialValue) {
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }
}
