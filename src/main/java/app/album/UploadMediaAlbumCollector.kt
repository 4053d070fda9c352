/*
 * Collects the status stream from album creation. On each CACHED result it queues the media upload
 * with the same arguments and fires refreshEvent; other statuses are ignored.
 */
package app.album

import app.chat.Media
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import kotlinx.coroutines.flow.FlowCollector

internal class UploadMediaAlbumCollector(
    private val viewModel: AlbumListViewModel,
    private val album: Album,
    private val albumId: String,
    private val uploadItems: List<Media>,
    private val mediaAlbums: List<MediaAlbum>,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (value.status == Resource.ResourceStatus.CACHED) {
            // The upload is queued only after a CACHED emission, and a repeated CACHED emission
            // would queue it again.
            viewModel.repository.enqueueUploadAlbum(album, albumId, uploadItems, mediaAlbums)
            viewModel.refreshEvent.value = Unit
        }
    }
}
