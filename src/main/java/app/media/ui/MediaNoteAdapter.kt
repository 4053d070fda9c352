/*
 * Shows selected media thumbnails in one of two layouts. Two or fewer items use a large preview
 * layout sized two per row; more items use a square grid sized three per row. The owner fills the
 * list through setItems, and a row's remove button deletes its item by id. The onItemRemoved and
 * onPreviewClick callbacks report removals and preview taps back to the owner.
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
import app.callback.isValidIndex
import app.chat.Media
import app.databinding.VideoPreviewBinding2
import app.databinding.VideoPreviewBinding3
import app.model.MediaKind
import app.ui.ViewHelper
import com.snocko.goochat.R

class MediaNoteAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a plain field. Changing its contents from outside without a notify call leaves
     * the displayed rows out of step.
     */
    @JvmField
    val items = ArrayList<Media>()

    var onItemRemoved: ((Media) -> Unit)? = null
    var onPreviewClick: ((Media) -> Unit)? = null

    fun removeItem(item: Media) {
        // Matches by id and takes the first hit. indexOfFirst gives -1 when no id matches, and the
        // item is removed and notified only when isValidIndex accepts the index.
        val index = items.indexOfFirst { it.id == item.id }
        if (isValidIndex(index, items)) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * With isReset the list becomes an exact copy of media. Otherwise every item sharing the first
     * item's id is dropped, the first item included. For example, ids [a, b, a, c] become [b, c].
     * An empty media list leaves the list empty in both cases.
     */
    fun setItems(media: List<Media>, isReset: Boolean) {
        if (isReset) {
            items.clear()
            items.addAll(media)
        } else {
            items.clear()
            val first = media.firstOrNull()
            media.forEach { course ->
                if (course.id != first?.id) items.add(course)
            }
        }
        // A full refresh is needed here because a new count can switch every row between the
        // preview and grid layouts.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the total count, not the position, so all rows share one type. Two
        // items both use the preview layout; three items all use the grid.
        return if (items.size <= 2) 0 else 1 // 0 for preview, 1 for normal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<VideoPreviewBinding3>(
                LayoutInflater.from(parent.context),
                R.layout.item_media_note_preview, parent, false, null
            )
            MediaNotePreviewViewHolder(binding, context)
        } else {
            val binding = DataBindingUtil.inflate<VideoPreviewBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.item_media_note, parent, false, null
            )
            MediaNoteViewHolder(binding, context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast in each branch assumes the holder was created for the type that the current
        // item count yields.
        val itemViewType = getItemViewType(position)
        if (itemViewType == 0) {
            // Preview layout
            val previewHolder = holder as MediaNotePreviewViewHolder
            val item = items[position]

            previewHolder.binding.rlCtnIvInfo.setOnClickListener {
                // The item is removed from the list and unselected before onItemRemoved runs, so
                // the callback sees it already gone and with isSelected false.
                removeItem(item)
                item.isSelected = false
                onItemRemoved?.invoke(item)
            }

            previewHolder.binding.llRafInfo.setOnClickListener {
                onPreviewClick?.invoke(item)
            }

            // Falls back to originUriPath when imagePreview is null or empty. If that is null too,
            // an empty string is passed to the loader.
            val image =
                if (!item.imagePreview.isNullOrEmpty()) item.imagePreview
                else item.originUriPath

            ImageUtils.loadImageNoCache(previewHolder.binding.tvAccion, image ?: "")

            val duration = item.formatDuration()
            previewHolder.binding.tvRafTitleInfo.text = duration

            // The play icon and duration show only for VIDEO items; every other kind hides both.
            previewHolder.binding.ivRafInfo.visibility = if (item.mimeType == MediaKind.VIDEO) View.VISIBLE else View.GONE
            previewHolder.binding.tvRafTitleInfo.visibility = if (item.mimeType == MediaKind.VIDEO) View.VISIBLE else View.GONE
        } else {
            // Normal grid layout
            val normalHolder = holder as MediaNoteViewHolder
            val item = items[position]

            normalHolder.binding.framePlay.setOnClickListener {
                removeItem(item)
                item.isSelected = false
                onItemRemoved?.invoke(item)
            }

            normalHolder.binding.lnVideoGradient.setOnClickListener {
                onPreviewClick?.invoke(item)
            }

            val image =
                if (!item.imagePreview.isNullOrEmpty()) item.imagePreview
                else item.originUriPath

            ImageUtils.loadImageNoCache(normalHolder.binding.imgError, image ?: "")

            val duration = item.formatDuration()
            normalHolder.binding.tvTime.text = duration

            normalHolder.binding.ivThumbnail.visibility = if (item.mimeType == MediaKind.VIDEO) View.VISIBLE else View.GONE
            normalHolder.binding.tvTime.visibility = if (item.mimeType == MediaKind.VIDEO) View.VISIBLE else View.GONE

            normalHolder.itemView.setOnClickListener {
            }
        }
    }

    class MediaNoteViewHolder(
        val binding: VideoPreviewBinding2,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Subtracts a fixed 50 px from the screen width and four tiny spacings, then divides
            // by three. For example, a width of 1080 with an 8 px spacing gives (1030 − 32) / 3 =
            // 332 px for each side of the square.
            val screenWidth = context.resources.displayMetrics.widthPixels - 50
            val spacing = ViewHelper.dimenToPixels(
                context,
                R.dimen.space_tiny
            ) * 4
            val itemWidth = ((screenWidth - spacing) / 3f).toInt() // 3 items per row

            // The cast holds only when this view's layout params come from a GridLayoutManager,
            // meaning the view is laid out directly by the grid.
            val layoutParams = binding.lnVideoGradient.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth // Square
            binding.lnVideoGradient.layoutParams = layoutParams
        }
    }

    class MediaNotePreviewViewHolder(
        val binding: VideoPreviewBinding3,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Uses the full screen width with no 50 px margin and halves it. For example, a width
            // of 1080 with an 8 px spacing gives (1080 − 32) / 2 = 524 px square.
            val screenWidth = context.resources.displayMetrics.widthPixels
            val spacing = ViewHelper.dimenToPixels(
                context,
                R.dimen.space_tiny
            ) * 4
            val itemWidth = ((screenWidth - spacing) / 2f).toInt()

            val layoutParams = binding.tvRafInfoTitle.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
            binding.tvRafInfoTitle.layoutParams = layoutParams
        }
    }
}
