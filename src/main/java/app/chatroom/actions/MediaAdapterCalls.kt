package app.chatroom.actions

import app.chat.Media
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter

/** The picker's media rows (its other rows left out). */
val MediaAdapter.mediaList: List<Media> get() = getMediaList()
