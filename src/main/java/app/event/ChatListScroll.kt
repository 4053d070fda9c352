/*
 * Holds one scroll flag, and ChatListScroll() with no argument sets it to false.
 */
package app.event

data class ChatListScroll(val isScroll: Boolean = false)
