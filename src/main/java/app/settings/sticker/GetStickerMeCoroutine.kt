package app.settings.sticker

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.network.interceptor.Resource.ResourceStatus
import sticker2.GetStickerMeHandler
import sticker2.GetStickerMeSuspend

suspend fun SettingStickerViewModel.getStickerMe() {
    // Network fetch whose result StickerMeCollector merges into stickerPackages.
    liveData(
            // An empty list is a normal answer (StickerMeCollector shows the empty view for it); as EMPTY
            // the builder would turn it into an error, whose alert closes the screen.
            networkCall = { stickerRepo.remoteSource.getStickerMe().apply { if (status == ResourceStatus.EMPTY) status = ResourceStatus.SUCCESS } },
            saveCallResult = { GetStickerMeHandler()(it) }
    ).asFlow().collect(StickerMeCollector())
}
