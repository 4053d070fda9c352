/*
 * Handles a tap on a media tile in the album grid and does nothing while the view model is busy.
 * In VIEWER mode it opens a full-screen pager over all of the album's media, starting at the
 * tapped item. In any other mode it opens the selected-media dialog for the adapter's current
 * selection.
 */
package app.album.detail

import app.media.MediaContentItem
import enums.AlbumViewMode
import android.os.Bundle
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import app.model.toResultMedia
import app.chat.Media

class AlbumMediaClickHandler(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(item: Any?) {
    // The argument must be a MediaContentItem, and anything else, including null, throws.
    val selectedItem = item as MediaContentItem
    with(activity) {
      when {
        viewModel.isBusy() -> return
        (viewModel.mode == AlbumViewMode.VIEWER) -> {
          val albumName = viewModel.album?.albumName.orEmpty()
          val selectedMedia = selectedItem.album?.toResultMedia()
          var mediaList = viewModel.mediaAlbums.map { it.toResultMedia() }
          // When the adapter is ascending, the view model's order is reversed for the pager, so
          // [a, b, c] becomes [c, b, a].
          mediaList = if (adapter.ascending) mediaList.reversed() else mediaList
          val pager = DialogFullMediaPager()
          val bundle = Bundle()
          bundle.putString("key_title", albumName)
          bundle.putParcelable("key_extra_media", selectedMedia)
          bundle.putBoolean("key_is_show_snackbar_share", true)
          bundle.putBoolean("key_is_from_chatroom", false)
          bundle.putString("key_mode", "PREVIEW")
          pager.arguments = bundle
          // The pager is stored on the activity first, and the next lines attach its change and
          // close handlers through that field.
          mediaPreviewDialog = pager
          pager.title = albumName
          pager.mediaList = mediaList.toMutableList()
          pager.onMediaAction = PreviewMediaActionHandler(activity)
          mediaPreviewDialog?.onMediaChanged = PreviewMediaChangedHandler(activity)
          mediaPreviewDialog?.onPreviewClosed = PreviewClosedHandler(activity)
          mediaPreviewDialog?.show(supportFragmentManager, "tag_album_media_preview")
        }
        else -> {
          // Cleared before the selection dialog opens; SelectionModeEnabler sets it back to true.
          viewModel.needsRefresh = false
          val mediaList = adapter.selectedMedia().toMutableList()
          // Positions are numbered from 1
          mediaList.forEachIndexed { index, media -> media.orientation = index + 1 }
          // The same list goes in as both lists. A tapped item without local media falls back to
          // an empty Media().
          showDialogMediaSelected(mediaList, mediaList, selectedItem.localMedia ?: Media(), false)
        }
      }
    }
  }
}
