package enums

/** Where a chat or note text is shown, which sets how it is cut and formatted. */
enum class ChatContactNoteType {
    TEXT_CHAT_CONTACT_NOTE,
    TEXT_CHAT_ROOM,
    TEXT_CHAT_ME_NOTE,
    TEXT_ONLY,
    TEXT_REPLY,
    TEXT_CHAT_LIST,
    DRAFT_TEXT,
    LONG_TEXT,
    NOTIFICATION_TEXT,
}
