package app.chatroom.actions

import app.chat.Media
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter

/** The picker's media rows (its other rows, such as the camera entry, left out). */
val MediaAdapter.mediaList: List<Media> get() = items.filterIsInstance<Media>()
