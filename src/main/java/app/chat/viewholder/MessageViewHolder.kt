package app.chat.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import activity.observers.ChatMessageItem
import app.callback.ImageUtils
import app.event.EventBus
import app.event.MessageDestructTimerEvent
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Base of the chat room's message rows: holds the bound item and the display (selection) mode,
 * the callbacks the adapter wires in, the selection checkbox, touch and long-press handling and
 * the message popup menu (copy, reply, share, pin, unpin, unsend, delete, album, note, report).
 *
 * Display modes 0, 1 and 4 show messages normally (1 and 4 open the popup on a long press); every
 * other mode selects messages.
 */
abstract class MessageViewHolder<T : ChatMessageItem>(view: View) : RecyclerView.ViewHolder(view) {

    /** Item of the last bind; null before the first. */
    @JvmField var item: T? = null
    @JvmField var displayMode: Int = 0

    @JvmField var chatRoomListener: ChatRoomAdapterListener? = null
    @JvmField var actionListener: OnChatMessageActionListener? = null
    @JvmField var fileDownloadListener: OnFileDownloadListener? = null
    /** Fires on any touch of the message before it is handled. */
    @JvmField var onTouchCallback: ((Any?) -> Unit)? = null
    /** Fires when a long press opens the popup or a popup item ends it. */
    @JvmField var onLongClick: ((Any?) -> Unit)? = null
    @JvmField var onContentClick: ((MessageContent) -> Unit)? = null
    @JvmField var onItemClick: ((ChatMessageItem) -> Unit)? = null
    @JvmField var onRetryClick: ((ChatMessageItem?) -> Unit)? = null
    /** Toggles the message (refKey null) or one of its media in selection mode. */
    @JvmField var onSelectAction: ((ChatMessageItem, String?) -> Unit)? = null
    @JvmField var onMediaAction: ((String, ResultMedia) -> Unit)? = null
    @JvmField var onNoteClick: ((Note) -> Unit)? = null

    /** Popup shown by the last long press, kept so a self-destructing message can close it. */
    @JvmField var popupMenu: PopupWindow? = null
    @JvmField var isSelfDestructing: Boolean = false
    @JvmField var selfDestructSubscription: Disposable? = null

    /** Raw screen position of the last touch; the popup opens there. */
    private var touchX = 0
    private var touchY = 0

    @JvmField val context: Context = itemView.context

    /** The message's own view (bubble, card); null when the layout has none. */
    open fun getContentView(): View? = null

    /** The full-width row around the message; taps on it count as selection taps. */
    open fun getPaddingView(): ViewGroup? = null

    /** Time of the message; null when the layout has none. Likewise the slots below. */
    open fun getTimeView(): TextView? = null
    open fun getNameView(): TextView? = null
    open fun getAvatarView(): ImageView? = null
    open fun getBubbleView(): View? = null
    open fun getSelfDestructContainer(): ViewGroup? = null

    /** Adjusts the content view's side margins after a bind. */
    open fun updateMargins() {}

    open fun bind(item: T, displayMode: Int, position: Int) {
        this.item = item
        this.displayMode = displayMode
        val content = item.messageContent
        getTimeView()?.text = content?.displayTimeMessage ?: ""
        val sender = content?.getSenderId()?.let { getMemberById(it) }
        getNameView()?.let { bindSimpleText(it, sender?.userDisplayName) }
        getAvatarView()?.let { avatar ->
            val url = sender?.avatar
            if (!url.isNullOrEmpty()) ImageUtils.loadImageWithPlaceholder(avatar, url)
        }
        if (content == null || content.destructTime <= 0) getSelfDestructContainer()?.visibility = View.GONE
        updateMargins()
    }

    /** Called by the adapter when the row leaves the screen. */
    open fun onViewRecycled() {
        selfDestructSubscription?.dispose()
        selfDestructSubscription = null
    }

    fun isSelectionType(): Boolean = displayMode != 0 && displayMode != 1 && displayMode != 4

    /** Whether the bound item can be picked in the current selection mode. */
    fun isSelectable(): Boolean = item?.isCanSelection(displayMode) == true

    fun isMe(): Boolean = item?.messageContent?.isMe() == true

    fun getMemberById(id: String): Member? = chatRoomListener?.getMemberById(id)

    fun findMember(id: String): Member? = getMemberById(id)

