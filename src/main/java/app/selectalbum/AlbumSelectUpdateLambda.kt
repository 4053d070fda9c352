/*
 * Applies a new album list to the dialog's adapter. For a search, or when the adapter is empty,
 * the list is replaced wholesale behind a dummy at index 0. Otherwise it is merged by albumId:
 * matching albums are updated in place, albums missing from the update are removed, and new albums
 * are inserted at index 1. Example: [dummy, A, B] with update [A', C] updates A from A', removes B
 * and inserts C.
 */
package app.selectalbum

import android.view.View
import app.databinding.*
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum

class AlbumSelectUpdateLambda(
    private val dialog: DialogSelectAlbum,
) : (Pair<Boolean, List<Album>>) -> Unit {

    override fun invoke(pair: Pair<Boolean, List<Album>>) {
        val (isSearch, updateAlbums) = pair
        dialog.binding.lnEmptyView.visibility = View.GONE
        dialog.binding.lnErrorView.visibility = View.GONE
        dialog.binding.progress.visibility = View.GONE
        dialog.binding.rvAlbum.visibility = View.VISIBLE

        val adapter = dialog.adapter
        // The dummy at index 0 sits under the adapter's header row. New albums follow it in the
        // order given.
        if (isSearch || adapter.albums.isEmpty()) {
            val value = adapter.albums
            value.clear()
            val dummyAlbum = Album()
            dummyAlbum.isDummy = true
            value.add(dummyAlbum)

            value.addAll(updateAlbums)
            adapter.notifyDataSetChanged()
        } else {
            updateAlbums.forEach {
                // Flags incoming albums so each id group can separate them from albums already
                // listed.
                it.isRemoteUpdate = true
            }
            val temp = ArrayList<Album>()
            val value = adapter.albums
            temp.addAll(value)
            temp.addAll(updateAlbums)

            val comparator = AlbumUpdatedTimeComparator()
            // Newest updatedTime comes first, so each firstOrNull below picks the most recent
            // album of its kind.
            val sorted: List<Album> = temp.sortedWith(comparator)
            val albumSet: MutableMap<String, MutableList<Album>> = mutableMapOf()

            for (album in sorted) {
                // Albums with a null id share the empty-string key.
                val albumId = album.albumId ?: ""
                val albums = albumSet.getOrPut(albumId) { mutableListOf() }

                albums.add(album)
            }

            // mutableMapOf keeps insertion order, so groups are handled in sorted order. Each
            // insert at index 1 pushes earlier inserts down.
            for (entry in albumSet.entries) {
                val list = entry.value

                var current = list.firstOrNull { it.isRemoteUpdate.not() }
                val updated = list.firstOrNull { it.isRemoteUpdate }
                val isUpdate = current != null && updated != null
                // The dummy is never removed, even when no update matches it.
                val isRemove = current != null && updated == null && current.isDummy.not()

                when {
                    isUpdate -> {
                        updated?.let {
                            // The index is taken before update changes current in place from the
                            // newest incoming copy.
                            val i = value.indexOf<Album?>(current)
                            current?.update(it)
                            adapter.notifyItemChanged(i)
                        }
                    }
                    isRemove -> {
                        // Removes the last listed album with that id.
                        val i = value.indexOfLast(AlbumIdMatchLambda(current))

                        value.removeAt(i)
                        adapter.notifyItemRemoved(i)
                    }
                    else -> if (updated != null) {
                        // Inserted only if no album with this id is already in the list.
                        current = value.firstOrNull { camera -> updated.albumId == camera.albumId }
                        val hasCamera = current == null
                        if (hasCamera) {
                            value.add(1, updated)
                            adapter.notifyItemInserted(1)
                        }
                    }
                }
            }
        }
    }
}
