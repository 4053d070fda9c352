package sticker2

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Sticker
import io.realm.Realm

/** Stores a downloaded [sticker] (its file and downloaded flag) and answers with it. */
fun StickerRepository.saveSticker(sticker: Sticker): LiveData<Resource<Sticker>> =
    liveData(networkCall = {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(sticker) } }
        Resource.success(sticker)
    })
