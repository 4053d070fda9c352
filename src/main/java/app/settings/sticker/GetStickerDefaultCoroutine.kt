package app.settings.sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.StickerPackagesLambda

suspend fun SettingStickerViewModel.getStickerDefault() {
    // Local query only; each emission goes to StickerDefaultCollector, which then starts the
    // network merge.
    liveData(databaseQuery = StickerPackagesLambda(stickerRepo)).asFlow().collect(StickerDefaultCollector())
}
