package stickerdetail

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Sticker
import io.realm.Realm

/** Posts the stored copy of [sticker] (its file path and recent use), or the sticker as given. */
class StickerDetailLoader(
    private val sticker: Sticker,
    private val liveData: MutableLiveData<Any>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val stored = realm.where(Sticker::class.java).equalTo("stickerId", sticker.stickerId).findFirst()
        liveData.postValue(stored?.let { realm.copyFromRealm(it) } ?: sticker)
    }
}
