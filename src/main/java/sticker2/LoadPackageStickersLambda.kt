/*
 * Zero-argument function that starts an asynchronous DeleteStickerPackageTransaction for one
 * package on the default realm and returns the LiveData handed to it.
 */
package sticker2

import androidx.lifecycle.MutableLiveData
import app.chat.realm.DeleteStickerPackageTransaction
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlin.jvm.functions.Function0

class LoadPackageStickersLambda(
        val repository: StickerRepository,
        val stickerPackage: StickerPackage
) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        // Each call creates three new empty Long lists and passes them with the holder; this code
        // never reads them back.
        val addedIds = arrayListOf<Long>()
        val addedUUIDs = arrayListOf<Long>()
        val deletedIds = arrayListOf<Long>()
        // Argument order matters: liveData sits between addedUUIDs and deletedIds.
        holder.executeAsync(holder.getDefaultRealm(), DeleteStickerPackageTransaction(stickerPackage, holder, addedIds, addedUUIDs, liveData, deletedIds), null)
        return liveData
    }
}
