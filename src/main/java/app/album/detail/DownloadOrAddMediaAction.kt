/*
 * Dialog callback that either downloads the current album or resumes adding its pending local
 * media, depending on the album's action name.
 */
package app.album.detail

import enums.AlbumAction
import enums.AlbumStatus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.event.AlbumUpdate
import app.event.EventBus

class DownloadOrAddMediaAction(private val activity: AlbumDetailActivity) : (androidx.fragment.app.DialogFragment) -> Unit {
    override fun invoke(dialog: androidx.fragment.app.DialogFragment) {
        val vm = activity.viewModel
        // Without an album the callback does nothing.
        val album = vm.album ?: return
        val actionName = album.actionName
        if (actionName == AlbumAction.DOWNLOAD_ALBUM) {
            // Only media whose isDownloaded is non-null are passed to startDownload.
            vm.album?.let { vm.startDownload(it, vm.mediaAlbums.filter { it.isDownloaded != null }) }
        } else {
            // Any action other than DOWNLOAD_ALBUM marks the album as uploading and sends its
            // localMediaAlbums to saveAlbum as an ADD_MEDIA job.
            val pendingAdd = album.localMediaAlbums
            album.actionName = actionName
            album.status = AlbumStatus.UPLOADING
            vm.adapter?.setAlbum(album)
            EventBus.post(AlbumUpdate(vm.getSessionIdOrEmpty(), vm.getAlbumIdOrEmpty(), album, AlbumJobType.ADD_MEDIA))
            vm.saveAlbum(album, vm.getSessionIdOrEmpty(), localMediaAlbums = pendingAdd, showTab = true)
        }
    }
}
