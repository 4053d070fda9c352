/*
 * Passes its Boolean argument to the toolbar's setEndMenuButtonTextEnabledColor; a non-Boolean
 * argument throws.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class EndMenuColorSetter(private val t: AlbumDetailActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    val enabled = p1 as Boolean
    t.binding.toolbar.setEndMenuButtonTextEnabledColor(enabled)
  }
}
