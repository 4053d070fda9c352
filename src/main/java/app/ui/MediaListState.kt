package app.ui

import app.chat.Album2
import app.chat.Media

/**
 * One page read from the device's media store by getMediasCoroutine: the items read so far,
 * whether the last row was reached, the row offset to continue from, the store's row count and
 * the album the page was read for (null for all media).
 */
data class MediaListState(
    val mediaList: MutableList<Media>,
    val areAllLoaded: Boolean,
    val offset: Int,
    val count: Int,
    val album: Album2?
)
