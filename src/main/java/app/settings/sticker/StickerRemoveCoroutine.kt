/*
 * Deletes a removed sticker package's image files once the repository returns its sticker ids from
 * the local store. The package's sticker query is wrapped in LiveData and collected as a flow. On
 * each CACHED result, the code refreshes the default sticker update with false, deletes the png of
 * every non-null sticker id and posts a StickerRemove event.
 */
package app.settings.sticker

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.data.repository.liveData
import app.event.EventBus
import app.event.StickerRemove
import app.network.interceptor.Resource.ResourceStatus
import app.ui.StickerFiles
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.launch
import sticker2.LoadPackageStickersLambda

/** Removes the package from the local store (not downloaded any more), then its stickers' image files. */
@Suppress("UNCHECKED_CAST")
fun SettingStickerViewModel.removeStickers(stickerPackage: StickerPackage, context: Context) {
    viewModelScope.launch {
        stickerRepo
            .run { liveData(databaseQuery = LoadPackageStickersLambda(this, stickerPackage)) }
            .asFlow()
            .collect { res ->
                when (res.status) {
                    ResourceStatus.CACHED -> {
                        viewModelScope.launch {
                            getStickerDefaultUpdate(false)
                        }
                        (res.data as List<String?>?)?.let { files ->
                            val packageId = stickerPackage.packageId.orEmpty()
                            // delete the cached png of every sticker in the package
                            for (stickerId in files.filterNotNull()) {
                                StickerFiles.getImageFile(context, packageId, stickerId, "png").delete()
                            }
                            // The event carries isFromDialog false, so StickerRemoveConsumer does
                            // not push this package back into stickerPackageStore.
                            EventBus.post(StickerRemove(stickerPackage, false))
                        }
                    }
                    else -> Unit
                }
            }
    }
}
