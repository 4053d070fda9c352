/*
 * Process-wide in-memory map of saved scroll positions by key; it is never persisted.
 */
package unnamed

object ScrollStateStore {
    val states = mutableMapOf<String, KeyParams>()
}
