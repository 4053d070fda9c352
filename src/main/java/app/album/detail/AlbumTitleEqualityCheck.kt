/*
 * True when both items' local media names are equal, including when both are null.
 */
package app.album.detail

import app.media.MediaContentItem

class AlbumTitleEqualityCheck(private val state: MediaContentItem) :(Any?) -> Boolean {
  override fun invoke(p1: Any?) = (p1 as MediaContentItem).localMedia?.name == state.localMedia?.name
}
