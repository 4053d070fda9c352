package model

/** A notification's or contact event's kind; value (the name) is matched case-insensitively against the notification's contentType, unknown ones read as NONE. */
enum class ContactAction {
    NONE,
    VIEW_PROFILE,
    BLOCK,
    UN_BLOCK,
    SELECT,
    REMOVE,
    BLOCKED,
    DELETE,
    FAVORITE,
    UNFAVORITE,
    PROFILE,
    SHOW_CONTACT,
    DELETE_CONTACT,
    UN_FAVORITE,
    UN_HIDE,
    HIDE,
    CHAT,
    CHAT_DESTRUCT,
    ADD_FRIEND,
    AUTO_ADD_FRIEND,
    CHAT_CALL_MISSED,
    CHAT_MENTIONS_YOU,
    CHAT_MENTIONS_ALL,
    EDIT_NOTE_MENTION,
    CHAT_NOTE_MENTION,
    AWAKE_CALL,
    CHAT_CALL_PRIVACY,
    INCOMING_VIDEO,
    INCOMING_VOICE,
    INVITE_GROUP,
    JOIN_GROUP,
    CREATE_GROUP,
    CHAT_MENTIONS,
    UNSENT_CHAT,
    DELETED_CHAT,
    ACTIVITY_CALL,
    ;

    val value: String get() = name
}
