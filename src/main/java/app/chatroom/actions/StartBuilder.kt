package app.chatroom.actions

/** A builder that starts with [text] (the Kotlin side of ChatRoomHelpersKt.startBuilder). */
fun startBuilder(text: String?): StringBuilder = StringBuilder().append(text)
