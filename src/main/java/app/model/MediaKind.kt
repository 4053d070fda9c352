package app.model

/**
 * The kind of a picked or stored media file. value is the part of a MIME type that marks the kind
 * (the first kind whose value a MIME type contains wins).
 */
enum class MediaKind(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    FILE("application"),
}
