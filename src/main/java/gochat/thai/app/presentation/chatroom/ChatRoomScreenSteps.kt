@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package gochat.thai.app.presentation.chatroom

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import kotlin.coroutines.Continuation

/*
 * The chat screen's remaining steps: the view model's one-shot signals it collects, and the
 * callbacks it hands its widgets and dialogs.
 */

/** The input is restricted (a chat with a deleted account): it takes no more text. */
fun InputEventCollector(
    fragment: ChatRoomFragment,
    continuation: Continuation<*>?
): suspend (Unit) -> Unit = {
    fragment.binding.edtChat.setEnableChat(false)
}

/** The view model closes the screen: the host activity finishes. */
fun CloseScreenCollector(
    fragment: ChatRoomFragment,
    continuation: Continuation<*>?
): suspend (Unit) -> Unit = {
    fragment.activity?.finish()
}

/** The view model ends the list's selection mode. */
fun SelectionEventCollector(
    fragment: ChatRoomFragment,
    continuation: Continuation<*>?
): suspend (Unit) -> Unit = {
    fragment.resetMessageSelection()
}

/** The chosen messages go to the album picker (as the selection's album mode does). */
fun AlbumEventCollector(
    fragment: ChatRoomFragment,
    continuation: Continuation<*>?
): suspend (Unit) -> Unit = {
    fragment.openAlbum(fragment.viewModel.adapter.getSelectedContents())
}

/** A message row was removed from the list: the empty state follows the rows left. */
class MessageRemovedCallback(
    private val fragment: ChatRoomFragment,
    private val forEveryone: Boolean
) : (Int) -> Unit {
    override fun invoke(itemCount: Int) {
        fragment.setLoading(fragment.viewModel.adapter.getMessageCount() == 0)
    }
}

/** The share dialog's choice changed: the selection's title follows the chosen messages. */
class ShareDialogSelectionCallback(
    private val dialog: ShareWithContactDialog,
    private val fragment: ChatRoomFragment,
    private val messages: ArrayList<MessageContent>
) : () -> Unit {
    override fun invoke() {
        fragment.updateMemberCountText()
    }
}

/** The toolbar's first setup: its back arrow goes back as the system back does. */
class SetupToolbarAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        fragment.getToolbar().setNavigationOnClickListener { activity.onBackPressed() }
    }
}

/** The input is laid out: the newest messages are brought into sight above it. */
class InputLayoutReadyCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollToLatestMessage()
    }
}

/**
 * The pin bar's current pin can no longer be shown (hidden, deleted or unsent): the room's pins
 * are loaded again, so the bar drops it.
 */
class NextPinErrorCallback(private val fragment: ChatRoomFragment) : (String?) -> Unit {
    override fun invoke(referenceKey: String?) {
        fragment.viewModel.getPinMessage()
    }
}

/**
 * A message event (messages deleted or changed elsewhere) reached the room: the delete-options
 * dialog, whose message may be gone, closes and the rows are drawn again.
 */
fun ChatRoomFragment.Companion.applyMessageEventUpdate(fragment: ChatRoomFragment) {
    fragment.deleteOptionsDialog?.dismissAllowingStateLoss()
    fragment.deleteOptionsDialog = null
    fragment.viewModel.adapter.notifyDataSetChanged()
}
