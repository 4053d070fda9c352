package album

import enums.AlbumStatus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The header's retry button: queues the album's pending media for upload again. */
class RetryUploadHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val album = viewModel.album ?: return
        album.status = AlbumStatus.UPLOADING
        viewModel.adapter?.setAlbum(album)
        viewModel.albumRepository.enqueueUploadAlbum(album, viewModel.getSessionIdOrEmpty(), null, album.localMediaAlbums)
    }
}
