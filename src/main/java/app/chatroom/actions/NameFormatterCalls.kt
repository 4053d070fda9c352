package app.chatroom.actions

import app.text.SocketNameFormatter

/** A sender's name as a message cell's title: the name (empty when unknown) with [separator] after it. */
fun SocketNameFormatter.formatName(name: String?, separator: String): String = name.orEmpty() + separator
