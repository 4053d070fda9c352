package app.chat

/**
 * A device media album (a MediaStore bucket, or the "recent" and "video" collections) shown in
 * the media picker. Matched by albumId.
 */
data class Album2(
    var albumId: String? = null,
    var albumName: String? = null,
    var photoUri: String? = null,
    var count: Int = 0,
    var isRecents: Boolean = false,
    var isVideo: Boolean = false,
    var isSelect: Boolean = false
)