    fun onTouchDown(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchX = event.rawX.toInt()
            touchY = event.rawY.toInt()
        }
    }

    /** Remembers where the view is touched (for the popup) and reports the touch. */
    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener(view: View) {
        view.setOnTouchListener { _, event ->
            onTouchDown(event)
            if (event.action == MotionEvent.ACTION_DOWN) onTouchCallback?.invoke(Unit)
            false
        }
    }

    fun getTouchListener(view: View) = setupTouchListener(view)

    /** A long press opens the message popup in the display modes that allow it. */
    fun setupLongClick(view: View) {
        view.setOnLongClickListener { v ->
            onTouchCallback?.invoke(Unit)
            if (displayMode == 1 || displayMode == 4) {
                showPopupMenu(v)
                true
            } else {
                false
            }
        }
    }

    /** Shows the selection checker in selection mode, checked as the item is. */
    fun bindCheckbox(checker: View) {
        val current = item
        if (isSelectionType() && current != null && isSelectable()) {
            checker.visibility = View.VISIBLE
            checker.isSelected = current.messageContent?.isSelected ?: current.selected
            checker.setOnClickListener {
                onTouchCallback?.invoke(Unit)
                onSelectAction?.invoke(current, null)
            }
        } else {
            checker.visibility = View.GONE
            checker.setOnClickListener(null)
        }
    }

    /** Sets the text and shows the view, or hides it when there is no text. */
    fun bindSimpleText(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * A message that failed to send was tapped (its error view is anchor): the resend/delete
     * dialog opens, and the choice goes to the action listener with the message and its position.
     */
    fun showFailDialog(context: Context, message: MessageContent, position: Int, anchor: View) {
        val activity = context as? androidx.fragment.app.FragmentActivity ?: return
        val dialog = gochat.thai.app.presentation.dialog.ChatFailTabDialog()
        dialog.arguments = android.os.Bundle()
        dialog.onItemSelected = { failDialog, item ->
            failDialog.dismiss()
            actionListener?.onItemClickFailMenu(anchor, message, item, position)
        }
        dialog.show(activity.supportFragmentManager, "tag_chat_fail")
    }

    /**
     * Opens the popup of actions the bound message allows, at the last touch. positionImageAdapter,
     * mediaRefKey and mediaId name the media of a multi-media message the press was on.
     */
    fun showPopupMenu(
        view: View,
        positionImageAdapter: Int? = null,
        mediaRefKey: String? = null,
        mediaId: String? = null
    ) {
        val current = item ?: return
        val listener = actionListener ?: return
        onLongClick?.invoke(Unit)
        val layout = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        val popup = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val position = bindingAdapterPosition
        fun add(label: Int, enabled: Boolean, click: View.OnClickListener) {
            if (!enabled) return
            val row = TextView(view.context)
            row.setText(label)
            val pad = (12 * view.resources.displayMetrics.density).toInt()
            row.setPadding(pad * 2, pad, pad * 2, pad)
            row.setOnClickListener(click)
            layout.addView(row)
        }
        add(R.string.popup_copy, current.isEnableCopy, CopyClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_reply, current.isEnableReply, ReplyClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_share, current.isEnableShare, ShareClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_pin, current.isEnablePin, PinClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_unpin, current.isEnableUnPin, UnpinClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_add_to_album, current.isEnableAddToAlbum, AddToAlbumClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_add_to_note, current.isEnableAddToNote, AddToNoteClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_unsend, current.isEnableUnsent, UnsendClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_delete, current.isEnableDelete, DeleteClickListener(popup, this, position, positionImageAdapter, mediaRefKey, mediaId))
        add(R.string.popup_report, current.isEnableReport, ReportClickListener(popup, this))
        if (layout.childCount == 0) return
        popupMenu = popup
        popup.showAtLocation(view, android.view.Gravity.NO_GRAVITY, touchX, touchY)
        listener.onShowPopup(Pair(popup, current.messageContent?.referenceKey))
    }

    /** Views of the self-destruct countdown of a message. */
    class SelfDestructViews(val selfDestructLayout: View, val timeText: TextView)

    /** Follows the destruct timer of the bound message until it ends. */
    fun bindSelfDestruct(message: MessageContent, views: SelfDestructViews) {
        selfDestructSubscription?.dispose()
        if (message.destructTime <= 0) {
            views.selfDestructLayout.visibility = View.GONE
            selfDestructSubscription = null
            return
        }
        isSelfDestructing = true
        val consumer = SelfDestructConsumer(message, this, message, views)
        selfDestructSubscription = EventBus.observe(MessageDestructTimerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ consumer.accept(it) }, { })
    }

    companion object {
        const val DEFAULT_FLAG = 0
        @JvmStatic
        fun bindCheckbox(holder: MessageViewHolder<*>, checker: View) = holder.bindCheckbox(checker)

        @JvmStatic
        fun bindSimpleText(holder: MessageViewHolder<*>, textView: TextView, value: String?) =
            holder.bindSimpleText(textView, value)

        /** Java form of showPopupMenu; bit 2 of defaults leaves positionImageAdapter unset. */
        @JvmStatic
        fun showPopupMenu(holder: MessageViewHolder<*>, view: View, positionImageAdapter: Int,
                          mediaRefKey: String?, mediaId: String?, defaults: Int) =
            holder.showPopupMenu(view, if (defaults and 2 != 0) null else positionImageAdapter, mediaRefKey, mediaId)
    }
}
