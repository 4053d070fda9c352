package app.model

/** The actions of a chat message's long-tap menu. */
enum class MessageAction {
    ADD_TO_ALBUM,
    ADD_TO_NOTE,
    COPY,
    DELETE,
    PIN,
    REPLY,
    SHARE,
    UNPIN,
    UNSEND,
    DELETE_MESSAGE,
}
