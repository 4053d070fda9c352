package model

/** A group event shown in the chat; GroupAction stores the name (unknown names read as NONE). */
enum class GroupActionName {
    NONE,
    KICK,
    INVITE,
    JOIN,
    ACCEPT,
    ADD,
    LEAVE,
    DELETE,
    ADD_AVATAR,
    CHANGE_AVATAR,
    DELETE_AVATAR,
    CHANGE_STATUS,
    CHANGE_NAME,
    INVITE_CONTACT,
    INVITE_CONTACTS,
    JOIN_LINK,
    JOIN_CONTACT,
    /** An invitation to the group was declined (group/decline). */
    DECLINE,
}
