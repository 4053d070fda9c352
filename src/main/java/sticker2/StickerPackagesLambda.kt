/*
 * Zero-argument function that runs StickerPackRefresher asynchronously on the default realm and
 * returns its LiveData immediately.
 */
package sticker2

import androidx.lifecycle.MutableLiveData
import app.chat.realm.StickerPackRefresher

class StickerPackagesLambda(
        val repository: StickerRepository) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        holder.executeAsync(holder.getDefaultRealm(), StickerPackRefresher(liveData), null)
        return liveData
    }
}
