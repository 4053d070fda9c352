package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import io.realm.Realm
import io.realm.Sort

/** Posts the stored package [packageId] with its stickers, or null when it isn't stored. */
class StickerPackLoader(
    private val packageId: String,
    private val liveData: MutableLiveData<Any>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val stored = realm.where(StickerPackage::class.java).equalTo("packageId", packageId).findFirst()
        liveData.postValue(stored?.let { realm.copyFromRealm(it) })
    }
}

/** Posts the stickers sent lately, the most recent first. */
class RecentStickersLoader(private val liveData: MutableLiveData<Any>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val recent = realm.where(Sticker::class.java).isNotNull("recentlyDate")
            .sort("recentlyDate", Sort.DESCENDING).findAll()
        liveData.postValue(realm.copyFromRealm(recent))
    }
}

/** Posts every stored package, in the user's order. */
class StickerPackRefresher(private val liveData: MutableLiveData<Any>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val packages = realm.where(StickerPackage::class.java).sort("order", Sort.ASCENDING).findAll()
        liveData.postValue(realm.copyFromRealm(packages))
    }
}
