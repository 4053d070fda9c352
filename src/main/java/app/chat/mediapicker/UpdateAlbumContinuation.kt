/*
 * Refreshes the albums for a media item. If the item's bucket has no album in the adapter, all
 * albums are fetched again. Otherwise the recent, video and that bucket's albums are reloaded on
 * the IO dispatcher and passed to the adapter.
 */
package app.chat.mediapicker

import android.content.Context
import app.chat.Album2
import app.chat.Media
import app.ui.albumByBucket
import app.ui.recentAlbum
import app.ui.videoAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaPickerViewModel.updateAlbumContinuation(
    it: Media,
    ctx: Context,
) {
    val item = albumAdapter?.findAlbumByKey(it.bucketId ?: "")
    if (item == null) {
        fetchAlbums(ctx, true)
        return
    }
    val itemBtId = item.albumId ?: ""
    val newAlbums: java.util.ArrayList<Album2> = arrayListOf()
    newAlbums += withContext(Dispatchers.IO) {
        ctx.recentAlbum(false)
    }
    newAlbums += withContext(Dispatchers.IO) {
        ctx.videoAlbum()
    }

    withContext(Dispatchers.IO) {
        ctx.albumByBucket(itemBtId)
    }?.let {
        newAlbums += it
    }

    albumAdapter?.updateAlbums(newAlbums)
}
