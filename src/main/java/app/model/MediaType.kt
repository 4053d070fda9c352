package app.model

/** The kind of a media item; value is the server's "mediaType" string. */
enum class MediaType(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    FILE("file"),
}
