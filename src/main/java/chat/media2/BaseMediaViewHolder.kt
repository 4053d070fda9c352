package chat.media2

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import activity.observers.ChatMessageItem
import app.chat.viewholder.MessageViewHolder
import chat.media.adapter.MediaAdapter2
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Base of the chat room's media rows (images, videos, media sets, albums, uploads). Each layout
 * names the views it has through the get...View() slots (null when it has none); bind fills the
 * sender, time, failed-send row and the media list (a one-media row: its picture), and routes
 * touches, taps and long presses on a media item to selection, the media action or the message popup.
 */
abstract class BaseMediaViewHolder<T : ChatMessageItem>(view: View) : MessageViewHolder<T>(view) {
    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }


    enum class ItemType { IMAGE, VIDEO, MEDIA, ALBUM }

    /** The media image, its play badge and the overlay drawn over it. */
    class MediaViewInfo(val mediaImage: View, val playerImage: View? = null, val overlay: View? = null)

    /** Cancel frame, an optional second frame and the progress bar of an upload. */
    class UploadProgressInfo(val cancelFrame: View, val extraFrame: View?, val progressBar: View?)

    class ProgressViews(val cancelFrame: View, val extraFrame: View?, val progressBar: View?)

    /** Views of the action row: icon, action view, body, menu and its title. */
    class ActionViews(val icon: View?, val actionView: View, val body: View, val menu: View?, val title: TextView? = null)

    /** Adapter of the media list, when the layout has one. */
    var adapter: MediaAdapter2? = null
    val mediaAdapter: MediaAdapter2? get() = adapter

    /** Fires with the bound item when the media of a grouped card is opened. */
    var onMediaClick: ((ChatMessageItem?) -> Unit)? = null

    open fun getItemType(): ItemType = getViewType()
    open fun getViewType(): ItemType = ItemType.IMAGE

    open fun getDisplayNameView(): TextView? = null
    open fun getTitleView(): TextView? = null
    open fun getRecyclerView(): RecyclerView? = null
    open fun getMediaRecyclerView(): RecyclerView? = getRecyclerView()
    open fun getMainContainer(): ViewGroup? = null
    open fun getBodyContainer(): ViewGroup? = null
    open fun getMenuContainer(): ViewGroup? = null
    open fun getMediaContainer(): ViewGroup? = null
    open fun getSelfDestructTimeView(): ViewGroup? = null
    open fun getUnsentView(): ViewGroup? = null
    open fun getUnsentContainer(): ViewGroup? = null
    open fun getUnsentContainerView(): ViewGroup? = getUnsentContainer()
    open fun getImageLayout(): View? = null
    open fun getContentRow(): View? = null
    open fun getCardRoot(): View? = null
    open fun getBottomLayout(): View? = null
    open fun getFrameContainer(): View? = null
    open fun getCheckerView(): View? = null
    open fun getMediaViewInfo(): MediaViewInfo? = null
    open fun getUploadProgressInfo(): UploadProgressInfo? = null
    open fun getProgressViews(): ProgressViews? = null
    open fun getActionViews(): ActionViews? = null

    open fun isDeletable(): Boolean = true
    open fun isForwardable(): Boolean = true
    open fun isReplyEnabled(): Boolean = true
    open fun isStatusVisible(): Boolean = false
    open fun isWideTitle(): Boolean = false
    open fun isFullWidth(): Boolean = false
    open fun showsMenu(): Boolean = true
    open fun canEdit(): Boolean = true
    open fun canReply(): Boolean = true

    /** Side margin of the content in pixels. */
    open fun getSideMargin(): Int = 0

    /** Called when the message popup closes. */
    open fun onMenuHidden() {}

    open fun getMediaList(): List<ResultMedia> = item?.messageContent?.media ?: emptyList()
    open fun getMediaCount(): Int = getMediaList().size
    open fun getAlbumMediaList(): ArrayList<ResultMedia> = ArrayList(getMediaList())

    fun getCurrentItem(): T? = item

    /**
     * A tap on the row's media outside its media list (a status or media button): opens the
     * row's first media as a tap on it in the list does (selection toggle or media action).
     */
    fun onMediaClicked(view: View?) {
        val media = getMediaList().firstOrNull() ?: return
        onClick(view ?: itemView, media)
    }

    /**
     * Closing an uploading row cancels its upload: the upload task of this message (keyed by its
     * reference key) stops its calls and marks the media cancelled.
     */
    fun close() {
        val refKey = item?.messageContent?.referenceKey ?: return
        app.event.EventBus.post(app.event.MessageShareCancel(refKey))
    }

    override fun bind(item: T, displayMode: Int, position: Int) {
        super.bind(item, displayMode, position)
        val content = item.messageContent
        val sender = content?.getSenderId()?.let { getMemberById(it) }
        getDisplayNameView()?.let { bindSimpleText(it, sender?.userDisplayName) }
        // The failed-send row shows only for a message that failed.
        val failed = content?.status == MessageStatus.FAIL
        getUnsentContainerView()?.visibility = if (failed) View.VISIBLE else View.GONE
        getCheckerView()?.let { bindCheckbox(it) }
        (getBubbleView() ?: getContentView())?.let {
            setupTouchListener(it)
            setupLongClick(it)
        }
        getMediaRecyclerView()?.let { list ->
            val mediaAdapter = adapter ?: MediaAdapter2(context).also { adapter = it }
            if (list.adapter !== mediaAdapter) list.adapter = mediaAdapter
            content?.status?.let { mediaAdapter.messageStatus = it }
            mediaAdapter.viewMode = displayMode
            mediaAdapter.onItemTouch = { _, _, event -> onTouch(event) }
            mediaAdapter.onItemClick = { _, media, v -> onClick(v, media) }
            mediaAdapter.onItemLongClick = { _, media -> onSelect(media) }
            mediaAdapter.submitItems(getMediaList(), null, false)
        }
        // A one-media row shows its picture in its own image view.
        (getMediaViewInfo()?.mediaImage as? ImageView)?.let { app.callback.ImageUtils.loadMediaBlurred(it, getMediaList().firstOrNull()) }
    }

    /** A touch on a media item: remembered for the popup and reported. */
    fun onTouch(event: MotionEvent) {
        onTouchDown(event)
        if (event.action == MotionEvent.ACTION_DOWN) onTouchCallback?.invoke(Unit)
    }

    /** A tap on a media item toggles it in selection mode, else opens it. */
    fun onClick(view: View, media: ResultMedia) {
        onTouchCallback?.invoke(Unit)
        val current = item ?: return
        if (isSelectionType()) {
            if (isSelectable()) onSelectAction?.invoke(current, media.mediaRefKey)
        } else {
            onMediaAction?.invoke(current.messageContent?.referenceKey ?: "", media)
            onMediaClick?.invoke(current)
        }
    }

    fun onMediaViewClick(view: View, media: ResultMedia) = onClick(view, media)

    /** A long press on a media item opens the popup for that media, or toggles it in selection mode. */
    fun onSelect(media: ResultMedia) {
        val current = item ?: return
        if (displayMode == 1 || displayMode == 4) {
            showPopupMenu(itemView, mediaRefKey = media.mediaRefKey, mediaId = media.id)
        } else if (isSelectionType() && isSelectable()) {
            onSelectAction?.invoke(current, media.mediaRefKey)
        }
    }

    /** The long-press action under the names the media-list handlers call it by. */
    fun onMediaPlay(media: ResultMedia) = onSelect(media)

    fun onUpdate(media: ResultMedia) = onSelect(media)

    /** Wires touch and long press of a layout that has no media list. */
    fun setupLayout(view: View) {
        setupTouchListener(view)
        setupLongClick(view)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
    }

}
