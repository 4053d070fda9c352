/*
 * Zero-argument function that runs StickerSearch for the keyword asynchronously on the default
 * realm and returns its LiveData.
 */
package sticker2

import androidx.lifecycle.MutableLiveData
import app.util2.StickerSearch

class SearchByKeywordLambda(
        val repository: StickerRepository,
        val keyword: String) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        holder.executeAsync(holder.getDefaultRealm(), StickerSearch(keyword, liveData), null)
        return liveData
    }
}
