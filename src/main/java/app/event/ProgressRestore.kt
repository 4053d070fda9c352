/*
 * Holds an item count and an isMessage flag; neither has a default.
 */
package app.event

data class ProgressRestore(val itemCount: Int, val isMessage: Boolean)
