package app.model

/** The sections of a user/room picker list. */
enum class UserSectionType {
    NONE,
    FAVORITE,
    ALL_FRIEND,
    ALL_GROUP,
    RECENTLY_CHAT,
    CHAT,
}
