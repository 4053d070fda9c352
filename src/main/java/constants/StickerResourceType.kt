package constants

/** How a sticker package's images are made; [value] is the server's "stickerResourceType". */
enum class StickerResourceType(val value: String) {
    STATIC("STATIC"),
}
