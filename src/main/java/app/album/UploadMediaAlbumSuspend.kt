/*
 * Starts album creation through the repository and collects its LiveData result as a flow, handing
 * each value to an UploadMediaAlbumCollector that holds the same album, id and lists.
 */
package app.album

import androidx.lifecycle.asFlow
import app.chat.Media
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum

internal class UploadMediaAlbumSuspend(
    private val viewModel: AlbumListViewModel,
    private val album: Album,
    private val albumId: String,
    private val uploadItems: List<Media>,
    private val mediaAlbums: List<MediaAlbum>,
) {
    suspend operator fun invoke() {
        // LiveData.asFlow does not complete on its own, so invoke stays suspended until the
        // calling coroutine is cancelled.
        viewModel.repository.createAlbum(album, albumId, uploadItems, mediaAlbums).asFlow().collect(
            UploadMediaAlbumCollector(
                viewModel,
                album,
                albumId,
                uploadItems,
                mediaAlbums
            )
        )
    }
}
