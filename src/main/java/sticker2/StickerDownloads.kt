package sticker2

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.request.StickerRequest
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.model.Containers
import io.realm.Realm

/** The server's stickers for [stickers] (package id and sticker ids), as a LiveData. */
@Suppress("UNCHECKED_CAST")
fun StickerRepository.getStickers(stickers: List<StickerRequest>): LiveData<Resource<Containers<*>>> =
    liveData(networkCall = { GetStickersSuspend(this, stickers.toMutableList())() as Resource<Containers<*>> })

/** Stores a downloaded [sticker] (its file and downloaded flag) and answers with it. */
fun StickerRepository.saveSticker(sticker: Sticker): LiveData<Resource<Sticker>> =
    liveData(networkCall = {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(sticker) } }
        Resource.success(sticker)
    })

/** Marks [stickerPackage] downloaded in the database and answers with the stored package. */
@Suppress("UNCHECKED_CAST")
fun StickerRepository.loadPackageStatus(stickerPackage: StickerPackage): LiveData<Resource<StickerPackage>> =
    liveData(databaseQuery = { LoadPackageStatusLambda(this, stickerPackage)() as LiveData<StickerPackage> })
