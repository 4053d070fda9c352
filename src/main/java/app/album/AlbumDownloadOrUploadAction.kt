/*
 * Restarts an album transfer from a dialog button, based on the pending action stored on the
 * album. For a download, it takes the media entries that have an isDownloaded value and sets the
 * status to DOWNLOADING. It then posts an AlbumUpdate with the DOWNLOAD_ALBUM job type and queues
 * the download in the list view model's repository. Any other action sets UPLOADING, posts an
 * ADD_MEDIA update and queues an upload of the local media inside viewModelScope. In both paths
 * the event is posted before the job is queued, and the dialog is not dismissed here.
 */
package app.album

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.album.detail.AlbumJobType
import enums.AlbumAction
import enums.AlbumStatus
import app.event.AlbumUpdate
import app.event.EventBus
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class AlbumDownloadOrUploadAction(private val albumListFragment: AlbumListFragment, private val album: Album) :
    Lambda<Unit>(1), (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {
        val viewModel: AlbumListViewModel = albumListFragment.listViewModel
        val actionName = album.actionName

        if (actionName == AlbumAction.DOWNLOAD_ALBUM) {
            val listMedia =
                album.mediaAlbums?.filter { media -> media.isDownloaded != null }
            if (listMedia != null) {
                val albumId = album.albumId ?: ""
                album.actionName = AlbumAction.DOWNLOAD_ALBUM
                album.status = AlbumStatus.DOWNLOADING

                EventBus.post(
                    AlbumUpdate(
                        viewModel.sessionId,
                        albumId,
                        album,
                        AlbumJobType.DOWNLOAD_ALBUM
                    )
                )

                viewModel.repository.enqueueDownloadAlbum(
                    album,
                    viewModel.sessionId,
                    listMedia
                )
            }
        } else {
            // Upload the album's local media again with the same action
            val medias = album.localMediaAlbums
            val albumId = album.albumId ?: ""
            album.actionName = actionName
            album.status = AlbumStatus.UPLOADING

            EventBus.post(
                AlbumUpdate(
                    viewModel.sessionId,
                    albumId,
                    album,
                    AlbumJobType.ADD_MEDIA
                )
            )

            val sessionId = viewModel.sessionId
            // The upload request runs in viewModelScope, so clearing the view model cancels it.
            viewModel.viewModelScope.launch {
                viewModel.repository.enqueueUploadAlbum(
                    album, sessionId,
                    emptyList(), medias
                )
            }
        }
    }

}
