package sticker2

import app.album.holder.AlbumHolder
import app.chat.realm.StickerPackageReorder
import gochat.thai.app.data.entity.realm.StickerPackage
import sticker.remote.StickerRemoteDataSource

/**
 * Both sources are lateinit and must be assigned before use, or access throws
 * UninitializedPropertyAccessException.
 */
class StickerRepository {
    lateinit var remoteSource: StickerRemoteDataSource
    lateinit var localSource: AlbumHolder

    fun saveStickerPackages(stickerPackages: MutableList<StickerPackage>) {
        val holder = localSource.data
        holder.executeAsync(holder.defaultRealm, StickerPackageReorder(stickerPackages), null)
    }
}
