package sticker2

import androidx.lifecycle.MutableLiveData
import app.chat.realm.StickerPackLoader

/**
 * Zero-argument function that runs StickerPackLoader for one package id asynchronously on the
 * default realm and returns its LiveData.
 */
class PackageStickersLambda(val repository: StickerRepository,
                            val packageId: String) : Function0<MutableLiveData<Any>> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        holder.executeAsync(holder.getDefaultRealm(), StickerPackLoader(packageId, liveData), null)
        return liveData
    }
}
