package app.chatroom.actions

import app.databinding.ChatRoomBinding
import app.databinding.CoordinatorTextBinding
import gochat.thai.app.presentation.chatroom.layoutSelectAction
import gochat.thai.app.presentation.customview.GcToolbar
import gochat.thai.app.presentation.customview.MediaPickerController

/** The screen's second toolbar, which the picker shows while it is expanded. */
var MediaPickerController.subToolbar: GcToolbar?
    get() = secondaryToolbar
    set(value) {
        secondaryToolbar = value
    }

/**
 * Whether the picker has media to show, for a screen without the chat tool (the chat tool shows
 * and hides itself): the controller's onVisibilityChanged.
 */
var MediaPickerController.callbackOnShowMediaCount: ((Boolean) -> Unit)?
    get() = onVisibilityChanged
    set(value) {
        onVisibilityChanged = value
    }

/** The chat room keeps its chat tool, which follows the picker's media by itself. */
object MediaCountCallback : (Boolean) -> Unit {
    override fun invoke(hasMedia: Boolean) {
        // do nothing
    }
}

/** The bar of the selection modes (layout_select_action) with its two buttons. */
val ChatRoomBinding.officialMenu: CoordinatorTextBinding get() = layoutSelectAction
val CoordinatorTextBinding.primaryButton get() = primaryText
val CoordinatorTextBinding.secondaryButton get() = secondaryText
