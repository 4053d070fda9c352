/*
 * Sends the album's upload request with its action name, built media entries, request id and media
 * upload id (empty when null), and hands the resulting flow to UploadAlbumSuccessCollector.
 */
package app.upload.album

import androidx.lifecycle.asFlow

internal suspend fun AlbumUploadTask.UploadAlbumSuccessCoroutine() {
    val mediaRepository = albumRepository
    val albumId = getAlbumId()
    val actionValue = album.actionName
    val mediaAlbumRequests = buildMediaAlbums()
    val mediaUploadIdValue = album.mediaUploadId.orEmpty()
    val intentCodeValue = requestId
    val response = mediaRepository.universalUploadAlbumAsFlowLiveData(
        sessionId,
        albumId,
        actionValue,
        mediaAlbumRequests,
        intentCodeValue,
        mediaUploadIdValue
    )
    response.asFlow().collect(UploadAlbumSuccessCollector(this))
}
