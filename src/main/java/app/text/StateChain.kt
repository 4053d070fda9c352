/*
 * Reports stale when its State's value is no longer the same object as at creation, or when any
 * ancestor link is stale.
 */
package app.text

import androidx.compose.runtime.State

internal class StateChain(
    private val value: State<Any?>,
    private val parent: StateChain?
) {
    private val initialValue = value.value

    fun isStale(): Boolean {
        if (value.value === initialValue) {
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }
}
