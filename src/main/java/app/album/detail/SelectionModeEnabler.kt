/*
 * Marks the view model as needing a refresh, then calls updateSelectionMode(false) on the
 * activity. The argument is ignored.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class SelectionModeEnabler(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    with(activity) {
      viewModel.needsRefresh = true
      updateSelectionMode(false)
    }
  }
}
