package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.ChatRoomInitAction
import app.chatroom.actions.FilteredMessageFlow
import app.chatroom.actions.InitMediaPickerAction
import app.chatroom.actions.InitRecyclerViewAction
import app.chatroom.actions.MentionsAdapterSetup
import app.chatroom.actions.RunnableDispatcher
import app.chatroom.actions.ToolbarUpdateHandler
import gochat.thai.app.presentation.base.BaseActivity

/** The toolbar follows the room and the selection mode (ToolbarUpdateHandler). */
typealias UpdateGroupToolbarAction = ToolbarUpdateHandler

/** The pinned messages the pin bar shows (the view model's ShowPinMessage effects). */
internal typealias PinMessageFlow = FilteredMessageFlow

/** Kind 0 of [RunnableDispatcher]: the sticker bar shows once a package is chosen. */
typealias StickerBarRunnable = RunnableDispatcher

/**
 * The chat input's first setup, once the fragment is added: the message list (adapter, swipe to
 * reply), the mention list and the media picker with its bottom sheet.
 */
class SetupChatInputAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        InitRecyclerViewAction(fragment).invoke(activity)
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
