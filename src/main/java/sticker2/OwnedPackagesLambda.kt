package sticker2

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0
import ownedsticker.OwnedPackagesLoader

/**
 * Zero-argument function that runs OwnedPackagesLoader asynchronously on the default realm and
 * returns its LiveData at once.
 */
class OwnedPackagesLambda(
        val repository: StickerRepository) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        // No error callback is passed for this load.
        holder.executeAsync(holder.getDefaultRealm(), OwnedPackagesLoader(liveData), null)
        return liveData
    }
}
