/*
 * Lists the chat room's one-off UI effects: replying to or sharing a message, the media picker,
 * the keyboard and the bottom sheet, search touches and clearing, and navigation. Because the
 * class is sealed, a when over it can be exhaustive. The nested NavigationEffect groups the three
 * navigation targets.
 */
package gochat.thai.app.presentation.chatroom

import android.view.View
import gochat.thai.app.data.entity.realm.MessageContent

sealed class ChatRoomEffects : ChatRoomEffect {
    data class OnReplyMessage(
        val message: MessageContent?,
        val mediaId: String?
    ) : ChatRoomEffects()

    data class OnShareMessage(val message: MessageContent) : ChatRoomEffects()

    data class OnMediaPiker(val isShow: Boolean) : ChatRoomEffects()

    data class OnShowKeyboard(val isShow: Boolean = true) : ChatRoomEffects()

    data object HideKeyboard : ChatRoomEffects()
    data object HideBottomSheet : ChatRoomEffects()
    data object OnTouchSearchView : ChatRoomEffects()
    data class ShowBottomSheet(val view: View) : ChatRoomEffects()
    data object OnClearSearch : ChatRoomEffects()

    sealed class NavigationEffect : ChatRoomEffects() {
        data object GoToChatList : NavigationEffect()
        data object GoToHome : NavigationEffect()

        data object BackPress : NavigationEffect()
    }
}
