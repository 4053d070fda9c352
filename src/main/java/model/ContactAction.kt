package model

/**
 * A notification's or contact event's kind; value (the name) is matched case-insensitively against the notification's contentType, unknown ones read as NONE.
 * NotificationActivity and NotificationChatWorker pick the screen, the channel and the masking by the
 * position of the notification's kind, so the kinds stand where those readers expect them: friend
 * requests 0-1, group events 2-4 (invite and join open the group's profile), chat messages 5-14
 * (self-destruct at 9, the destruct channel), calls the worker never posts 15-18 (the call service
 * takes them, AWAKE_CALL is dropped), missed and refused calls 19-20 (unmasked, open the chat), the
 * note edit at 26 (opens the note; a new note mention opens the chat that shows it). The contact-only
 * actions take the places of kinds the tree does not name; NONE is last (no route, system channel).
 */
enum class ContactAction {
    ADD_FRIEND,
    AUTO_ADD_FRIEND,
    INVITE_GROUP,
    JOIN_GROUP,
    CREATE_GROUP,
    CHAT,
    CHAT_MENTIONS,
    CHAT_MENTIONS_YOU,
    CHAT_MENTIONS_ALL,
    CHAT_DESTRUCT,
    UNSENT_CHAT,
    DELETED_CHAT,
    CHAT_NOTE_MENTION,
    VIEW_PROFILE,
    BLOCK,
    INCOMING_VOICE,
    INCOMING_VIDEO,
    AWAKE_CALL,
    ACTIVITY_CALL,
    CHAT_CALL_MISSED,
    CHAT_CALL_PRIVACY,
    UN_BLOCK,
    SELECT,
    REMOVE,
    BLOCKED,
    DELETE,
    EDIT_NOTE_MENTION,
    FAVORITE,
    UNFAVORITE,
    PROFILE,
    SHOW_CONTACT,
    DELETE_CONTACT,
    UN_FAVORITE,
    UN_HIDE,
    HIDE,
    NONE,
    ;

    val value: String get() = name
}
