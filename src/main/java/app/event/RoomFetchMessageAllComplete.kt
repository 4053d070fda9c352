/*
 * Holds an optional session id that stays null unless one is passed.
 */
package app.event

data class RoomFetchMessageAllComplete(val sessionId: String? = null)
