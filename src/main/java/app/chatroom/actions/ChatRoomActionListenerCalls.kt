package app.chatroom.actions

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import app.storage.UiText2
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.layoutSelectAction
import gochat.thai.app.presentation.customview.ChatToolLayout
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import kotlinx.coroutines.launch

/*
 * The fragment's calls under the names the chat room's message listener (ChatRoomActionListener)
 * and its effect handler (ChatRoomEventHandler) use.
 */

/**
 * A tap on a sender's avatar: another user's profile is fetched and opened through the view
 * model, as a mention tap does; a tap on one's own avatar opens nothing.
 */
fun ChatRoomFragment.openAvatar(isMe: Boolean, userId: String) {
    if (isMe) return
    val viewModel = getChatViewModel()
    viewModel.viewModelScope.launch {
        viewModel.friendProfileCoroutine(userId)
    }
}

/** The panel under the input follows the input (see [ChatRoomFragment.updateMediaState]). */
fun ChatRoomFragment.setLoadingState(show: Boolean, mode: Int) = updateMediaState(show, mode)

/** The open popup of a message, with the message's reference key (kept in messagePopup). */
var ChatRoomFragment.currentPopup: Pair<PopupWindow?, String?>?
    get() = messagePopup
    set(value) {
        messagePopup = value
    }

/** Closes the open popup of a message, if any, and forgets it. */
fun ChatRoomFragment.dismissPopup() {
    messagePopup?.first?.dismiss()
    messagePopup = null
}

/**
 * Too many images chosen: an alert names the limit ([count]) with a single OK button and cannot
 * be cancelled, as the screen's other warnings.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatRoomFragment.showWarningDialog(count: Int, item: MessageContent, isRetry: Boolean) {
    val text = UiText2.instance.getString(
        R.string.tag_dialog_media_picker_006,
        R.string.def_dialog_media_picker_006
    ).replace("{count}", count.toString())
    DialogAlertMessage.newInstance(
        text,
        okButtonText = UiText2.instance.getText(
            R.string.tag_general_dialog_002,
            R.string.def_general_dialog_002
        )
    ).run {
        showAlert(this@showWarningDialog.childFragmentManager)
        isCancelable = false
    }
}

/**
 * A link preview's link could not be opened: taps on link previews are taken again (the guard
 * set before opening is cleared).
 */
class LinkOpenCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.getChatViewModel().isLinkClickEnabled = false
    }
}

/** Shows ([visible]) or hides (GONE) the view. */
internal fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Runs the panel step with the host activity once the fragment is added. */
fun ChatRoomFragment.showPanel(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)

/** The bottom sheet opens or closes over the input: the keyboard closes. */
class PanelCallback(@Suppress("unused") private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        ViewHelper.hideKeyboard(activity)
    }
}

/**
 * The input's mode as the bottom sheet sets it: 1 typing, [SHOW_TOOLS] the selection bar over the
 * input (shown with its title for the chosen messages), hidden again in any other mode.
 */
var ChatRoomFragment.toolsVisibility: Int
    get() = binding.chatToolLayout.mode
    set(value) {
        binding.chatToolLayout.setInputMode(value)
        binding.layoutSelectAction.root.show(value == ChatRoomFragment.SHOW_TOOLS)
        if (value == ChatRoomFragment.SHOW_TOOLS) updateMemberCountText()
    }

/** The input's mode while a panel (the bottom sheet) is over the input. */
@Suppress("UnusedReceiverParameter")
val ChatRoomFragment.Companion.SHOW_TOOLS: Int get() = 3

/** The sticker bar turns to its chosen package (the one set last, else the first). */
fun ChatRoomFragment.updateUi() = binding.stickerBarLayout.reloadRecently()

/** The timer button shows the chosen self-destruct entry ([index], 0 for off) and its [timer]. */
fun ChatToolLayout.updateTimer(index: Int, timer: Long) = setSelfDestruct(index, timer)
