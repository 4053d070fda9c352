/*
 * Callbacks for a message failing or being removed by id, and for a dummy message arriving
 * together with its list items.
 */
package gochat.thai.app.presentation.chatroom

import activity.observers.ChatMessageItem
import gochat.thai.app.data.entity.realm.MessageContent

interface ChatRoomMessageStateListener {
    fun onMessageStateFail(id: String)
    fun onMessageRemove(id: String)
    fun onMessageDummy(message: MessageContent, items: List<ChatMessageItem>)
}
