/*
 * Loads one package's detail through the task's sticker repository and feeds each reply status
 * back into that task: success stores the package and starts its download, loading is ignored,
 * anything else goes to handleFailure.
 */
package app.sticker

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.model.Containers
import timber.log.Timber

class StickerDetailFetcher(
    private val task: StickerDownloadPackageTask,
    private val packageId: String
) {
    suspend fun fetch() {
        Timber.d("call api : stickerDetail")
        val repository = task.stickerApi.value
        liveData(networkCall = { repository.getStickerDetail(packageId) })
            .asFlow().collect {
                Timber.d("call api : stickerDetail response status = ${it.status.name}")
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A reply with no data leaves the package null, and startDownload then
                        // works with empty ids.
                        task.stickerPackage = (it.data as Containers<StickerPackage>?)?.data
                        task.startDownload()
                    }

                    Resource.Status.LOADING -> Unit

                    else -> {
                        task.handleFailure()
                    }
                }
            }
    }
}
