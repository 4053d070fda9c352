/*
 * Resets chat input state for an activity: it hides the soft keyboard, clears focus from the
 * official chat menu and deselects the picture tool.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.ui.ViewHelper as KeyboardHelper

class ResetInputFocus(private val chatRoomFragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        KeyboardHelper.hideKeyboard(activity)
        with(chatRoomFragment.binding) {
            officialChatMenu.clearFocus()
            chatToolLayout.setSelectPicture(false)
        }
    }
}
