package app.sticker.details

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import sticker2.LoadPackageStickersLambda
import sticker2.StickerRepository

/**
 * Deletes [stickerPackage] from the local store (LoadPackageStickersLambda); the ids of its
 * removed stickers follow as the cached value, for their image files to be deleted.
 */
fun StickerRepository.loadPackageStickers(stickerPackage: StickerPackage): LiveData<Resource<Any>> =
    liveData(databaseQuery = LoadPackageStickersLambda(this, stickerPackage))
