/*
 * Turns the repository's LiveData of a package's stickers into a Flow and hands every emission to
 * RemoveStickerCollector, so files are deleted when a CACHED result arrives; the call suspends
 * while collection continues.
 */
package app.sticker.details

import android.content.Context
import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.StickerPackage

suspend fun removeStickerCoroutine(
    stickerDetailsDialogViewModel: StickerDetailsDialogViewModel,
    stickerPackage: StickerPackage,
    context: Context
) {
    stickerDetailsDialogViewModel.stickerRepo.loadPackageStickers(stickerPackage)
        .asFlow()
        .collect(
            RemoveStickerCollector(
                context = context,
                stickerPackage = stickerPackage,
                viewModel = stickerDetailsDialogViewModel
            )
        )
}
