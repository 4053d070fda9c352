/*
 * Finishes a download task when the album detail result reports CACHED; other statuses are
 * ignored.
 */
package app.upload.album

import app.network.interceptor.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadCachedCollector(private val task: DownloadAlbumTask) :
    FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.ResourceStatus.CACHED -> {
                task.apply {
                    // Runs before isCompleted is set, because refreshProgress returns early once
                    // that flag is true.
                    refreshProgress(true, false)
                    downloadManager.stop()
                    isCompleted = true
                    album.clearCacheDownload()
                }
            }
            else -> {}
        }
    }
}
