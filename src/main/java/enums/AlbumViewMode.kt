package enums

/** The mode an album screen opens in; passed by name (valueOf) in its intent. */
enum class AlbumViewMode {
    VIEWER,
    CREATE,
    ADD,
    CREATE_TO_ALBUM,
    ADD_TO_ALBUM,
    EDIT,
}
