/*
 * Passes its Boolean argument straight to the view model's setSelectAllState; a non-Boolean
 * argument throws.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ViewModelFlagSetter(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val state = t as Boolean
    activity.viewModel.setSelectAllState(state)
  }
}
