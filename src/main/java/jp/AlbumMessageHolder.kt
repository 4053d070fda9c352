/*
 * Base view holder for chat album messages. It reads the album from the bound item's message
 * content, converts its media to ResultMedia, and fills whichever views a subclass returns from
 * createViews. bind runs the base bind and the checkbox binding first. It then takes a
 * single-thumbnail path when getMediaRecyclerView is null, or otherwise a path that wires adapter
 * callbacks, and on both paths it writes the album name and action label. Card taps, media-cell
 * long presses and selection all go through handleClick, which either feeds selection or reports
 * the album through onAlbumClick.
 */
package jp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import activity.observers.ChatMessageItem
import com.google.android.material.card.MaterialCardView
import com.snocko.goochat.R
import app.ui.MediaConfig
import app.model.toResultMedia
import enums.AlbumAction
import app.model.MediaType
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.customview.MessageTextView
import gochat.thai.app.utils.TimeUtils
import app.chat.viewholder.MessageViewHolder
import chat.media2.BaseMediaViewHolder
import app.storage.UiText2

abstract class AlbumMessageHolder<T : ChatMessageItem>(
    view: View
) : BaseMediaViewHolder<T>(view) {

    /**
     * Receives the message's album when the card is tapped outside selection mode; while it is
     * null such taps have no effect.
     */
    var onAlbumClick: ((MsgAlbum) -> Unit)? = null

    /**
     * Used by updateMargins as the right margin of own messages; the dimension is read in pixels
     * and truncated to Int.
     */
    override fun getSideMargin(): Int {
        return if (item?.selected == true)
            context.resources.getDimension(R.dimen.space_super_small).toInt()
        else
            context.resources.getDimension(R.dimen.space_super_small).toInt()
    }

    /**
     * In selection mode only a selectable item reacts, firing the touch callback before
     * onItemClick; otherwise the album goes to onAlbumClick. A null item or album turns the call
     * into a no-op.
     */
    fun handleClick() {
        if (isSelectionType()) {
            if (isSelectable()) {
                onTouchCallback?.invoke(Unit)
                item?.let { onItemClick?.invoke(it) }
            }
        } else {
            item?.messageContent?.album?.let { onAlbumClick?.invoke(it) }
        }
    }

    override fun onMenuHidden() {
        super.onMenuHidden()
        // Runs after the base handling, so hiding the menu always ends with the selection cleared.
        adapter?.clearSelection()
    }

    /**
     * Own messages take their right margin from getSideMargin, while other messages get a fixed
     * space_super_small left margin. The remaining three margins are kept, and reassigning
     * layoutParams makes the view pick up the change.
     */
    override fun updateMargins() {
        if (isMe()) {
            getContentView()?.let { view ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    getSideMargin(),
                    params.bottomMargin
                )
                view.layoutParams = params
            }
        } else {
            getContentView()?.let { view ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    context.resources.getDimension(R.dimen.space_super_small).toInt(),
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                view.layoutParams = params
            }
        }
    }

    /**
     * A set mediaCount wins, then mediaCountUpload, then 0. For example, an upload count of 3 with
     * a null mediaCount gives 3, and a mediaCount of 5 gives 5.
     */
    override fun getMediaCount(): Int {
        val album = item?.messageContent?.album

        var count = album?.mediaCountUpload ?: 0
        album?.mediaCount?.let { count = it }
        return count
    }

    /**
     * A list longer than MAX_VISIBLE_ITEMS is cut to its first four entries, while a shorter one
     * is copied whole. For example, 9 items over the limit yield indexes 0 to 3.
     */
    override fun getMediaList(): List<ResultMedia> {
        val mList = getAlbumMediaList()
        val showItems = mutableListOf<ResultMedia>()
        if (mList.size > MediaConfig.MAX_VISIBLE_ITEMS) {
            showItems.clear()
            for (i in 0 until 4) {
                showItems.add(mList[i])
            }
        } else {
            showItems.addAll(mList)
        }
        return showItems
    }

    /**
     * Each stored media entry is tagged with the album's id, or an empty id when that is null. A
     * missing album or media list yields a new empty list.
     */
    override fun getAlbumMediaList(): ArrayList<ResultMedia> {
        val msgAlbum = item?.messageContent?.album
        return msgAlbum?.mediaAlbums?.map {
            val albumIdT = msgAlbum.albumId ?: ""
            it.toResultMedia(albumIdT)
        }?.toMutableList() as ArrayList<ResultMedia>? ?: ArrayList()
    }

    override fun bind(item: T, position: Int, viewType: Int) {
        super.bind(item, position, viewType)

        // The selection checker is bound before any album content, and only when the subclass
        // supplies a checker view.
        getCheckerView()?.let {
            MessageViewHolder.bindCheckbox(this, it)
        }

        when {
            // With no media list, a blurred thumbnail of the first media stands in for the whole
            // album.
            getMediaRecyclerView() == null -> {
                createViews()?.let {
                    this.item?.messageContent?.album?.let { msgAlbum ->
                        val albumId = msgAlbum.albumId ?: ""
                        msgAlbum.mediaAlbums?.firstOrNull()?.let { first ->
                            when (first.mediaType) {
                                MediaType.IMAGE -> {
                                    it.overlayView?.visibility = View.GONE
                                }
                                MediaType.VIDEO -> {
                                    it.overlayView?.visibility = View.VISIBLE
                                    it.durationView.text = msgAlbum.mediaAlbums?.firstOrNull()?.durationTimeStr
                                }
                                else -> Unit
                            }
                        }

                        val mAttachments = msgAlbum.mediaAlbums?.map { album ->
                            album.toResultMedia(albumId)
                        }?.toMutableList()

                        it.placeholderView?.visibility = View.GONE
                        it.thumbView?.let { view ->
                            ImageUtils.loadMediaBlurred(view, mAttachments?.firstOrNull())
                        }
                        // A missing display time reaches the formatter as an empty string.
                        it.timeView.text = TimeUtils.formatTimeOnly(
                            this.item?.messageContent?.displayTimeMessage ?: ""
                        )
                    }
                }
                // In the shown subclasses, each createViews call wraps the same binding views, so
                // this second call targets the views filled just above.
                createViews()?.let {
                    it.cardView.let { view ->
                        setupLongClick(view)
                        view.setOnClickListener {
                            handleClick()
                        }
                    }
                    setupLayout(it.layoutView)
                }
            }
            else -> {
                // With a media list, card taps and long presses on list cells both go to
                // handleClick, while a tap on a cell opens that media.
                createViews()?.let {
                    it.cardView.let { view ->
                        setupLongClick(view)

                        setupLayout(it.layoutView)
                        view.setOnClickListener {
                            handleClick()
                        }

                        adapter?.onItemClick = { _, media, view ->
                            onMediaViewClick(view, media)
                        }

                        // Touch events on list cells are forwarded to onTouchDown.
                        adapter?.onItemTouch = { _, _, event ->
                            onTouchDown(event)
                        }

                        adapter?.onItemLongClick = { _, _ ->
                            handleClick()
                        }
                    }
                }
            }
        }

        // Runs on both paths. A known album action gets a localized label looked up by tag with a
        // default string, any other action gets empty text, and the album name is bound into the
        // message view.
        createViews()?.let {
            this.item?.messageContent?.album?.let { album ->
                val actionName = when (album.actionName) {
                    AlbumAction.CREATE_ALBUM -> {
                        UiText2.instance.getString(
                            R.string.tag_album_message_type_004,
                            R.string.def_album_message_type_004
                        )
                    }

                    AlbumAction.ADD_MEDIA -> {
                        UiText2.instance.getString(
                            R.string.tag_album_message_type_005,
                            R.string.def_album_message_type_005
                        )
                    }

                    else -> ""
                }

                MessageViewHolder.bindSimpleText(
                    this, it.messageView, album.albumName
                )
                it.actionView.text = actionName
            }
        }
    }

    /**
     * Bundles the views a layout exposes to bind. The overlay, thumbnail and placeholder default
     * to null, and bind reaches them only through safe calls, so a layout can leave them out.
     */
    class AlbumViews(
        val messageView: MessageTextView,
        val actionView: TextView,
        val overlayView: View? = null,
        val durationView: TextView,
        val thumbView: ImageView? = null,
        val placeholderView: View? = null,
        val timeView: TextView,
        val cardView: View,
        val layoutView: View
    )

    /**
     * bind calls this up to three times per bind; a null result skips every album-specific fill
     * and click setup in bind.
     */
    abstract fun createViews(): AlbumViews?

    companion object {
        const val ZERO_INDEX = 0
    }
}
