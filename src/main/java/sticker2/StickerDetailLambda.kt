/*
 * Zero-argument function that runs StickerDetailLoader for one sticker asynchronously on the
 * default realm and returns the LiveData it posts to.
 */
package sticker2

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Sticker
import stickerdetail.StickerDetailLoader

class StickerDetailLambda(val repository: StickerRepository,
                          val sticker: Sticker) :
        () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        // A new LiveData is made on each call, so separate calls never share results.
        val liveData = MutableLiveData<Any>()
        holder.executeAsync(holder.getDefaultRealm(), StickerDetailLoader(sticker, liveData), null)
        return liveData
    }
}
