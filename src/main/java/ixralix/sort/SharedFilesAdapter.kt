/*
 * Shows shared files as a flat list of month-grouped rows, with an optional loading row. Pages are
 * merged by month through insertMedia, and setLoadingItem toggles the loading row.
 * onBindViewHolder fills each file row with name, size, expiry text, type icon, sender and click
 * handlers, taking the handlers from the listener fields.
 */
package ixralix.sort

import app.ui.currentDate
import app.databinding.subtitleText
import app.databinding.timeText
import app.databinding.statusText
import app.databinding.titleText
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ViewHolderFactory
import app.callback.formatFileSize
import app.callback.loadImageWithPlaceholderSize
import app.chat.MediaItem
import app.databinding.CircleProgressMediaBinding
import app.event.EventBus
import app.event.ResultMediaDownloadListener
import app.groupprofile.ProfileOrDownloadClickListener
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import gochat.thai.app.utils.TimeUtils
import java.util.concurrent.TimeUnit

class SharedFilesAdapter(
    val context: Context,
    val recyclerView: RecyclerView,
    val items: ArrayList<MediaItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onMediaSelectListener: ((ResultMedia) -> Unit)? = null
    /**
     * SelectMediaAction turns this on before posting a media update.
     */
    var selectionMode = false
    val fileDecoration = MediaScrollListener(this)
    var onItemClickListener: ((ResultMedia, Int) -> Unit)? = null
    var downloadListener: OnFileDownloadListener? = null
    /** Tapping a row's thumbnail: the row's item and its position (the screen opens a preview). */
    var onItemClick: ((MediaItem, Int) -> Unit)? = null

    companion object {
        // Groups media by month, newest month first
        fun groupByMonth(list: ArrayList<ResultMedia>?): Map<String, List<ResultMedia>>? {
            // Each key is displayTimeMessage formatted as month name and year. Groups are sorted
            // by their negated largest displayTimeMessage: maxima 500 and 900 give keys -500 and
            // -900, so the 900 group comes first, and toMap keeps that order.
            return list?.groupBy { media -> TimeUtils.formatMillis(media.displayTimeMessage, "MMMM yyyy") }
                ?.toList()?.sortedWith(compareBy { pair ->
                    val maxTime = pair.second.maxOfOrNull { it.displayTimeMessage } ?: 0L
                    -maxTime
                })?.toMap()
        }
    }

    /**
     * Merges a page into items under its month. Rows go right after the last anchor row of that
     * month, or at the end when the month is absent. Within a month, the newest msgCreateTime
     * comes first, and ties put the older createdTime first.
     */
    fun insertMedia(list: ArrayList<ResultMedia>?, notifyAll: Boolean) {
        val listItem: ArrayList<MediaItem> = items
        groupByMonth(list)?.forEach { (month, mediaList) ->
            val sortedItems = mediaList.toMutableList()
                .sortedWith(compareByDescending<ResultMedia> { it.msgCreateTime }
                    .thenBy { it.createdTime })

            // An anchor row has a caption equal to the month and a non-null description. For
            // example, anchors of that month at indices 2 to 4 put new rows at 5, 6 and onward,
            // shifting later rows down.
            var position = listItem.indexOfLast { it.caption == month && it.description != null }
            var isNewMonth = false

            // For an absent month the group is appended, and only its first row gets isNewMonth
            // true.
            if (position == -1) {
                position = listItem.size
                isNewMonth = true
            } else {
                position++
            }

            for (media in sortedItems) {
                val mediaFilePath = media.fileSource ?: ""
                val mediaItem = MediaItem(
                    media.msgCreateTime ?: currentDate(),
                    month,
                    mediaFilePath,
                    isNewMonth,
                    false,
                    0,
                    media
                )
                listItem.add(position, mediaItem)
                position++
                isNewMonth = false
            }
        }
        // Every merge ends with a full refresh, even when the list is null and nothing was added.
        notifyDataSetChanged()
    }

    /**
     * Keeps at most one loading row, marked by isDeleted and inserted at index 0. Showing it twice
     * adds nothing, and hiding it when none exists does nothing.
     */
    fun setLoadingItem(show: Boolean) {
        val loadingItem: MediaItem? = items.find { it.isDeleted }
        if (show) {
            if (loadingItem == null) {
                items.add(0, MediaItem(isDeleted = true, media = ResultMedia()))
                notifyItemInserted(0)
            }
        } else {
            loadingItem?.let {
                val index: Int = items.indexOf(it)
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // Loading rows use view type 0 and a generic holder from ViewHolderFactory; all other rows
        // use type 1 and FileMessageViewHolder.
        return if (!items[position].isDeleted) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileMessageViewHolder) {
            holder.media = items[position].media
            val medId: ResultMedia = items[position].media
            holder.apply {
                // Each bind makes a new EventBus subscription for download events and stores it in
                // the holder's downloadDisposable.
                downloadDisposable =
                    EventBus.observe(ResultMediaDownloadListener::class.java).subscribe(
                        DownloadProgressConsumer(this)
                    )
                val itemBinding = binding
                itemBinding.subtitleText.text = "${medId.fileName}"
                val fileName: String = UiText2.instance.getString(R.string.tag_file_message_type_002, R.string.def_file_message_type_002)
                // expDate is in nanoseconds, and dividing by 1,000,000 gives milliseconds:
                // 2,000,000,000 ns becomes 2,000 ms. A null expDate becomes 0.
                val timeDate = TimeUnit.NANOSECONDS.toMillis(medId.expDate ?: 0)
                val time = TimeUtils.formatMillis(timeDate, "dd.MM.yyyy")
                val str = UiText2.instance.getString(R.string.tag_image_preview_005, R.string.def_image_preview_005)
                val exp = TimeUnit.NANOSECONDS.toMillis(medId.expDate ?: 0)
                val expire = TimeUtils.formatMillis(exp, "HH:mm")
                // The title joins two label strings with the expiry day (dd.MM.yyyy) and clock
                // time (HH:mm) of the same instant; the file's own name goes in subtitleText.
                val expireText = "$fileName $time $str $expire"

                fun getFileSizeWithFormat(): String {
                    val fileHeader: String = UiText2.instance.getString(R.string.tag_file_message_type_001, R.string.def_file_message_type_001)
                    // Gives the size label, the formatted fileSize and a trailing comma; a null
                    // size leaves only the label and the comma.
                    return "${fileHeader}: ${medId.fileSize?.formatFileSize() ?: ""},"
                }

                itemBinding.timeText.text = getFileSizeWithFormat()
                itemBinding.titleText.text = expireText
                // The icon string is looked up in fileMessageConfig by extension, switching to the
                // expired variant when isFileInvalid. No match gives an empty string, which leaves
                // the matching placeholder drawable.
                val icResId: String? =
                    fileMessageConfig?.getFileTypeByExtension(medId.fileExtension ?: "")
                        ?.let { config ->
                            if (medId.isFileInvalid()) config.fileIconExpiredSmall
                            else config.fileIconSmall
                        }

                val iconHolder: AppCompatImageView = itemBinding.ivFileType
                loadImageWithPlaceholderSize(
                    iconHolder,
                    icResId ?: "",
                    if (medId.isFileInvalid()) R.drawable.ic_file_expired else R.drawable.ic_file
                )

                // A row whose sender id equals UserInstance's user id shows a fixed label instead
                // of the sender's display name.
                val isSelfChat = medId.user?.id == UserInstance.instance.getUserId()
                itemBinding.statusText.text = if (isSelfChat)
                    UiText2.instance.getString(R.string.tag_chat_list_cell_021, R.string.def_chat_list_cell_021)
                else medId.user?.userDisplayName

                itemBinding.rlContent.setOnClickListener(
                    ProfileOrDownloadClickListener(
                        2,
                        this
                    )
                )
                itemBinding.thumbnailView.setOnClickListener {
                    // bindingAdapterPosition is read at click time, so it gives the row's current
                    // index. The range check drops clicks when it is out of range, such as -1 for
                    // a row no longer bound.
                    val index = bindingAdapterPosition
                    if (index in items.indices) onItemClick?.invoke(items[index], index)
                }
                updateDownloadState()
                val mediaIsExp = media?.isMediaExp == true
                // Expired media hide the thumbnail view, which also removes its preview click
                // target.
                if (mediaIsExp)
                    itemBinding.thumbnailView.visibility = View.GONE
            }
            // These two listeners are copied at bind time, so setting them later affects only rows
            // bound afterwards.
            holder.downloadListener = this.downloadListener
            holder.onMediaClick = this.onMediaSelectListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: CircleProgressMediaBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_shared_content_file,
                    parent,
                    false
                )
                FileMessageViewHolder(binding)
            }

            else -> ViewHolderFactory.create(parent)
        }
    }
}
