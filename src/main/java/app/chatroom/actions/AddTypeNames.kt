package app.chatroom.actions

import app.callback.ImageUtils
import model.AddType

/** The name a friend request sends for how the friend was found: the AddType's server value. */
fun ImageUtils.getLoginTypeName(type: AddType): String = type.value
