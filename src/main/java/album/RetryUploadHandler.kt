package album

import enums.AlbumStatus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The header's retry button: downloads the album again, or queues its pending media for upload again. */
class RetryUploadHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val album = viewModel.album ?: return
        // A failed download is retried as a download of the whole album, once storage is granted.
        if (album.isDownloadAction) return extensions.requestStoragePermissionFor(activity, activity.supportFragmentManager, app.album.detail.SelectionModeObserver(activity))
        album.status = AlbumStatus.UPLOADING
        viewModel.adapter?.setAlbum(album)
        viewModel.albumRepository.enqueueUploadAlbum(album, viewModel.getSessionIdOrEmpty(), null, album.localMediaAlbums)
    }
}
