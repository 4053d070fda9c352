package app.ui

/** Limits of the media shown in a message. */
object MediaConfig {
    /** An album message shows at most this many thumbnails; a longer album shows its first four. */
    const val MAX_VISIBLE_ITEMS = 4
}
