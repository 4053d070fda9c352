package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

/** More of the view model's members under the names the chat room's actions use. */

/** The sticker package last opened in the sticker bar. */
var ChatRoomViewModel.stickerPackageId: String?
    get() = selectedStickerPackage
    set(value) {
        selectedStickerPackage = value
    }

/** Shows a new message in the list (loading the latest page first when it is not loaded). */
fun ChatRoomViewModel.appendMessage(message: MessageContent) = addMessage(message)

/** Shows the text in the fragment's error dialog. */
fun ChatRoomViewModel.showError(text: String) = setMessage(text)

/** The latest page of messages, loaded when a new message arrives away from it (the screen collects lastToTop). */
val ChatRoomViewModel.messagesLiveData get() = lastToTop

/** A search result's jump: scrolls to it when loaded, else jumps to it shortly (scrollToSearchResult). */
fun ChatRoomViewModel.scheduleJump(index: Int, messageId: String, time: Long) =
    scrollToSearchResult(index, messageId, time)

/** Scrolls the loaded message into the middle of the list and highlights it; unloaded ids do nothing. */
fun ChatRoomViewModel.scrollToMessageById(messageId: String, mediaId: String) {
    val index = adapter.indexOfMessageId(messageId)
    if (index >= 0) {
        scrollToMessage(index, messageId, null, null, null)
    }
}
