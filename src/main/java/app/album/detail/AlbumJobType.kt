package app.album.detail

/** The kind of album change an AlbumUpdate event reports. */
enum class AlbumJobType {
    ADD_MEDIA,
    RENAME,
    DELETE_ALBUM,
    DELETE_MEDIA,
    UPLOAD_FAILED,
    UPLOAD_CANCEL,
    UPLOAD_CANCELED,
    DOWNLOAD_ALBUM,
    DOWNLOAD_ALBUM_CANCEL,
    DOWNLOAD_ALBUM_CANCELED,
    DOWNLOAD_ALBUM_COMPLETE,
    DOWNLOAD_ALBUM_FAILED,
    CREATE,
}
