/*
 * Zero-argument function that starts an asynchronous download transaction for one package on the
 * default realm and returns the LiveData it was given.
 */
package sticker2

import androidx.lifecycle.MutableLiveData
import app.chat.realm.StickerPackageDownloadTransaction
import gochat.thai.app.data.entity.realm.StickerPackage

class LoadPackageStatusLambda(
        val repository: StickerRepository,
        val stickerPackage: StickerPackage) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        // Starts with no value here; anything observers see comes from the transaction.
        val liveData = MutableLiveData<Any>()
        // The trailing null means no error callback is passed.
        holder.executeAsync(holder.getDefaultRealm(), StickerPackageDownloadTransaction(stickerPackage, holder, liveData), null)
        return liveData
    }

}
