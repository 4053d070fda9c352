package app.model

/** What to do with a media item chosen in the gallery or media viewer. */
enum class MediaAction {
    NONE,
    SHARE_MESSAGE,
    SCROLL_MESSAGE,
    GOTO_SHARE_ROOM,
    DELETE,
    SHOW,
    MSG_JUMP_ID,
    CHECK_MEDIA_EXPIRED,
    /** A message event of the shared content screens: the media became visible, or its sender changed, or a preview was asked for. */
    PRIVATE_VISIBLE,
    BECOME_SENDER,
    PREVIEW_MEDIA,
}
