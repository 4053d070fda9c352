package app.chat.model

import gochat.thai.app.presentation.base.IDialogMenuItemType

/**
 * Actions of a chat's (group's) long-press menu, in menu order. id() is the ordinal plus one:
 * 1 opens the chat, 2 the group profile, 3 and 4 toggle favorite, 5 leaves, 6 deletes the group.
 */
enum class ChatAction : IDialogMenuItemType {
    OPEN_CHAT,
    OPEN_PROFILE,
    FAVORITE,
    UN_FAVORITE,
    LEAVE,
    DELETE;

    override fun id(): Int = ordinal + 1
}
