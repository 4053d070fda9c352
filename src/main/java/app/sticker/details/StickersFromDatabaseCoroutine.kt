package app.sticker.details

import androidx.lifecycle.LiveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.PackageStickersLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Database-only read with no network call. It suspends until the caller is cancelled.
 */
suspend fun stickersFromDatabaseCoroutine(viewModel: StickerDetailsDialogViewModel, packageId: String) {
    liveData(
        databaseQuery = PackageStickersLambda(viewModel.stickerRepo, packageId)
    ).let { it as LiveData<Resource<StickerPackage>> }.asFlow().collect(StickersFromDatabaseCollector(viewModel, packageId))
}

/**
 * Starts [stickersFromDatabaseCoroutine] on the view model's own scope (Dispatchers.Main); the
 * dialog's show listener calls this on each show, so every show starts another read.
 */
fun launchStickersFromDatabase(viewModel: StickerDetailsDialogViewModel, packageId: String): Job =
    viewModel.launch { stickersFromDatabaseCoroutine(viewModel, packageId) }
