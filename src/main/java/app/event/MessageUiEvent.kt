/*
 * Describes a MediaAction on a session's message or media, where the ids, room and isFromChatroom
 * may be null and isDeleteForMe defaults to true.
 */
package app.event

import app.model.MediaAction
import gochat.thai.app.data.entity.realm.Room

data class MessageUiEvent(
    val messageRefKey: String?,
    val msgId: String?,
    val mediaId: String?,
    val mediaRefKey: String?,
    val room: Room?,
    val sessionId: String,
    val messageEventType: MediaAction,
    val isFromChatroom: Boolean?,
    val isDeleteForMe: Boolean = true
)
