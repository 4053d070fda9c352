/*
 * Updates the picker after a media item is deleted. It looks up the item, rebuilds the recent and
 * video albums, and either refreshes the item's bucket album or removes it when empty, falling
 * back to the recent album if the removed one was selected. It then closes the gap in the selected
 * items' orientation values, removes the media and posts a clear-selection event.
 */
package app.chat.mediapicker

import android.content.Context
import app.callback.isValidIndex
import app.chat.Album2
import app.chat.Media
import app.ui.albumByBucket
import app.ui.recentAlbum
import app.ui.videoAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaPickerViewModel.deleteAlbumContinuation(
    it: Media,
    ctx: Context,
) {
    val deletedItem = mediaAdapter?.run {
        getMediaList().find { item -> item.id == it.id } ?: selectedItems.find { item ->
            item.id == it.id
        }
    }

    val newAlbums: java.util.ArrayList<Album2> = arrayListOf()
    newAlbums += withContext(Dispatchers.IO) {
        ctx.recentAlbum(false)
    }
    newAlbums += withContext(Dispatchers.IO) {
        ctx.videoAlbum()
    }

    // When the item is in neither the media list nor the selected items, only the recent and video
    // albums are refreshed.
    if (deletedItem == null) {
        albumAdapter?.updateAlbums(newAlbums)
        return
    }

    val albumToDeleteId = deletedItem.bucketId ?: ""
    //find the item's album and check whether it still has media
    albumAdapter?.findAlbumByKey(albumToDeleteId)?.let { album ->

        val newAlbum = withContext(Dispatchers.IO) {
            ctx.albumByBucket(album.albumId ?: "")
        }

        var selectedAlbum = false
        // A reload that returns null or a zero count means the album is now empty, so it is
        // dropped instead of updated.
        if (newAlbum != null && newAlbum.count != 0) {
            newAlbums.add(newAlbum)
        } else {
            selectedAlbum = album.isSelect
            albumAdapter?.run {
                val allAlbums = albums
                val index = albums.indexOfFirst { idx -> idx.albumId == album.albumId }
                if (index.isValidIndex(allAlbums)) {
                    allAlbums.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }

        albumAdapter?.updateAlbums(newAlbums)

        // selectedAlbum here is a local flag, not the view model property; it is true only when an
        // emptied album was the selected one.
        if (selectedAlbum) {
            albumAdapter?.apply {
                findRecentAlbum()?.let {
                    val allAlbums = albums
                    val pos = allAlbums.indexOf(it)
                    selectAlbum(it)
                    onAlbumSelected?.invoke(it, allAlbums, pos)
                }
            }
            mediaRefreshedEvent.postValue(Unit)
        }
    }

    mediaAdapter?.apply {


        val foundDeletedItem = getMediaList().find { item -> item.id == it.id }


        // Worked case: selected orientations are 1, 2 and 3, and the deleted item has 2. The item
        // with 3 drops to 2, and its copy in the media list is set to match.
        if (foundDeletedItem?.orientation != null) {
            val changedOrientations = getSelectedMedia().filter { item ->
                val orientation = item.orientation
                orientation != null && orientation > (foundDeletedItem.orientation ?: 0)
            }

            changedOrientations.forEach { item ->
                if (item.orientation != null) {
                    item.orientation = item.orientation!!.minus(1)

                    getMediaList().find { i ->
                        i.id == item.id
                    }?.orientation = item.orientation
                }
            }
            selectedItems.let {
                it.removeAt(it.indexOfFirst { item -> item?.id == foundDeletedItem.id })
            }

            notifyItemRangeChanged(0, items.size)
            removeMedia(it)
        } else {
            removeMedia(it)
        }
    }
    clearSelectionEvent.postValue(Unit)
}
