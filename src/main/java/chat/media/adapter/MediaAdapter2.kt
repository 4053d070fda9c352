/*
 * Shows a list of image and video media items in a RecyclerView and picks the cell type from each
 * item's MediaType ordinal. submitItems filters and sorts incoming items, then replaces the
 * backing list in place. Binding reads the shared state viewMode, messageStatus, contentType and
 * scrollPosition, so set these before submitting or notifying for them to take effect. Each bound
 * cell gets touch, long-click and click listeners plus a removal callback. That callback edits
 * mediaList directly and tells the RecyclerView which positions moved.
 */
package chat.media.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.MediaUploadBinding
import app.databinding.ProgressMessageBinding
import app.ui.media.ImageMediaViewHolder
import app.ui.media.VideoMediaViewHolder
import com.snocko.goochat.R
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.ResultMedia
import app.databinding.uploadFrame
import app.databinding.cancelUploadFrame
import app.databinding.mediaTimeTextView
import app.databinding.statusLayout
import app.databinding.videoGradientLayout
import app.databinding.btnChecker

/**
 * mediaList is public and is the adapter's only data source; it is mutated in place, never
 * reassigned.
 */
class MediaAdapter2(private val context: Context,
                   val mediaList: ArrayList<ResultMedia> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to showMoreCount for ALBUM cells and for NOTE cells with exactly four items. It
     * resets to 0 on every submitItems call unless a value is given.
     */
    var scrollPosition = 0

    var onItemTouch: ((Int, ResultMedia, MotionEvent) -> Unit)? = null
    var onItemLongClick: ((Int, ResultMedia) -> Unit)? = null
    var onItemClick: ((Int, ResultMedia, View) -> Unit)? = null
    /**
     * Invoked with the removed media before it is taken out of mediaList, so the listener still
     * sees the old list.
     */
    var onItemRemoved: ((ResultMedia) -> Unit)? = null

    /**
     * Passed unchanged to bind for both image and video cells.
     */
    var viewMode: Int = 1

    var messageStatus: MessageStatus = MessageStatus.PENDING

    /**
     * Selects the bind branch in onBindViewHolder. ALBUM and NOTE hide the selection checker,
     * while all other values use plain bind.
     */
    var contentType: ContentType = ContentType.IMAGE

    /**
     * Rebinds every position so checkers redraw. On an empty list the changed range covers zero
     * items.
     */
    fun clearSelection() {
        mediaList.forEach { it.isSelected = false }
        notifyItemRangeChanged(0, mediaList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<ResultMedia>, scrollPosition_: Int?, sortByTimeStamp: Boolean) {
        // Items are copied into a new list before mediaList.clear() runs, so passing mediaList
        // itself as items still works.
        val mediaList_ = items.filterTo(ArrayList()) { it.isCanUseMedia }
        // Timestamp sort is descending because y is compared to x: timestamps 5, 9, 7 become 9, 7,
        // 5. The other sort is ascending by indexMedia: indexes 3, 1, 2 become 1, 2, 3.
        val newMediaList =
                if (sortByTimeStamp) mediaList_
                        .sortedWith(Comparator { x, y -> compareValues(y.timeStamp, x.timeStamp) })
                else mediaList_
                        .sortedWith(Comparator { x, y -> compareValues(x.indexMedia, y.indexMedia) })

        // A null scrollPosition_ leaves the value at 0 rather than keeping the previous one.
        scrollPosition = 0
        if (scrollPosition_ != null) {
            scrollPosition = scrollPosition_
        }
        mediaList.clear()
        mediaList.addAll(newMediaList)
        // A full refresh is used because the whole list may have changed order and length.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mediaList.size

    /**
     * A null type gives -1, which matches no branch in onCreateViewHolder and makes it throw.
     */
    override fun getItemViewType(position: Int): Int = mediaList[position].type?.ordinal ?: -1

    /**
     * Only the two known holder types are bound; any other holder is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is ImageMediaViewHolder -> {
                val media = mediaList[i]
                // count is the total number of items, not the visible ones. showMoreCount uses it
                // to decide on the overflow display.
                val count = mediaList.size

                when (contentType) {
                    ContentType.ALBUM -> {
                        holder.bind(viewMode, count, media, messageStatus)
                        holder.showMoreCount(scrollPosition, count, i)
                        holder.binding.btnChecker.isVisible = false
                    }
                    ContentType.NOTE -> {
                        holder.bind(viewMode, count, media, messageStatus)
                        // For NOTE, the more-count overlay appears only when there are exactly
                        // four items. For ALBUM it is always requested.
                        if (count == 4) holder.showMoreCount(scrollPosition, count, i)
                        holder.binding.btnChecker.isVisible = false
                    }
                    else -> holder.bind(viewMode, count, media, messageStatus)
                }

                // Listeners capture position i at bind time. After a removal,
                // notifyItemRangeChanged rebinds the shifted cells so their listeners get current
                // positions.
                holder.itemView.setOnTouchListener(ImageTouchListener(this, i))
                holder.itemView.setOnLongClickListener(ImageLongClickListener(this, i))
                holder.itemView.setOnClickListener(ImageClickListener(this, i))

                // Removes the matching media from the list and notifies the listener
                holder.onMediaClick = { media ->
                    val index = mediaList.indexOfFirst { it.mediaRefKey == media.mediaRefKey }
                    onItemRemoved?.invoke(media)
                    mediaList.removeAt(index)
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(index, mediaList.size - index)
                }
            }
            is VideoMediaViewHolder -> {
                val media = mediaList[i]
                val count = mediaList.size

                when (contentType) {
                    ContentType.ALBUM -> {
                        holder.bind(i, viewMode, media, messageStatus)
                        holder.showMoreCount(scrollPosition, count, i)
                        holder.binding.btnChecker.isVisible = false
                    }
                    // NOTE video cells skip bind and set the view directly. The upload, cancel and
                    // status views are hidden, the gradient and duration are shown, and a blurred
                    // preview is loaded.
                    ContentType.NOTE -> {
                        holder.binding.apply {
                            uploadFrame.isVisible = false
                            cancelUploadFrame.isVisible = false
                            videoGradientLayout.isVisible = true
                            btnChecker.isVisible = false
                            mediaTimeTextView.text = media.durationTimeStr
                            ImageUtils.setVisible(mediaTimeTextView, true)
                            statusLayout.isVisible = false
                            ImageUtils.loadMediaBlurred(ivImage, media)
                        }
                        if (count == 4) holder.showMoreCount(scrollPosition, count, i)
                        holder.binding.btnChecker.isVisible = false
                        // onMediaBound is fired only on this NOTE path, after the views are set
                        // up.
                        holder.onMediaBound?.invoke(media)
                    }
                    else -> holder.bind(i, viewMode, media, messageStatus)
                }

                holder.itemView.setOnTouchListener(VideoTouchListener(this, i))
                holder.itemView.setOnLongClickListener(VideoLongClickListener(this, i))
                holder.itemView.setOnClickListener(ItemActionClickListener(this, i, 0))

                // Removes the matching media from the list and notifies the listener
                holder.onMediaClick = { media ->
                    val index = mediaList.indexOfFirst { it.mediaRefKey == media.mediaRefKey }
                    onItemRemoved?.invoke(media)
                    mediaList.removeAt(index)
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(index, mediaList.size - index)
                }
            }
        }
    }

    /**
     * The view type i must equal a MediaType ordinal from getItemViewType. Any other value,
     * including -1, throws with i in the message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            MediaType.IMAGE.ordinal -> {
                val binding = DataBindingUtil.inflate<ProgressMessageBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_message_multiple_image_chat,
                        parent,
                        false)!!
                ImageMediaViewHolder(binding)
            }
            MediaType.VIDEO.ordinal -> {
                val binding = DataBindingUtil.inflate<MediaUploadBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_message_multiple_video_chat,
                        parent,
                        false)!!
                VideoMediaViewHolder(binding)
            }
            else -> throw NullPointerException("viewType not match $i")
        }
    }
}
