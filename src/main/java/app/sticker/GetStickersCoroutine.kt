/*
 * Builds one sticker request per package on the task, asks the repository for sticker metadata and
 * collects the returned LiveData as a flow. On success, each returned sticker is downloaded in its
 * own coroutine in the task's scope. An error status, or a success without data, fails the whole
 * batch. Loading updates are ignored.
 */
package app.sticker

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.request.StickerRequest
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GetStickersCoroutine(private val task: StickerDownloadTask) {

    // region Methods
    suspend fun run() {
        // A null package list gives an empty request list, and the repository is still called with
        // it.
        val requests = task.packages?.map { sticker ->
            StickerRequest().apply {
                packageId = sticker.packageId
                // Sticker ids are sent as one comma-joined string; for example, ids a and b become
                // "a,b".
                stickers = sticker.stickers.joinToString(",")
            }
        } ?: listOf()

        task.repository.value.getStickers(requests)
            .asFlow()
            .collect(StickersCollector(task))
    }
    // endregion

    // region StickersCollector
    private class StickersCollector(
        private val task: StickerDownloadTask
    ) : FlowCollector<Resource<Containers<*>>> {

        override suspend fun emit(value: Resource<Containers<*>>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST") task.stickers = value.data?.data as List<Sticker>?
                    task.stickers?.let { stickers ->
                        stickers.forEach { sticker ->
                            task.launch {
                                task.downloadSticker(sticker)
                            }
                        }
                    } ?: task.failAll()
                }
                Resource.ResourceStatus.LOADING -> {
                    // Get sticker load
                }
                else -> {
                    // Get sticker error
                    task.failAll()
                }
            }
        }
    }
    // endregion
}
