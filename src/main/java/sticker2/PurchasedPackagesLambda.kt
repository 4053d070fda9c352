package sticker2

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RecentStickersLoader
import kotlin.jvm.functions.Function0

/**
 * Zero-argument function that runs RecentStickersLoader asynchronously on the default realm and
 * returns its LiveData at once.
 */
class PurchasedPackagesLambda(
        val repository: StickerRepository) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        // No error callback is passed for this load.
        holder.executeAsync(holder.getDefaultRealm(), RecentStickersLoader(liveData), null)
        return liveData
    }
}
