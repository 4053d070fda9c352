/*
 * Matches items whose localMedia names are equal; two items that both lack a localMedia or name
 * also match.
 */
package app.album.detail

import app.media.MediaContentItem

class AlbumItemSameKeyLambda(val item: MediaContentItem) : (MediaContentItem) -> Boolean {
    override fun invoke(it: MediaContentItem): Boolean {
        return it.localMedia?.name == item.localMedia?.name
    }
}
