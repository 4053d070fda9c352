package enums

/** What was done to an album; Album and MsgAlbum store the name (unknown names read as NONE). */
enum class AlbumAction {
    NONE,
    CREATE_ALBUM,
    RENAME_ALBUM,
    DELETE_ALBUM,
    ADD_MEDIA,
    DELETE_MEDIA,
    DOWNLOAD_ALBUM,
}
