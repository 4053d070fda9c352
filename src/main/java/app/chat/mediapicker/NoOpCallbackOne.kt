/*
 * Accepts an AlbumStore and ignores it, for callers that need a callback.
 */
package app.chat.mediapicker

import app.ui.AlbumStore

internal object NoOpCallbackOne: (AlbumStore) -> Unit {
    override fun invoke(p1: AlbumStore) {
        // do nothing
    }
}
