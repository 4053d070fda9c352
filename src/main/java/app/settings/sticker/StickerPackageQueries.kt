package app.settings.sticker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.StickerPackage
import io.realm.Realm
import sticker2.StickerRepository

/** The stored sticker package of that id, as a copy detached from Realm; null when none is stored. */
fun StickerRepository.loadPackage(packageId: String): LiveData<StickerPackage?> {
    val realm = Realm.getDefaultInstance()
    try {
        val stored = realm.where(StickerPackage::class.java).equalTo("packageId", packageId).findFirst()
        return MutableLiveData(stored?.let { realm.copyFromRealm(it) })
    } finally {
        realm.close()
    }
}
