/*
 * Requires a Number argument and sets the view model's select-all state to true for any value.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ViewModelEnableAction(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val index = t as Number
    activity.viewModel.setSelectAllState(true)
  }
}
