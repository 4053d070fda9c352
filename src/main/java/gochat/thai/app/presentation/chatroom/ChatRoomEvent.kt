package gochat.thai.app.presentation.chatroom

import android.view.View
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Sealed, so `when` over events is exhaustive within this module.
 */
sealed interface ChatRoomEvent {

    /*
     * The requests of a message's popup menu (ChatRoomActionListener.onItemClickPopupMenu), sent
     * to the view model's handleEvent.
     */

    /** Save of the message, or of its media with [mediaId] (the menu's media id). */
    data class SaveMessage(val message: MessageContent?, val mediaId: String) : ChatRoomEvent

    /** The message is chosen from its popup (the list's selection). */
    data class SelectMessage(val message: MessageContent) : ChatRoomEvent

    /** The message is converted from its popup. */
    data class ConvertMessage(val message: MessageContent) : ChatRoomEvent

    /** The options of a call message, shown at the tapped [view]. */
    data class ShowCallOptions(val view: View) : ChatRoomEvent
}
