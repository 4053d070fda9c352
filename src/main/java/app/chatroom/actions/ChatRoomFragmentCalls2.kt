package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.stickerBar
import gochat.thai.app.presentation.chatroom.bottomSheetMediaPicker
import gochat.thai.app.presentation.chatroom.edtChat
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout
import app.chat.Media
import app.chatroom.adapter.ChatItemFactory

/** More of the fragment's calls under the names the chat room's actions use. */

/** Sends one picked or captured media as a message. */
fun ChatRoomFragment.sendMedia(media: Media) = sendSingleMedia(media)

fun ChatRoomFragment.sendSingleImage(media: Media) = sendSingleMedia(media)

/** Sends the picked media as one message (showMediaPicker builds and sends it). */
fun ChatRoomFragment.sendImages(images: List<Media>) = showMediaPicker(images)

/** Closes the media picker and the more menu and collapses the tool menus. */
fun ChatRoomFragment.hideInputPanels() = hideToolsBar()

/**
 * The picker's close (OnMediaPiker(false)) hides the tools: the more menu is reset and the tool
 * menus collapse. Not hideToolsBar, which dispatches that close again (an endless loop).
 */
fun ChatRoomFragment.hideTools() {
    resetMoreMenu()
    binding.edtChat.collapseMenus()
}

/** Shows the reply bar for the message (the media id is kept as the quote's second part). */
fun ChatRoomFragment.replyToMessage(message: MessageContent?, mediaId: String?) = showReplyLayout(message, mediaId)

/** Hides the media picker and resets it (selection and filter emptied). */
fun ChatRoomFragment.resetMediaPicker() {
    mediaPickerController?.hidePicker()
}

fun ChatRoomFragment.hideMediaPicker() = resetMediaPicker()

/** The picker's selection count changed: the picker stays open with its selection (the count shows on its Confirm). */
fun ChatRoomFragment.setMediaPickerVisible() {
    binding.bottomSheetMediaPicker.visibility = android.view.View.VISIBLE
}

/** Runs the action with the host activity once the fragment is added. */
fun ChatRoomFragment.sendAction(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)

fun ChatRoomFragment.showDialog(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)

/** The pending scroll to the bottom, posted once the list is ready. */
var ChatRoomFragment.pendingScrollTask: ChatRoomFragment.ScrollToBottomRunnable?
    get() = scrollToBottomRunnable
    set(value) {
        scrollToBottomRunnable = value
    }

/** The handler of shared content (files, media, messages) sent into the room. */
val ChatRoomFragment.shareHandler get() = chatContentObserverLazy

fun ChatRoomFragment.hideStickerBar() = binding.stickerBar.hide()

/** Shows or hides the sticker suggestions above the input. */
fun PritaZaLayout.setPritaZaVisible(visible: Boolean) = updateSuggestVisibility(visible)

/** Shows the sticker bar above the input. */
fun ChatRoomFragment.showStickerLayout() {
    binding.stickerBar.visibility = android.view.View.VISIBLE
}

/** Opens the sticker package in the sticker bar. */
fun ChatRoomFragment.showStickerPack(packageId: String) = selectStickerPackage(packageId)

/** Shows the area under the message list again (hidden while the bottom sheet is up). */
fun ChatRoomFragment.showContainerContentBlowRecyclerView() {
    binding.containerContentBlowRecyclerView.visibility = android.view.View.VISIBLE
}

/** Sends the one media confirmed in the preview (as sendSingleMedia). */
fun ChatRoomFragment.openMedia(media: Media) = sendSingleMedia(media)

/** Runs [onDismiss] with the host activity once the fragment is added (a dialog's closing step). */
fun ChatRoomFragment.dismissDialog(onDismiss: (BaseActivity<*>) -> Unit) = runWhenAdded(onDismiss)

/** Opens a shared contact's profile: an official account's landing, or the user's profile. */
fun ChatRoomFragment.openSharedProfile(isOa: Boolean, userId: String) = openOfficialLanding(isOa, userId)

/** Rebuilds the rows of the messages and merges them into the list (by reference key). */
fun ChatRoomFragment.updateMessages(contents: List<MessageContent>) =
    getChatViewModel().adapter.updateMessages(contents.flatMap { ChatItemFactory.createItems(it) })

/** Takes [media] out of the media picker's list and selection (a capture whose preview was cancelled). */
fun ChatRoomFragment.removeMedia(media: Media) {
    mediaPickerHolder?.mediaPicker?.viewModel?.mediaAdapter?.removeMedia(media)
}
