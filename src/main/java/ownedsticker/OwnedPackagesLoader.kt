package ownedsticker

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.StickerPackage
import io.realm.Realm
import io.realm.Sort

/** Posts the packages whose stickers are on the device (the sticker bar's), in the user's order. */
class OwnedPackagesLoader(private val liveData: MutableLiveData<Any>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val owned = realm.where(StickerPackage::class.java).equalTo("isDownloaded", true)
            .sort("order", Sort.ASCENDING).findAll()
        liveData.postValue(realm.copyFromRealm(owned))
    }
}
