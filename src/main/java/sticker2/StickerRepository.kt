package sticker2

import app.album.holder.AlbumHolder
import app.chat.realm.StickerPackageReorder
import gochat.thai.app.data.entity.realm.StickerPackage
import sticker.remote.StickerDetailFetch
import sticker.remote.StickerPurchase2
import sticker.remote.StickerRemoteDataSource
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import androidx.lifecycle.LiveData
import app.request.StickerRequest
import app.data.repository.liveData

/**
 * Both sources are lateinit and must be assigned before use, or access throws
 * UninitializedPropertyAccessException.
 */
class StickerRepository {
    lateinit var remoteSource: StickerRemoteDataSource
    lateinit var localSource: AlbumHolder

    /** sticker/detail for one package, as the server describes it. */
    suspend fun getStickerDetail(packageId: String): Resource<Containers<StickerPackage>> =
        remoteSource.getResult { StickerDetailFetch(packageId, remoteSource)() }

    /**
     * sticker/purchase for one package. The package in the answer is the server's word on the
     * purchase (its purchase field); nothing here marks a package as paid.
     */
    suspend fun purchaseSticker(packageId: String): Resource<Containers<StickerPackage>> =
        remoteSource.getResult { StickerPurchase2(packageId, remoteSource)() }

    fun saveStickerPackages(stickerPackages: List<StickerPackage>) {
        val holder = localSource.data
        holder.executeAsync(holder.getDefaultRealm(), StickerPackageReorder(stickerPackages), null)
    }

    /** The requested stickers of each package, fetched from the server; nothing is stored. */
    @Suppress("UNCHECKED_CAST")
    fun getStickers(stickers: List<StickerRequest>): LiveData<Resource<Containers<*>>> =
        liveData(networkCall = { GetStickersSuspend(this, stickers.toMutableList())() as Resource<Containers<*>> })

    /** Marks [stickerPackage] downloaded in the local store; the stored package follows. */
    @Suppress("UNCHECKED_CAST")
    fun loadPackageStatus(stickerPackage: StickerPackage): LiveData<Resource<StickerPackage>> =
        liveData(databaseQuery = LoadPackageStatusLambda(this, stickerPackage)) as LiveData<Resource<StickerPackage>>
}
