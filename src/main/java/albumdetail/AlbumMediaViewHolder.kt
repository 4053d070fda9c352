/*
 * Pairs one media cell's binding with its media item, the shared detail adapter and two Int
 * callbacks; it defines no behaviour of its own, only these mutable fields.
 */
package albumdetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintFrameBinding
import app.media.MediaContentItem
import gochat.thai.app.presentation.chat_gallery.album.detail.IAlbumDetailAdapter

class AlbumMediaViewHolder(
    val binding: ConstraintFrameBinding
) : RecyclerView.ViewHolder(binding.root) {
    var mediaItem: MediaContentItem? = null
    var adapter: IAlbumDetailAdapter? = null

    @JvmField
    var onItemClick: ((Int) -> Unit)? = null
    @JvmField
    var onPhotoCountChange: ((Int) -> Unit)? = null

}
