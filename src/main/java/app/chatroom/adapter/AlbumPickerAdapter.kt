/*
 * Shows Album2 entries as cards and keeps track of the picked one. onBindViewHolder loads each
 * album's photo and name and gives both click listeners one AlbumSelectionHandler made for that
 * bind. When the handler runs, it calls selectAlbum, which clears every isSelect flag, flags the
 * matching album and stores selectedIndex and selectedAlbum, then it calls onAlbumSelected. The
 * constructor's list is kept as the same object, not copied, so whoever holds it sees the flag
 * changes. updateAlbums swaps entries in place by albumId.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.callback.isValidIndex
import app.callback.loadImageWithSize
import app.chat.Album2
import app.databinding.ItemMediaCardBinding


import com.snocko.goochat.R

class AlbumPickerAdapter(
    private val context: Context,
    albums: ArrayList<Album2>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called by AlbumSelectionHandler only after selectAlbum has already moved the flags.
     */
    var onAlbumSelected: ((Album2, List<Album2>, Int) -> Unit)? = null
    var selectedIndex: Int = 0
    var selectedAlbum: Album2? = null
    val albums: MutableList<Album2> = albums

    class AlbumViewHolder(
        val binding: ItemMediaCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumViewHolder) {
            val item: Album2 = albums[position]

            // The handler holds only the adapter, so every row's handler works on the same
            // selection state.
            val selectionHandler = AlbumSelectionHandler(this)
            val bind = holder.binding

            bind.ivGallery.loadImageWithSize(
                item.photoUri.toString(),
                R.drawable.ic_avatar_placeholder
            )

            bind.tvContent.text = item.albumName
            bind.lnContent.setOnClickListener(
                AlbumClickListener(
                    selectionHandler,
                    item,
                    albums,
                    holder
                )
            )
            bind.cardView.setOnClickListener(
                AlbumSelectClickListener(
                    selectionHandler,
                    item,
                    albums,
                    holder
                )
            )
            // Both marks follow item.isSelect, so they change only when selectAlbum or
            // updateAlbums flags a row and notifies it.
            bind.ivSelect.isVisible = item.isSelect
            bind.ivSelectCoup.isVisible = item.isSelect
        }
    }

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMediaCardBinding>(
            LayoutInflater.from(context),
            R.layout.items_media_album,
            parent,
            false,
            null
        )
        // If inflate returns no binding, the !! throws here.
        return AlbumViewHolder(binding!!)
    }

    fun findAlbumByKey(key: String?): Album2? {
        return albums.find { it.albumId == key }
    }

    @JvmName("findSelectedAlbum")
    fun getSelectedAlbum(): Album2? {
        // The stored selectedAlbum wins. Before any selectAlbum call, the first album already
        // flagged isSelect is returned, or null if none is flagged.
        return selectedAlbum ?: albums.find { it.isSelect }
    }

    fun findRecentAlbum(): Album2? {
        return albums.find { it.albumId == "recent" }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAlbum(selectedAlbum: Album2?) {

        // Every flagged album is cleared and its row redrawn first, so at most one album is
        // flagged when the method ends.
        val textSelections = albums.filter { it.isSelect }
        for (selection in textSelections) {
            selection.isSelect = false
            val index = albums.indexOf(selection)
            if (isValidIndex(index, albums)) {
                notifyItemChanged(index)
            }
        }

        // Matched by albumId, so a copy of an album still selects the entry held here. An id not
        // in the list makes indexOf give -1, so nothing is flagged and selectedIndex and
        // selectedAlbum keep their old values.
        val album =
            albums.find { it.albumId == selectedAlbum?.albumId }
        val index = albums.indexOf(album)
        if (isValidIndex(index, albums)) {
            if (album != null) {
                album.isSelect = true
            }
            this.selectedIndex = index
            this.selectedAlbum = album
            notifyItemChanged(index)


        }

    }

    fun updateAlbums(albums: List<Album2>) {
        // Each incoming album replaces the entry with the same albumId and that row is redrawn.
        // Albums with no match are ignored, so rows are never added or removed. selectedAlbum
        // still refers to the object that was there before.
        albums.forEach { album ->
            val index =
                this.albums.indexOfFirst { n ->
                    n.albumId == album.albumId
                }
            if (isValidIndex(index, this.albums)) {
                this.albums[index] = album
                notifyItemChanged(index)
            }

        }
    }


}
