/*
 * Sends the purchase request for one package through the task's sticker repository and routes each
 * reply status into that task: success replaces the task's package with the returned one and
 * starts its download, loading does nothing, and every other status calls handleFailure.
 */
package app.sticker

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.model.Containers
import timber.log.Timber

class StickerPurchaser(
    private val task: StickerDownloadPackageTask,
    private val packageId: String
) {
    suspend fun purchase() {
        val repository = task.stickerApi.value
        liveData(networkCall = { repository.purchaseSticker(packageId) })
            .asFlow().collect {
                Timber.d("call api : purchaseSticker response status = ${it.status.name}")
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A reply with no data sets the package to null, so the download then
                        // starts with empty ids.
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
