/*
 * Defines the chat-room actions that views and listeners hand to the view model's handleEvent as
 * ChatRoomEvent values. Each action is an immutable data class or data object carrying only what
 * its handler needs, such as a MessageContent, keys, or an Android Intent or View. Search actions
 * sit in a nested sealed subclass, so code can match all search input with one branch.
 */
package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.view.View
import gochat.thai.app.data.entity.realm.MessageContent
import app.chat.search.ChatRoomKind
import search.SearchDirection

sealed class ChatRoomAction : ChatRoomEvent {
    data class ShowUiChatRoom(
        val intent: Intent
    ) : ChatRoomAction()

    data class OnBackPressed(
        val isTaskRoot: Boolean,
    ) : ChatRoomAction()

    data class OnExitChat(
        val isTaskRoot: Boolean = false,
    ) : ChatRoomAction()

    data class ShowBottomSheet(
        val view: View
    ) : ChatRoomAction()

    data object HideBottomSheet : ChatRoomAction() {
        override fun toString() = "HideBottomSheet"
    }

    data class OnMediaPiker(
        val isShow: Boolean
    ) : ChatRoomAction()

    /**
     * message and mediaId may each be null, so handlers must cope with either one missing.
     */
    data class OnReplyMessage(
        val message: MessageContent?,
        val mediaId: String?
    ) : ChatRoomAction()

    data class OnShareMessage(
        val message: MessageContent,
    ) : ChatRoomAction()

    data class OnPinMessage(
        val message: MessageContent,
    ) : ChatRoomAction()

    data class OnUnpinMessage(
        val message: MessageContent,
    ) : ChatRoomAction()

    data class OnUnsentMessage(
        val message: MessageContent,
        val mediaRefKey: String?
    ) : ChatRoomAction()

    data class OnDeleteMedia(
        val msgRefKey: String,
        val mediaId: String,
    ) : ChatRoomAction()

    /**
     * One action covers several messages, and isDeleteForMe selects the deletion scope for the
     * whole list.
     */
    data class OnDeleteMessage(
        val messages: List<MessageContent>,
        val isDeleteForMe: Boolean,
    ) : ChatRoomAction()

    /**
     * Sealed, so a when over SearchAction can be exhaustive without an else branch.
     */
    sealed class SearchAction : ChatRoomAction() {
        data object OnClick : SearchAction() {
            override fun toString() = "OnClick"
        }

        data class OnShowAs(
            val showAs: ChatRoomKind,
        ) : SearchAction()

        data class OnLoadMore(
            val messageTimestamp: Long,
        ) : SearchAction()

        data class OnTextChange(
            val keyword: String,
        ) : SearchAction()

        data class OnDirection(
            val direction: SearchDirection,
        ) : SearchAction()

        data object OnTextClear : SearchAction() {
            override fun toString() = "OnTextClear"
        }

        data object OnCancel : SearchAction() {
            override fun toString() = "OnCancel"
        }

        /**
         * Carries both the id and the timestamp of the tapped search result.
         */
        data class OnItemClick(
            val messageId: String,
            val messageTimestamp: Long,
        ) : SearchAction()
    }
}
