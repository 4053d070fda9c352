/*
 * Holds one album row's binding and nullable header and album click callbacks; ITEM_TYPE names
 * view type 0.
 */
package app.selectalbum

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarTextBinding
import gochat.thai.app.data.entity.realm.Album

class AlbumViewHolder(val binding: AvatarTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var onHeaderClick: (() -> Unit)? = null
    @JvmField
    var onAlbumClick: ((Album) -> Unit)? = null

    companion object {
        const val ITEM_TYPE = 0
    }
}
