/*
 * Casts a fetched container's data to a sticker package default and, if it is not null, applies it
 * to the local store's default realm in the background.
 */
package sticker2

import app.chat.realm.StickerDefaultApplier
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.StickerPackageDefault
import realmerror.DefaultErrorCallback

class GetStickerDefaultHandler(val repository: StickerRepository) {
    suspend operator fun invoke(result: Containers<*>) {
        (result.data as StickerPackageDefault?)?.let {
            val holder = repository.localSource.data
            holder.executeAsync(holder.getDefaultRealm(), StickerDefaultApplier(it, holder), DefaultErrorCallback())
        }
    }
}
