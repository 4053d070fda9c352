package app.sharedmedia

import app.chat.MediaItem

/**
 * Matches items whose caption equals [key] and whose description is null.
 */
internal class PendingSameKeyFilter(private val key: String) : kotlin.Function1<MediaItem, kotlin.Boolean> {
    override fun invoke(item: MediaItem): Boolean {
        // Both conditions must hold; an item with a description never matches, whatever its
        // caption.
        return item.caption == key && item.description == null
    }
}
