package app.album.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import album.member.AddedByType
import album.member.AlbumMemberItem
import albumdetail.AlbumDetailViewHolder
import app.callback.ImageUtils
import app.chat.Media
import app.databinding.AlbumDetailBinding
import app.databinding.GalleryItemBinding
import app.media.MediaContentItem
import app.model.MediaType
import com.snocko.goochat.R
import enums.AlbumViewMode
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chat_gallery.album.detail.IAlbumDetailAdapter
import item.AlbumHeaderItem

/**
 * The album detail grid: the album header (name, transfer progress, members) at position 0, then
 * the album's media. [mediaItems] holds every media of the album in load order; [displayItems]
 * the grid's rows: the header's [AlbumHeaderItem], then the media shown after the member filter and
 * the date order ([ascending]). Position p of the grid is displayItems[p].
 */
class AlbumDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IAlbumDetailAdapter {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_MEDIA = 1
    }

    private var currentAlbum: Album? = null

    var mode: AlbumViewMode = AlbumViewMode.VIEWER

    var members: List<Member> = emptyList()

    /** While set, a tap on a media checks or unchecks it instead of opening it. */
    override var isSelectMode: Boolean = false

    @set:JvmName("setSelectModeAlias")
    var selectMode: Boolean
        get() = isSelectMode
        set(value) {
            isSelectMode = value
        }

    /** Oldest first when set, newest first otherwise. */
    var ascending: Boolean = false

    /** The member whose media are shown; null or VIEW_ALL shows everyone's. */
    var memberFilter: AlbumMemberItem? = null

    val mediaItems: MutableList<MediaContentItem> = mutableListOf()

    private val headerItem = AlbumHeaderItem()

    val displayItems: MutableList<MediaContentItem> = mutableListOf(headerItem)

    /** The grid's rows: the header, then the shown media. */
    val items: MutableList<MediaContentItem> get() = displayItems

    /** The checked media, in the order they were checked. */
    val checkedItems: MutableList<MediaContentItem> = mutableListOf()

    /** The bound header row, while it is on screen. */
    var header: AlbumDetailViewHolder? = null

    @JvmField var onItemClick: ((MediaContentItem) -> Unit)? = null
    @JvmField var onItemLongClick: ((MediaContentItem) -> Unit)? = null
    /** Told whether media were added (true) after a change of the media list. */
    var onMediasChanged: ((Boolean) -> Unit)? = null
    var onMediaRemoved: ((Boolean) -> Unit)? = null
    var onSelectionChanged: ((Unit) -> Unit)? = null
    /** Told the date order after the list was sorted again. */
    var onLoaded: ((Boolean) -> Unit)? = null
    var onLoadStart: (() -> Unit)? = null
    /** The header's add, retry, cancel, members and date buttons. */
    var onAddMediaClick: (() -> Unit)? = null
    var onRetryUpload: (() -> Unit)? = null
    var onCancelUpload: (() -> Unit)? = null
    var onMemberClick: (() -> Unit)? = null
    var onFilterByDate: ((AlbumDetailAdapter) -> Unit)? = null
    /** The header's more button (a failed upload's retry icon): offers retry or cancel. */
    var onMoreClick: (() -> Unit)? = null
    /** Told the length of the name typed in the header. */
    var onTextLengthChange: ((Int) -> Unit)? = null
    /** Told each media checked or unchecked. */
    var onMediaCheckChanged: ((MediaContentItem) -> Unit)? = null

    fun setAlbum(album: Album?) {
        currentAlbum = album
        header?.refreshView()
    }

    /** Shows the album's server media, replacing what was shown. */
    fun setMediaList(medias: List<MediaAlbum>) {
        mediaItems.clear()
        mediaItems.addAll(medias.map { MediaContentItem(album = it) })
        checkedItems.retainAll(mediaItems)
        applyFilter()
    }

    /** Adds picked device media; [checked] marks them selected at once. */
    fun addMedias(medias: List<Media>, checked: Boolean) {
        if (medias.isEmpty()) return
        val added = medias.map { MediaContentItem(localMedia = it).apply { this.checked = checked } }
        mediaItems.addAll(added)
        if (checked) checkedItems.addAll(added)
        applyFilter()
        onMediasChanged?.invoke(true)
    }

    fun addMedia(medias: List<Media>?, checked: Boolean) = addMedias(medias.orEmpty(), checked)

    /** Rebuilds the shown list from [mediaItems] with the member filter and the date order. */
    @SuppressLint("NotifyDataSetChanged")
    fun applyFilter() {
        val filter = memberFilter
        val memberId = filter?.member?.id
        val me = UserInstance.instance.getUserId()
        val shown = mediaItems.filter { item ->
            when {
                filter == null || filter.addBy == AddedByType.VIEW_ALL -> true
                filter.addBy == AddedByType.ME -> item.isLocal || item.album?.userId == me
                filter.addBy == AddedByType.ADDED_BY_OTHER -> !item.isLocal && item.album?.userId != me
                else -> item.album?.userId == memberId
            }
        }
        val byTime = compareBy<MediaContentItem> { it.timeStamp ?: 0L }
        displayItems.clear()
        displayItems.add(headerItem)
        displayItems.addAll(if (ascending) shown.sortedWith(byTime) else shown.sortedWith(byTime.reversed()))
        displayItems.forEachIndexed { index, item -> item.position = index }
        notifyDataSetChanged()
    }

    /** Removes the shown media at grid position [index] (and from the album's list). */
    fun removeItem(index: Int) {
        val item = displayItems.getOrNull(index) ?: return
        displayItems.removeAt(index)
        mediaItems.remove(item)
        checkedItems.remove(item)
        notifyItemRemoved(index)
        header?.refreshView()
        onMediaRemoved?.invoke(true)
    }

    /** Checks or unchecks the shown media at grid position [index] (the header is never checked). */
    fun setItemSelected(index: Int, selected: Boolean) {
        val item = displayItems.getOrNull(index)?.takeIf { it !is AlbumHeaderItem } ?: return
        item.checked = selected
        if (selected) {
            if (!checkedItems.contains(item)) checkedItems.add(item)
        } else {
            checkedItems.remove(item)
        }
        notifyItemChanged(index)
    }

    /** The server ids of the checked media (media not uploaded yet have none). */
    fun getSelectedIds(): List<String> = checkedItems.mapNotNull { it.album?.id }

    val selectedMediaIds: ArrayList<String> get() = ArrayList(getSelectedIds())

    val selectedItems: List<MediaContentItem> get() = checkedItems

    fun getSelectedMediaList(): List<MediaContentItem> = checkedItems.toList()

    @get:JvmName("selectedMediaListAlias")
    val selectedMediaList: List<MediaContentItem> get() = getSelectedMediaList()

    /** The checked media that are on the server. */
    val selectedMedias: List<MediaAlbum> get() = checkedItems.mapNotNull { it.album }

    /** The checked media picked on the device. */
    fun selectedMedia(): List<Media> = checkedItems.mapNotNull { it.localMedia }

    /** The album name typed in the header; null while the header isn't bound. */
    fun getTitleText(): String? = header?.binding?.inputField?.text?.toString()

    /** The name a new album gets: the typed one, else the generated default shown as the hint. */
    val albumName: String? get() = getTitleText()?.ifBlank { header?.binding?.inputField?.hint?.toString() }

    fun updateHeader(position: Int) = notifyItemChanged(position)

    /** The last [count] of the [total] grid rows were just added. */
    fun notifyMediaInserted(total: Int, count: Int) = notifyItemRangeInserted(total - count, count)

    @SuppressLint("NotifyDataSetChanged")
    fun refreshItems() = notifyDataSetChanged()

    /** Unchecks every media; [notify] redraws the grid. */
    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection(notify: Boolean) {
        mediaItems.forEach { it.checked = false }
        checkedItems.clear()
        if (notify) notifyDataSetChanged()
        onSelectionChanged?.invoke(Unit)
    }

    fun clearSelection(notify: Boolean) = resetSelection(notify)

    override fun album(): Album? = currentAlbum

    override fun filter(): AlbumMemberItem? = memberFilter

    override fun images(): List<MediaContentItem> = medias().filter { it.mediaType == MediaType.IMAGE }

    override fun medias(): List<MediaContentItem> = displayItems.filter { it !is AlbumHeaderItem }

    override fun members(): List<Member> = members

    override fun mode(): AlbumViewMode = mode

    override fun videos(): List<MediaContentItem> = medias().filter { it.mediaType == MediaType.VIDEO }

    override fun getItemCount(): Int = displayItems.size

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<AlbumDetailBinding>(inflater, R.layout.item_album_detail_header, parent, false)
            AlbumDetailViewHolder(binding).also { it.adapter = this }
        } else {
            MediaCellHolder(DataBindingUtil.inflate(inflater, R.layout.items_media_album, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumDetailViewHolder) {
            header = holder
            holder.adapter = this
            holder.onTextLengthChange = onTextLengthChange
            holder.onRetryClick = { onRetryUpload?.invoke() }
            holder.onCloseClick = { onCancelUpload?.invoke() }
            holder.onMoreClick = { onMoreClick?.invoke() }
            holder.onAction = onMemberClick
            holder.refreshView()
            return
        }
        val item = displayItems.getOrNull(position) ?: return
        val cell = holder as MediaCellHolder
        ImageUtils.loadImageWithSize(cell.binding.ivPreview, item.mediaThumbnailUrl, 0)
        cell.binding.ivMenu.visibility = if (isSelectMode && item.checked) View.VISIBLE else View.GONE
        cell.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (isSelectMode) {
                setItemSelected(index, !item.checked)
                onMediaCheckChanged?.invoke(item)
                onSelectionChanged?.invoke(Unit)
            } else {
                onItemClick?.invoke(item)
            }
        }
        cell.binding.root.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            onItemLongClick != null
        }
    }

    class MediaCellHolder(val binding: GalleryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
