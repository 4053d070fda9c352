/*
 * Keeps a copy of a saved note's media in items and shows each one as a square thumbnail tile.
 * updateItems refills the list and redraws every row. getItemViewType then picks one holder layout
 * for the whole list from its size. Each holder fixes its tile size once, when it is created, from
 * the screen width. Binding loads the best image available, shows the duration and video mark only
 * for videos, and hands each tap to a listener built from this adapter and the row position.
 */
package app.media.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.VideoPreviewBinding2
import app.databinding.VideoPreviewBinding3
import app.model.MediaType
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The images and videos of a saved note, read only. As in MediaNoteAdapter, two items show as
 * large tiles, two per row, and longer lists as a grid of three per row without the first item,
 * which the screen shows in its own card. A tap reports the item and its position.
 */
class MediaPreviewAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<ResultMedia>()

    @JvmField
    var onItemClick: ((ResultMedia, Int) -> Unit)? = null

    /**
     * Without isReset, every item that shares the first item's id is dropped, so ids [a, b, c]
     * give [b, c]. If the first id is null, all items with a null id are dropped.
     */
    fun updateItems(media: List<ResultMedia>, isReset: Boolean) {
        items.clear()
        if (isReset) {
            items.addAll(media)
        } else {
            val first = media.firstOrNull()
            media.forEach { if (it.id != first?.id) items.add(it) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The type depends on the total count, so every row has the same type: 2 items give type 0
     * tiles, and 3 give the grid.
     */
    override fun getItemViewType(position: Int): Int = if (items.size <= 2) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            PreviewHolder(DataBindingUtil.inflate(inflater, R.layout.item_media_note_preview, parent, false), context)
        } else {
            GridHolder(DataBindingUtil.inflate(inflater, R.layout.item_media_note, parent, false), context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isVideo = item.type == MediaType.VIDEO
        // The thumbnail is tried first, then the medium and source images; the value is an empty
        // string when none is set.
        val image = item.imageThumbnail ?: item.imageMedium ?: item.imageSource ?: ""
        if (holder is PreviewHolder) {
            // Read only: the remove button of the layout stays hidden.
            holder.binding.rlCtnIvInfo.visibility = View.GONE
            ImageUtils.loadImageNoCache(holder.binding.tvAccion, image)
            holder.binding.tvRafTitleInfo.text = item.durationTimeStr
            holder.binding.ivRafInfo.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.binding.tvRafTitleInfo.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.binding.llRafInfo.setOnClickListener(IndexClickListener(this, position))
        } else if (holder is GridHolder) {
            holder.binding.framePlay.visibility = View.GONE
            ImageUtils.loadImageNoCache(holder.binding.imgError, image)
            holder.binding.tvTime.text = item.durationTimeStr
            holder.binding.ivThumbnail.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.binding.tvTime.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.binding.lnVideoGradient.setOnClickListener(SecondIndexClickListener(this, position))
        }
    }

    class PreviewHolder(val binding: VideoPreviewBinding3, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Four tiny spacings are taken from the screen width and the rest is split in two. A
            // 1080 px screen with 8 px spacing gives (1080 - 32) / 2 = 524 px squares.
            val spacing = ViewHelper.dimenToPixels(context, R.dimen.space_tiny) * 4
            val itemWidth = ((context.resources.displayMetrics.widthPixels - spacing) / 2f).toInt()
            // The cast needs the list to be laid out by a GridLayoutManager; any other layout
            // params throw ClassCastException.
            val layoutParams = binding.tvRafInfoTitle.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
            binding.tvRafInfoTitle.layoutParams = layoutParams
        }
    }

    class GridHolder(val binding: VideoPreviewBinding2, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            val spacing = ViewHelper.dimenToPixels(context, R.dimen.space_tiny) * 4
            // A further 50 px is taken off before dividing by three. A 1080 px screen with 8 px
            // spacing gives (1080 - 50 - 32) / 3 = 332 px after truncation.
            val itemWidth = ((context.resources.displayMetrics.widthPixels - 50 - spacing) / 3f).toInt()
            val layoutParams = binding.lnVideoGradient.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
            binding.lnVideoGradient.layoutParams = layoutParams
        }
    }
}
