package app.chatroom.actions

import android.content.Intent
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.customview.MediaPickerController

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
