package app.chatroom.actions

import gochat.thai.app.presentation.customview.ChrToolbar

/** Switches the toolbar to its selection row (a non-empty mode) or back to the status row (""). */
fun ChrToolbar.setTooBarChat(mode: String) {
    tooBarChat = mode
}
