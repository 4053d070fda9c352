package app.settings.sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.GetStickerMeHandler
import sticker2.GetStickerMeSuspend

suspend fun SettingStickerViewModel.getStickerMe() {
    // Network fetch whose result StickerMeCollector merges into stickerPackages.
    liveData(
            networkCall = { stickerRepo.remoteSource.getStickerMe() },
            saveCallResult = { GetStickerMeHandler()(it) }
    ).asFlow().collect(StickerMeCollector())
}
