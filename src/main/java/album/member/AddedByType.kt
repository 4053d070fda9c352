package album.member

/** Whose media an album member filter shows; MemberAlbumAdapter labels its rows by the ordinal. */
enum class AddedByType {
    VIEW_ALL,
    ADDED_BY_OTHER,
    ME,
    NONE,
}
