/*
 * Applies a media list update for the selected album to the media adapter, after a 100 ms pause
 * and only while no refresh is running. When any is true the list is replaced; otherwise new items
 * are appended. A trailing RealmItemModel row is added while more media remain and removed once
 * all are loaded, and the state is then posted.
 */
package app.chat.mediapicker

import app.callback.isValidIndex
import app.ui.MediaListState
import app.ui.RealmItemModel
import kotlinx.coroutines.delay

internal suspend fun MediaPickerViewModel.mediaUpdateContinuation(
    it: MediaListState,
    any: Boolean,
) {
    if (selectedAlbum?.albumId == it.album?.albumId && !this.isRefreshing) {
        delay(100)
        mediaAdapter?.apply {
            val myList = this.items
            if (any) {
                it.mediaList.let { itemList ->
                    if (itemList.isNotEmpty()) {
                        myList.clear()
                        addMediaItems(itemList)
                        // refreshSelectionIndexes runs after the items are added, so it sees the
                        // new list.
                        refreshSelectionIndexes()
                        notifyDataSetChanged()
                    }
                }
            } else {
                it.mediaList.let { itemList ->
                    if (itemList.isNotEmpty()) {
                        // addMediaItems inserts before a trailing loading row, if there is one.
                        val start = myList.indexOfLast { it is RealmItemModel }.takeIf { it >= 0 } ?: myList.size
                        addMediaItems(itemList)
                        refreshSelectionIndexes()
                        notifyItemRangeInserted(start, itemList.size)
                    }
                }
            }
            if (!it.areAllLoaded) {
                val index = myList.indexOfLast { it is RealmItemModel }
                // At most one loading row is kept. If one exists, only the apply block is left,
                // and the state is still posted.
                if (index != -1) return@apply

                myList.add(RealmItemModel())

                notifyItemInserted(items.size - 1)
            } else {
                val index = myList.indexOfLast { it is RealmItemModel }

                if (index.isValidIndex(myList)) {
                    myList.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
        mediasLiveData.postValue(it)
    }
}
