package model

/**
 * What happened to a room in an update pushed to the room lists and open screens. Callers compare
 * by constant; PinViewModel also reads the ordinal (0 KICK, 3 DELETE_GROUP, 4 OWNER_DELETE_GROUP,
 * 8 ALBUM_NOT_FOUND finish its screen), so keep this order.
 */
enum class RoomUpdateType {
    KICK,
    DECLINE,
    LEAVE,
    DELETE_GROUP,
    OWNER_DELETE_GROUP,
    DELETE,
    UPDATE,
    INVITE,
    ALBUM_NOT_FOUND,
    JOIN,
}
