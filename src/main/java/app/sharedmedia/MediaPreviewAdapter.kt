/*
 * Backs a month-grouped grid of image and video previews. replaceMedia turns each page of
 * ResultMedia into MediaItem entries grouped by creation month. It merges them into an existing
 * group with the same caption and pads each group with entries whose description is null, so the
 * group's count is a multiple of three. removeMediaByRefKey drops one entry and repairs that
 * padding. setLoadingFooter adds or removes an entry flagged isDeleted, which getItemViewType maps
 * to a loading view, and binding clears each recycled view before loading a preview for entries
 * that have a description.
 */
package app.sharedmedia

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.bindPlayButton
import app.callback.isValidIndex
import app.callback.loadPreview
import app.chat.MediaItem
import app.databinding.ToolboxBinding
import app.databinding.VideoPreviewBinding4
import app.loading.createLoadingViewHolder
import app.model.MediaType
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.TimeUtils
import java.util.Calendar

class MediaPreviewAdapter(
    val context: Context,
    val recyclerView: RecyclerView,
    items: ArrayList<MediaItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionMode: Boolean = false
    var onMediaClick: ((ResultMedia, Int) -> Unit)? = null
    var onItemClick: ((MediaItem, Int) -> Unit)? = null
    /**
     * Holds the caller's list itself rather than a copy, so every edit the adapter makes also
     * shows in that list.
     */
    val items: MutableList<MediaItem> = items
    val helper = LoadMoreScrollListener(this)

    /**
     * With isRefresh the list is emptied first, footer included; otherwise the new page is merged
     * into what is already shown. A null newMedia still ends in a full redraw.
     */
    fun replaceMedia(newMedia: ArrayList<ResultMedia>?, isRefresh: Boolean) {
        if (isRefresh && items.isNotEmpty()) {
            items.clear()
        }

        // Running position across all month groups
        var index = 0
        // Keys each item by Calendar.MONTH of its local creation time, which is zero-based, so
        // March gives 2. Groups are then ordered from the highest month number down, and toMap
        // keeps that order.
        newMedia?.groupBy {
            val parsed = TimeUtils.toLocalMillis(
                TimeUtils.parseToMillis(it.createTimeStr, "yyyy-MM-dd HH:mm:ss")
            )
            Calendar.getInstance().apply {
                timeInMillis = parsed
            }.get(Calendar.MONTH)
        }
            ?.toList()
            ?.sortedByDescending { it.first }
            ?.toMap()
            ?.forEach { (_, u) ->
                val lastCaption: String? = u.firstOrNull()?.createTimeStr?.let {
                    TimeUtils.formatDateString(it, "MMMM yyyy")
                }
                // Within a group, items are ordered by msgCreateTime ascending, with ties broken
                // by id.
                val list = u.toMutableList().sortedWith(
                    compareBy<ResultMedia> { item -> item.msgCreateTime }.thenBy { item -> item.id }
                )
                // The caption is the month and year of the group's first item in incoming order,
                // not sorted order; it is the key used to find entries of this group already in
                // the list.
                val captionExistedBeforeIndexLast = lastCaption

                // Counts the real entries already shown for this caption, so flags and padding
                // continue from them instead of restarting at zero.
                val totalExisted = items.filter { it.caption == captionExistedBeforeIndexLast && it.description != null }

                val lastIndexOfCaption = items.indexOfLast { it.caption == lastCaption && it.description != null }

                // New entries go right after the last real entry of the same caption, or at the
                // end when the caption is new.
                var insertIndex = if (lastIndexOfCaption == -1) {
                    items.size
                } else {
                    lastIndexOfCaption + 1
                }

                // The group's old padding is dropped here; fresh padding is added after its last
                // new entry.
                items.removeAll {
                    it.caption == lastCaption && it.description == null
                }

                var count = 0
                var total = totalExisted.size
                // total is each entry's position within its group, counting entries already shown:
                // only position 0 is locked and positions 0 to 2 are hidden. For example, with one
                // existing entry the first new one gets total 1, so it is hidden but not locked.
                list.forEach { m ->
                    val isLocked = total == 0
                    val isHidden = total < 3
                    val due = MediaItem(
                        due = m.msgCreateTime,
                        caption = lastCaption,
                        description = m.imageMedium.orEmpty(),
                        isHidden = isHidden,
                        isLocked = isLocked,
                        recycleIndex = index,
                        media = m
                    )
                    items.add(
                        insertIndex,
                        due
                    )

                    // index runs across all groups of this call and restarts at 0 on each call.
                    insertIndex++
                    total++
                    index++
                    count++

                    // Pad the group's last row with empty cells up to three
                    if (list.size == count) {
                        // total is now the group's real entry count: 4 leaves 1, so two padding
                        // entries follow; 5 leaves 2, so one follows; a multiple of three needs
                        // none. Padding copies the last entry's isHidden and media.
                        when (total % 3) {
                            2 -> items.add(
                                insertIndex,
                                MediaItem(
                                    due = m.msgCreateTime,
                                    caption = lastCaption,
                                    description = null,
                                    isHidden = isHidden,
                                    media = m
                                )
                            )
                            1 -> {
                                items.add(
                                    insertIndex,
                                    MediaItem(
                                        due = m.msgCreateTime,
                                        caption = lastCaption,
                                        description = null,
                                        isHidden = isHidden,
                                        media = m
                                    )
                                )
                                items.add(
                                    insertIndex + 1,
                                    MediaItem(
                                        due = m.msgCreateTime,
                                        caption = lastCaption,
                                        description = null,
                                        isHidden = isHidden,
                                        media = m
                                    )
                                )
                            }
                        }
                    }
                }
            }
        // Inserts and removals can land anywhere in the list, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Remove a media item from the list by its refKey, rebuild the empty cells of its group
     * and reset the flags of the first items of every group.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeMediaByRefKey(refKey: String) {
        // Find the index of the item to be removed
        val index = items.indexOfFirst { it.media.mediaRefKey == refKey }
        if (!index.isValidIndex(items)) return

        val headerId = items[index].caption

        items.removeAt(index)

        // Separate the remaining items and all entries of the group
        val remainingActualItems = items.filter { it.caption == headerId && it.description != null }
        val groupItems = items.filter { it.caption == headerId }
        // size includes padding entries. If the group was a multiple of three, one removal leaves
        // a remainder of 2, which yields one new padding entry below.
        val size = groupItems.size

        if (groupItems.isNotEmpty() && remainingActualItems.isNotEmpty()) {
            val finalLayoutWithPlaceholders = mutableListOf<MediaItem>()

            val firstGroupItem = groupItems.firstOrNull()
            if (firstGroupItem != null) {
                when (size % 3) {
                    2 -> finalLayoutWithPlaceholders.add(
                        MediaItem(
                            due = firstGroupItem.due,
                            caption = firstGroupItem.caption,
                            description = null,
                            isHidden = false,
                            media = ResultMedia()
                        )
                    )
                    1 -> {
                        finalLayoutWithPlaceholders.add(
                            MediaItem(
                                due = firstGroupItem.due,
                                caption = firstGroupItem.caption,
                                description = null,
                                isHidden = false,
                                media = ResultMedia()
                            )
                        )
                        finalLayoutWithPlaceholders.add(
                            MediaItem(
                                due = firstGroupItem.due,
                                caption = firstGroupItem.caption,
                                description = null,
                                isHidden = false,
                                media = ResultMedia()
                            )
                        )
                    }
                }

                val groupPlaceholders = items.filter { it.caption == headerId && it.description == null }
                // Worked case: 4 real plus 2 padding lose one real entry, leaving 3 real, 2
                // padding and one new padding entry; instead of adding it, all padding is removed
                // and 3 real entries remain. With 5 real plus 1 padding, the new entry is appended
                // after the group's last entry, giving 4 real and 2 padding.
                if (groupPlaceholders.size != 2 || finalLayoutWithPlaceholders.size != 1) {
                    val lastIndexOfGroup = items.indexOfLast { it.caption == headerId }
                    items.addAll(lastIndexOfGroup + 1, finalLayoutWithPlaceholders)
                } else {
                    items.removeAll { it.caption == headerId && it.description == null }
                }
            }
        } else if (remainingActualItems.isEmpty()) {
            // A group with no real entries left loses its padding too, so it disappears.
            items.removeAll { it.caption == headerId }
        }

        // Reapplies flags caption by caption: the first real entry is locked and the first three
        // are hidden, while entries past the third keep whatever flags they had.
        items
            .groupBy { it.caption }
            .forEach { (key, _) ->
                val activeItems = items.filter { it.caption == key && it.description != null }
                items.firstOrNull { it.caption == key && it.description != null }

                // Only the first three items of a group carry the flags
                activeItems.subList(0, if (activeItems.size > 3) 3 else activeItems.size).forEachIndexed { i, mediaItem ->
                    if (i == 0) {
                        mediaItem.isLocked = true
                    }
                    mediaItem.isHidden = true
                }
            }

        // Notify the adapter about the change.
        notifyDataSetChanged()
    }

    /**
     * The footer is found by its isDeleted flag and added at the end, so asking for the state it
     * is already in changes nothing.
     */
    fun setLoadingFooter(show: Boolean) {

        val loadingItem = items.find { it.isDeleted }

        if (show) {
            // Show footer: if not already showing, add new footer
            if (loadingItem == null) {
                items.add(
                    MediaItem(
                        media = ResultMedia(),
                        isDeleted = true
                    )
                )
                // Only the inserted row is notified, not the whole list.
                notifyItemInserted(items.size - 1)
            }
        } else {
            // Hide footer: if footer is visible, remove it
            loadingItem?.let {
                val idx = items.indexOf(it)
                if (idx.isValidIndex(items)) {
                    items.removeAt(idx)
                    notifyItemRemoved(idx)
                }
            }
        }
    }

    /**
     * 99 marks the loading footer and 1 an image; every other media type, videos included, takes
     * view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val isDeleted = items[position].isDeleted
        val isImage = items[position].media.type == MediaType.IMAGE
        return when {
            isDeleted -> 99
            isImage -> 1
            else -> 0
        }
    }

    /**
     * Maps the view types from getItemViewType to holders; any type other than 1 or 99 inflates
     * the video layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ImagePreviewHolder(
                DataBindingUtil.inflate<ToolboxBinding>(
                    LayoutInflater.from(context), R.layout.item_image_preview, parent, false, null
                )!!
            )
            99 -> parent.createLoadingViewHolder() // Loading item view
            else -> VideoPreviewHolder(
                DataBindingUtil.inflate<VideoPreviewBinding4>(
                    LayoutInflater.from(context), R.layout.item_video_preview, parent, false, null
                )!!
            )
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImagePreviewHolder) {
            val mediaItem = items[position]
            with(holder.binding) {
                // Holders are recycled, so the previous image is cleared first; padding entries,
                // with a null or empty description, stay blank.
                tvCloseBaseSignin.setImageResource(0)
                if (!mediaItem.description.isNullOrEmpty()) {
                    tvCloseBaseSignin.loadPreview(mediaItem.media)
                }

                constraintLayout.setOnClickListener {
                    // Reads items at the position captured when the holder was bound.
                    onItemClick?.invoke(items[position], position)
                }
            }
        } else if (holder is VideoPreviewHolder) {
            val mediaItem = items[position]
            with(holder.binding) {
                ivSecondary.setImageResource(0)
                // The overlay starts hidden and is shown only for real entries, though the
                // duration text is set for padding entries too.
                frameOverlay.visibility = View.GONE

                val media = mediaItem.media
                titleText.text = media.durationTimeStr

                if (!mediaItem.description.isNullOrEmpty()) {
                    frameOverlay.visibility = View.VISIBLE
                    ivSecondary.loadPreview(media)
                }

                // Passes IgnoreBooleanAction, so the Boolean this call reports back is discarded.
                ivPrimary.bindPlayButton(media, IgnoreBooleanAction, true)

                constraintRoot.setOnClickListener {
                    onMediaClick?.invoke(items[position].media, position)
                }
            }
        }
    }

    class ImagePreviewHolder(val binding: ToolboxBinding) : RecyclerView.ViewHolder(binding.root)

    class VideoPreviewHolder(val binding: VideoPreviewBinding4) : RecyclerView.ViewHolder(binding.root)
}
