/*
 * Merges a freshly loaded album list into the adapter's list and tells the adapter about each
 * change. A reset flag or an empty adapter list replaces the contents outright. Otherwise the
 * incoming albums are flagged as remote, pooled with the current rows, sorted and grouped by album
 * id, and each group then updates, removes or inserts one row.
 */
package app.album

import app.callback.findIndex
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListMergeUpdater(private val fragment: AlbumListFragment) : (Pair<Boolean, MutableList<Album>>) -> Unit {
    override fun invoke(result: Pair<Boolean, MutableList<Album>>) {
        fragment.showRecyclerView()
        val (reset, localAlbums) = result
        val adapter = fragment.adapter
        val newAlbums = adapter.albums
        if (reset || newAlbums.isEmpty()) {
            newAlbums.clear()
            newAlbums.addAll(localAlbums)
            adapter.notifyDataSetChanged()
        } else {
            // The flag lets each id group tell current rows apart from incoming albums once both
            // are pooled; albums whose id is null share one group.
            for (it in localAlbums) {
                it.isRemoteUpdate = true
            }
            val updateList = mutableListOf<Album>()
            updateList.addAll(newAlbums)
            updateList.addAll(localAlbums)
            val updatedAlbumList = updateList.sortedWith(AlbumUpdatedTimeComparator())
            // 원격 변경된 데이터 + 원격 변경되지 않은 데이터 하나씩 검색
            val updatedGroups = updatedAlbumList.groupBy { it.albumId ?: "" }
            // Example: with rows [A,B] and incoming [B,C], B is updated in place, A is removed and
            // C is inserted at the top, leaving [C,B]; each index is looked up at its own step, so
            // earlier removals or insertions do not shift it.
            for (updatedGroup in updatedGroups) {
                val localUpdated = updatedGroup.value.firstOrNull { !it.isRemoteUpdate }
                val remoteUpdated = updatedGroup.value.firstOrNull { it.isRemoteUpdate }
                if (localUpdated != null && remoteUpdated != null) {
                    val index = newAlbums.indexOf(localUpdated)
                    localUpdated.update(remoteUpdated)
                    adapter.notifyItemChanged(index)
                } else if (localUpdated != null && remoteUpdated == null) {
                    // remove
                    val releaseIndex = findIndex(newAlbums) { it.albumId == localUpdated.albumId }
                    newAlbums.removeAt(releaseIndex)
                    adapter.notifyItemRemoved(releaseIndex)
                } else if (remoteUpdated != null) {
                    val currentItem = newAlbums.firstOrNull { it.albumId == remoteUpdated.albumId }
                    if (currentItem == null) {
                        // Each insertion goes to position 0, so albums from later groups end up
                        // above those from earlier groups.
                        newAlbums.add(0, remoteUpdated)
                        adapter.notifyItemInserted(0)
                    }
                }
            }
        }
    }
}
