package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class ActivityObserverCoroutine(private val activity: ChatRoomActivity) {
    fun setObserver(value: String?) {
        // A null package id has no sticker to show.
        if (value != null) activity.showStickerIfNeeded(value)
    }
}
