package app.sticker.details

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.PackageStickersLambda

/**
 * Database-only read with no network call. It suspends until the caller is cancelled.
 */
suspend fun stickersFromDatabaseCoroutine(viewModel: StickerDetailsDialogViewModel, packageId: String) {
    liveData(
        databaseQuery = PackageStickersLambda(viewModel.stickerRepo, packageId)
    ).asFlow().collect(StickersFromDatabaseCollector(viewModel))
}
