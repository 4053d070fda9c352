/*
 * Zero-argument function that starts an asynchronous package-order transaction for one package id
 * on the default realm and returns its LiveData immediately.
 */
package sticker2

import androidx.lifecycle.MutableLiveData
import app.chat.realm.StickerPackageOrderTransaction
import kotlin.jvm.functions.Function0

class LoadPackageLambda(
        val repository: StickerRepository,
        val packageId: String
) : () -> MutableLiveData<Any> {
    override fun invoke() : MutableLiveData<Any> {
        val holder = repository.localSource.data
        val liveData = MutableLiveData<Any>()
        // A new empty list is made on each call and handed to the transaction; nothing here reads
        // it.
        val addedIds = arrayListOf<Long>()
        holder.executeAsync(holder.getDefaultRealm(), StickerPackageOrderTransaction(packageId, addedIds, liveData), null)
        return liveData
    }
}
