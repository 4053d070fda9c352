/*
 * Value event carrying a note id; events with equal ids are equal.
 */
package app.event

data class OnDeleteNote(val id: String)
