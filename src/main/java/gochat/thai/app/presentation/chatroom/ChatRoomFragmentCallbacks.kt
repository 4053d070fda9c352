package gochat.thai.app.presentation.chatroom

import android.view.View
import app.chatroom.actions.InvokeCallback
import app.chatroom.adapter.ChatMessageAdapter
import app.chatroom.actions.friendProfileCoroutine
import app.ui.StickerFiles
import app.ui.ViewHelper
import app.chatroom.actions.OnPreviewDismissed
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The steps and callbacks ChatRoomFragment hands its dialogs and widgets.
 */

/** The send of the shared-media preview: the chosen media go out as the room's message. */
typealias PreviewSendCallback = OnPreviewDismissed

/** The shared-media preview closed: its step runs. */
typealias PreviewDismissCallback = InvokeCallback

/**
 * The step the shared-media preview runs before its send and when it closes. It captures nothing
 * of the screen, so it has nothing to close or reset.
 */
class PreviewMediaAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField val INSTANCE = PreviewMediaAction()
    }
}

/** A removed group member: the input is gone, so the keyboard closes. */
object KickedGroupAction {
    @JvmField val INSTANCE: (BaseActivity<*>) -> Unit = ChatRoomFinishActivityAction
}

/** A sticker package opens in the sticker panel in place of the keyboard, which closes. */
object StickerPackageAction {
    @JvmField val INSTANCE: (BaseActivity<*>) -> Unit = ChatRoomHideKeyboardAction
}

/**
 * Content was shared into the app while signed out: the main screen opens (as a notification does
 * when signed out), which leads to sign-in.
 */
object LoginRequiredAction {
    @JvmField val INSTANCE: (BaseActivity<*>) -> Unit = ChatRoomGoToMainAction
}

/** The sticker bar's package tab: the package is kept as the room's choice (saved with the draft). */
class StickerBarPackageCallback(private val fragment: ChatRoomFragment) : (String) -> Unit {
    override fun invoke(packageId: String) {
        fragment.viewModel.selectedStickerPackage = packageId
    }
}

/**
 * The share dialog sent the messages to the rooms: the screen's snackbar names those rooms, as for
 * messages shared from elsewhere in the room (ShowRoomSnackbarAction).
 */
class ShareDialogRoomsSelectedCallback(
    private val dialog: ShareWithContactDialog,
    private val fragment: ChatRoomFragment,
    private val messages: ArrayList<MessageContent>
) : (List<Room>) -> Unit {
    override fun invoke(rooms: List<Room>) {
        fragment.runWhenAdded(ShowRoomSnackbarAction(fragment, ChatRoomMessageEvent.MessageShared(rooms, true)))
    }
}

/**
 * The input's keyboard (showToolbox, as a reply or the view model's OnShowKeyboard asks): shown,
 * the [focusView] (the message box when null) is focused first; hidden, the keyboard closes.
 */
class ToolboxAction(
    private val fragment: ChatRoomFragment,
    private val focusView: View?,
    private val show: Boolean
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        if (show) {
            (focusView ?: fragment.binding.edtChat.binding.editTextComposeMessage).requestFocus()
            ViewHelper.showKeyboard(activity)
        } else {
            ViewHelper.hideKeyboard(activity)
        }
    }
}

/**
 * A shared contact that is not an official account (openOfficialLanding): the user's profile is
 * fetched, and the view model hands it on as its friend profile.
 */
class FollowOfficialRequest(
    private val viewModel: ChatRoomViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.friendProfileCoroutine(userId)
    }
}

/**
 * A sticker package not on the device (openStickerPackage): its details are fetched and its
 * download is queued, as the sticker bar does for a package tab not yet downloaded.
 */
class StickerPackageDownload(
    private val viewModel: ChatRoomViewModel,
    private val packageId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stickerPackage = viewModel.stickerRepo.getStickerDetail(packageId).data?.data ?: return
        StickerFiles.enqueueDownload(viewModel.context, stickerPackage)
    }
}

/**
 * A message was chosen or let go in the list's selection mode: the action button's title follows
 * the count of chosen messages.
 */
class SelectionChangedCallback(private val fragment: ChatRoomFragment) : (MessageContent, Int) -> Unit {
    override fun invoke(message: MessageContent, position: Int) {
        fragment.updateMemberCountText()
    }
}

/** The listener selectMessage tells of each chosen or let-go message, in the setter form the screen uses. */
fun ChatMessageAdapter.setOnSelectionChanged(listener: (MessageContent, Int) -> Unit) {
    messageSelectedListener = listener
}
