package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.InvokeCallback
import app.chatroom.actions.OnPreviewDismissed
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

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
