package app.chatroom.actions

import android.content.Intent
import android.widget.LinearLayout
import app.chat.Media
import app.chatroom.adapter.ChatItemFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.chatroom.bottomSheetMediaPicker
import gochat.thai.app.presentation.chatroom.edtChat
import gochat.thai.app.presentation.chatroom.stickerBar
import gochat.thai.app.presentation.customview.MediaPickerController
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout

/** The fragment's calls under the names the chat room's actions use. */
fun ChatRoomFragment.getViewModel(): ChatRoomViewModel = getChatViewModel()

/** Runs the action with the host activity once the fragment is added (else it is dropped). */
fun ChatRoomFragment.postAction(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)

/** Hides the keyboard and the tool panels, as when the list is scrolled. */
fun ChatRoomFragment.hideKeyboard(unit: Unit = Unit) = onHideKeyboard(unit)

/** Opens the share dialog for the messages. */
fun ChatRoomFragment.forwardMessages(messages: List<MessageContent>) = shareDialog(ArrayList(messages))

fun ChatRoomFragment.showToast(text: String) = showToastMessage(text)

/** The media picker of the bottom sheet. */
var ChatRoomFragment.mediaPickerHolder: MediaPickerController?
    get() = mediaPickerController
    set(value) {
        mediaPickerController = value
    }

var ChatRoomFragment.bottomSheetBehavior: BottomSheetBehavior<LinearLayout>?
    get() = sheetBehavior
    set(value) {
        sheetBehavior = value
    }

/** The host activity as the chat room's listener. */
val ChatRoomFragment.activityListener get() = chatRoomListenerLazy

/** The screen's toolbar. */
val ChatRoomFragment.mainToolbar get() = getToolbar()

/** The selection mode of the toolbar and list: 1 regular, 2 delete, 3 share, 6 note, 7 unpin. */
var ChatRoomFragment.toolbarMode: Int
    get() = pickerMode
    set(value) {
        pickerMode = value
    }

/** Shows (true) or hides the tool box under the input, as the bottom sheet and tool buttons ask. */
fun ChatRoomFragment.lazyMediaState(show: Boolean = false) = showToolbox(show)

/** Hides the preview bar of a message (lnPreviewMessage). */
fun ChatRoomFragment.hidePreviewMessage() = clearPreview()

/** A short message in the room's snackbar, above the input. */
fun ChatRoomFragment.showSnackBar(text: String) = runWhenAdded(ShowSnackbar(this, text))

/** The open popup of a message, with the message's reference key. */
val ChatRoomFragment.pendingPinPopup get() = messagePopup

/** Opens another app with the intent (a file viewer, a browser). */
fun ChatRoomFragment.startExternalIntent(intent: Intent) = startActivity(intent)

/** Runs the action with the host activity once the fragment is added. */
fun ChatRoomFragment.withActivity(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)

/** Sends typed text (with the reply and mentions of the input). */
fun ChatRoomFragment.sendMessage(text: String) = sendChatMessage(text)

/** Sends a sticker message. */
fun ChatRoomFragment.sendSticker(sticker: Sticker) = sendChatMessage(sticker = sticker)

/** The media picker of the bottom sheet (its controller: selection, show, hide), when it is built. */
val ChatRoomFragment.mediaPicker get() = mediaPickerController

/** The full-screen preview of picked media, while it is open. */
val ChatRoomFragment.previewDialog get() = mediaPreview

/** Shows the preview bar for a message (closing it for the shown message once unsent). */
fun ChatRoomFragment.Companion.showPreviewMessage(item: MessageContent, fragment: ChatRoomFragment) =
    fragment.togglePreviewMessage(item)

fun ChatRoomFragment.Companion.showPreview(item: MessageContent, fragment: ChatRoomFragment) =
    fragment.togglePreviewMessage(item)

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

/**
 * The step the message list runs 1 s after its scrolling ended, unless scrolling starts again
 * first and removes it: the fragment's kind-1 runnable (its pendingUiRunnable).
 */
val ChatRoomFragment.scrollRunnable: Runnable get() = pendingUiRunnable

/** The list's selection mode while it scrolls: 1 regular, 2 delete, 3 share, 6 note, 7 album. */
val ChatRoomFragment.scrollState: Int get() = pickerMode

/**
 * Once the list stops in the share, note or album mode, the selection bar's count and text follow
 * the messages chosen so far again.
 */
fun ChatRoomFragment.loadMessages() = updateMemberCountText()

/** Shows the day of the message at the top of the list in the day label (kind 0 of UiUpdateTask). */
typealias ObserveAttemptHandler = UiUpdateTask

/** The regular toolbar shows its status row again instead of a selection mode's row. */
fun ChatRoomFragment.updateToolbarButtons() = getToolbar().setTooBarChat("")

/** The sticker bar opens on its chosen package (the one set last, else the first). */
fun StickerBarLayout.initialize() = reloadRecently()

/**
 * The room's sticker package (kept with its draft) becomes the sticker bar's chosen package,
 * before the bar is first set up.
 */
class VerifyDialogOpener(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        fragment.binding.stickerBar.setDefaultStickerPackage(fragment.viewModel.selectedStickerPackage)
    }
}
