/*
 * Value event holding a list of rooms and a from-chatroom flag.
 */
package app.event

import gochat.thai.app.data.entity.realm.Room

data class ShareMessagesEvent(val rooms: List<Room>, val isFromChatroom: Boolean)
