/*
 * Deletes a sticker package's image files once the repository reports which sticker ids it holds,
 * then reloads the package in the dialog's view model and posts a StickerRemove event. Each
 * emitted value is cast to Resource, and only the CACHED status does any work; every other status
 * is ignored.
 */
package app.sticker.details

import android.content.Context
import app.event.EventBus
import app.event.StickerRemove
import app.network.interceptor.Resource
import app.ui.StickerFiles
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector

class RemoveStickerCollector<T>(
    val context: Context,
    val stickerPackage: StickerPackage,
    val viewModel: StickerDetailsDialogViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val it = value as Resource<*>
        when (it.status) {
            Resource.ResourceStatus.CACHED -> {
                (it.data as List<String>?)?.let { stickerIds ->
                    val packageId = stickerPackage.packageId ?: ""
                    // Each id names one png file in the package's folder. The result of delete()
                    // is not checked, so a missing file does not stop the loop or the reload.
                    stickerIds.toMutableList().forEach {
                        val stickerFile = StickerFiles.getImageFile(
                            context,
                            packageId,
                            it,
                            "png"
                        )

                        stickerFile.delete()
                    }
                    // Reload stickers
                    viewModel.loadStickerPackage(packageId)

                    // Notify removal
                    it.data?.let {
                        EventBus.post(
                            StickerRemove(
                                stickerPackage = stickerPackage,
                                isFromDialog = true
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
