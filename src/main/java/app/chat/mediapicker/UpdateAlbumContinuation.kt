package app.chat.mediapicker

import android.content.Context
import app.chat.Album2
import app.chat.Media
import app.ui.AlbumByBucketCoroutine
import app.ui.RecentAlbumCoroutine
import app.ui.VideoAlbumCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MediaPickerViewModel.updateAlbumContinuation(
    it: Media,
    ctx: Context,
) {
    val item = albumAdapter?.findAlbumByKey(it.bucketId ?: "")
    // Media from a bucket with no album shown yet triggers a full album reload instead.
    if (item == null) {
        fetchAlbums(ctx, true)
        return
    }
    val itemBtId = item.albumId ?: ""
    val newAlbums: java.util.ArrayList<Album2> = arrayListOf()
    newAlbums += withContext(Dispatchers.IO) {
        RecentAlbumCoroutine(ctx, false)
    }
    newAlbums += withContext(Dispatchers.IO) {
        VideoAlbumCoroutine(ctx)
    }

    // The media's own album is added only when the lookup returns one. The recent and video albums
    // are always rebuilt.
    withContext(Dispatchers.IO) {
        AlbumByBucketCoroutine(ctx, itemBtId)
    }?.let {
        newAlbums += it
    }

    albumAdapter?.updateAlbums(newAlbums)
}
