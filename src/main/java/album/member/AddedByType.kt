package album.member

/** Whose media an album member filter shows. */
enum class AddedByType {
    NONE,
    VIEW_ALL,
    ME,
    ADDED_BY_OTHER,
}
