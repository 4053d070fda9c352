package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import app.chatroom.adapter.ChatItemFactory
import app.model.Sticker2
import app.ui.MessageFactory
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.chatroom.ChatRoomMessageStateListener
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.launch

/**
 * Sends a failed text, sticker or contact message again as a new pending ("dummy") message with
 * the same text, reply, mentions, contact, sticker and self-destruct time (seconds, as the failed
 * message kept it). As for a typed message (sendTextMessage), the send starts first, the pending
 * message is added to the list and [listener] gets it with its rows.
 */
fun ChatRoomViewModel.sendDummyMessage(
    text: String,
    reply: Pair<MessageContent?, String?>?,
    mentions: List<MentionTag>?,
    contact: ShareContact?,
    destructTime: Int,
    sticker: Sticker?,
    listener: ChatRoomMessageStateListener?
) {
    val message = MessageFactory.createMessageContent(
        currentSessionId(), text, reply, destructTime, mentions, null, false, contact,
        null, sticker?.let { Sticker2(it.stickerId, it.packageId, it.pathFile) }
    )
    val items = ChatItemFactory.createItemsForContents(arrayListOf(message))
    viewModelScope.launch { SendMessageLambda(this@sendDummyMessage, message)() }
    addMessage(message)
    listener?.onMessageDummy(message, items)
}
