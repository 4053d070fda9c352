package app.album.detail

import app.databinding.*

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.callback.ImageUtils

class CoordinatorSnackbarShower(private val t: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // The String argument becomes the snackbar text on binding.coordinator.
    val message = p1 as String
    ImageUtils.createSnackbar(t.binding.coordinator, message).show()
  }
}
