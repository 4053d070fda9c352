package app.model

/**
 * What to do with a media item chosen in the gallery or media viewer. Some readers match the
 * position (SharedContentMediaViewModel, DeleteMediaCoroutine, ImagePreviewCoroutine): 1 deletes,
 * 2 and 4 leave for the message or the room, 3 shares.
 */
enum class MediaAction {
    NONE,
    DELETE,
    SCROLL_MESSAGE,
    SHARE_MESSAGE,
    GOTO_SHARE_ROOM,
    CHECK_MEDIA_EXPIRED;

    /** The names the chat room (SHOW, MSG_JUMP_ID) and the Videos and Files pages read the same actions under. */
    companion object {
        @JvmField val SHOW = SHARE_MESSAGE
        @JvmField val MSG_JUMP_ID = SCROLL_MESSAGE
        @JvmField val PREVIEW_MEDIA = DELETE
        @JvmField val PRIVATE_VISIBLE = SCROLL_MESSAGE
        @JvmField val BECOME_SENDER = GOTO_SHARE_ROOM
    }
}
