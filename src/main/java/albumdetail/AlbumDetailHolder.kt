/*
 * Holds a bound row view plus slots the adapter fills: an adapter, a media item and two index
 * callbacks, all null until set. @JvmField exposes onItemClick to Java as a plain field.
 */
package albumdetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseConstraintBinding
import gochat.thai.app.presentation.chat_gallery.album.detail.IAlbumDetailAdapter
import app.media.MediaContentItem

/**
 * Album Detail content holder
 *
 */
internal class AlbumDetailHolder(val binding: BaseConstraintBinding) : RecyclerView.ViewHolder(binding.root) {
    var adapter : IAlbumDetailAdapter? = null
    var pager : MediaContentItem? = null
    @JvmField
    var onItemClick : ((Int) -> Unit)? = null
    var onItemSelect : ((Int) -> Unit)? = null
}
