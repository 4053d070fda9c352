/*
 * Matches shared items whose kind is MediaKind.FILE; buildMediaList uses it to drop files from
 * shares with more than one item.
 */
package app.ui

import app.model.MediaKind

object IsFileMediaPredicate : (ShareHandler.ShareMediaData) -> Boolean {
    override fun invoke(it: ShareHandler.ShareMediaData): Boolean {
        return it.mimeType == MediaKind.FILE
    }
}
