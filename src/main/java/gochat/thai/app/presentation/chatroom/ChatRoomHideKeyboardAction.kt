/*
 * Hides the soft keyboard for the given activity and does nothing else.
 */
package gochat.thai.app.presentation.chatroom

import app.ui.ViewHelper.hideKeyboard
import gochat.thai.app.presentation.base.BaseActivity

val ChatRoomHideKeyboardAction: (BaseActivity<*>) -> Unit = {
    hideKeyboard(it)
}
