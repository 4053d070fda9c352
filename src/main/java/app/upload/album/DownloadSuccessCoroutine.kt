/*
 * Fetches this album's detail as a flow and lets DownloadCachedCollector finish the task from it.
 */
package app.upload.album

import androidx.lifecycle.asFlow

internal suspend fun DownloadAlbumTask.downloadSuccessCoroutine() {
    val mediaRepository = viewModel.value
    mediaRepository.getAlbumDetail(getSessionId(), getAlbumId(), false).asFlow()
        .collect(DownloadCachedCollector(this))
}
