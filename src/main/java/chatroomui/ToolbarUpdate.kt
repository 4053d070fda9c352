package chatroomui

import app.chatroom.actions.ToolbarUpdateHandler

/** The chat room's toolbar update (title, badges, call button by the selection mode). */
typealias ToolbarUpdate = ToolbarUpdateHandler
