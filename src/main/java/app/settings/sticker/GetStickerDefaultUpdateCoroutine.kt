package app.settings.sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.StickerPackagesLambda

suspend fun SettingStickerViewModel.getStickerDefaultUpdate(refresh: Boolean) {
    // Same local query as getStickerDefault, but it refreshes the adapter instead of calling the
    // network.
    liveData(databaseQuery = StickerPackagesLambda(stickerRepo)).asFlow().collect(StickerDefaultUpdateCollector(
            refresh))
}
