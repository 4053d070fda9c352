package model

/** The actions of a room's long-tap menu in the chat list. */
enum class ChatTabAction {
    OWNER_LEAVE,
    DELETE,
    PIN_ROOM,
    UNPIN_ROOM,
    MUTE_ROOM,
    UNMUTE_ROOM,
    DELETE_ROOM,
    MUTE,
    UNMUTE,
    PIN,
    UNPIN,
    MARK_AS_READ,
    LEAVE_ROOM,
    HIDE,
    UNHIDE,
    READ,
}
