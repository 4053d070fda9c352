package gochat.thai.app.presentation.chatroom

import app.chat.pin.UnselectedMediaFilter
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chatroom.actions.ChatFileDownloadListener
import app.chatroom.actions.ChatRoomInitAction
import app.chatroom.actions.ChatRoomScrollListener
import app.chatroom.actions.CreateNoteAction
import app.chatroom.actions.MessageRetryHandler
import app.chatroom.actions.FilteredMessageFlow
import app.chatroom.actions.InitMediaPickerAction
import app.chatroom.actions.MediaExpiryCleanupAction
import app.chatroom.actions.RichMenuDispatcher
import app.chatroom.actions.ShareContactDialogCloseAction
import app.chatroom.actions.InitRecyclerViewAction
import app.chatroom.actions.MentionsAdapterSetup
import app.chatroom.actions.RunnableDispatcher
import app.chatroom.actions.ShowAlbumAction
import app.chatroom.actions.ShowNoteAction
import app.chatroom.actions.showStickerDetail
import app.chatroom.actions.ToolbarUpdateHandler
import gochat.thai.app.presentation.base.BaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.FailMenuItem

/** The toolbar follows the room and the selection mode (ToolbarUpdateHandler). */
typealias UpdateGroupToolbarAction = ToolbarUpdateHandler

/** The pinned messages the pin bar shows (the view model's ShowPinMessage effects). */
internal typealias PinMessageFlow = FilteredMessageFlow

/** Selected messages go to a new note (selection mode 6), then the selection ends. */
typealias ForwardMessagesAction = CreateNoteAction

/** The pin bar's tapped message is brought into view in the list. */
typealias FindItemPositionCallback = MessageRetryHandler

/** Media left out of an album: those not selected in a multi-media message. */
typealias AlbumMediaFilter = UnselectedMediaFilter

/** An official account's rich menu item: its text is sent, its link or webhook opened. */
typealias OfficialEventActionCallback = RichMenuDispatcher

/** The share dialog's messages were sent: the dialog closes and the media picker resets. */
typealias ShareDialogSuccessCallback = ShareContactDialogCloseAction

/**
 * The confirm of the expired-media alert: the alert closes, the picker resets and, when asked,
 * the expired media leave the message.
 */
typealias DeleteConfirmCallback = MediaExpiryCleanupAction

/** Kind 0 of [RunnableDispatcher]: the sticker bar shows once a package is chosen. */
typealias StickerBarRunnable = RunnableDispatcher

/**
 * The chat input's first setup, once the fragment is added: the message list (adapter, swipe to
 * reply) with its scroll listener and its taps (a note or an album in a message opens it, a sticker
 * its package through the view model's sticker-detail stream, a file download reports its
 * failures, a media row's retry resends its failed message), the mention list and the media picker with its bottom sheet.
 */
class SetupChatInputAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        InitRecyclerViewAction(fragment).invoke(activity)
        fragment.viewModel.adapter.setMessagesScrollListener(ChatRoomScrollListener(fragment))
        val viewModel = fragment.viewModel
        viewModel.adapter.noteClickListener = ShowNoteAction(fragment)
        viewModel.adapter.onAlbumClick = ShowAlbumAction(fragment)
        viewModel.adapter.fileDownloadListener = ChatFileDownloadListener(fragment)
        // A media row's retry button sends its failed message again, as the fail menu's resend does.
        viewModel.adapter.messageClickListener = { viewModel.adapter.actionListener?.onItemClickFailMenu(fragment.requireView(), it, FailMenuItem.RESEND, -1) }
        viewModel.adapter.contentClickListener = { sticker ->
            sticker.packageId?.let { viewModel.viewModelScope.launch { viewModel.showStickerDetail(it) } }
        }
        viewModel.stickerDetailFlow.onEach(activity::showStickerDetails).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        MentionsAdapterSetup(fragment).invoke(activity)
        InitMediaPickerAction(fragment).invoke(activity)
    }
}

/** The sticker bar's first setup (with the verification prompt that ChatRoomInitAction posts). */
class SetupStickerAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        ChatRoomInitAction(fragment).invoke()
    }
}
