package app.chat.search

/** How chat-room search results are shown: not at all, in the chat itself, or as a list. */
enum class ChatRoomKind {
    NONE,
    CHAT,
    LIST,
}
