/*
 * Applies an album store update to the adapter after a 100 ms pause, unless a refresh is running.
 * A full load replaces the list and a partial one appends to it; the selection is kept, or chosen
 * by selectedIndex.
 */
package app.chat.mediapicker

import app.ui.AlbumStore
import kotlinx.coroutines.delay

internal suspend fun MediaPickerViewModel.albumUpdateContinuation(
    it: AlbumStore,
    areAllLoaded: Boolean,
) {
    if (isRefreshing) return
    delay(100)
    albumAdapter?.run {
        val newAlbums = it.albumList
        val currentAlbums = albums
        if (areAllLoaded) {
            currentAlbums.clear()
            currentAlbums.addAll(newAlbums)
            selectedAlbum?.let {
                selectAlbum(it)
            } ?: run {
                selectedAlbum = currentAlbums.getOrNull(selectedIndex)
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        } else {
            currentAlbums.addAll(newAlbums)
            selectedAlbum?.let {
                selectAlbum(it)
                // The range starts at the old size: 5 existing and 3 new albums notify 3
                // insertions from position 5.
                notifyItemRangeInserted(currentAlbums.size - newAlbums.size, newAlbums.size)
            } ?: run {
                selectedAlbum = currentAlbums.getOrNull(selectedIndex)
                notifyDataSetChanged()
            }
        }
        albumsLiveData.postValue(it)
    }
}
