/*
 * Once a package's sticker data is loaded from the local store, this refreshes the default sticker
 * update with true. The repository's database query is wrapped in LiveData and collected as a
 * flow, and only CACHED results act.
 */
package app.settings.sticker

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.data.repository.liveData
import app.network.interceptor.Resource.ResourceStatus
import kotlinx.coroutines.launch

fun SettingStickerViewModel.updateOrderStickerDownloadComplete(packageId: String) {
    viewModelScope.launch {
        stickerRepo
            .run { liveData(databaseQuery = { loadPackage(packageId) }) }
            .asFlow()
            .collect { res ->
                when (res.status) {
                    ResourceStatus.CACHED -> {
                        val data = res.data
                        // A CACHED result with null data is skipped, and each later CACHED
                        // emission that has data starts another refresh.
                        if (data != null) {
                            viewModelScope.launch {
                                getStickerDefaultUpdate(true)
                            }
                        }
                    }
                    else -> Unit
                }
            }
    }
}
