package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class ActivityObserverCoroutine(private val activity: ChatRoomActivity) {
    fun setObserver(value: String?) {
        // Passes the value through unchanged, null included; the activity decides whether to show.
        activity.showStickerIfNeeded(value)
    }
}
