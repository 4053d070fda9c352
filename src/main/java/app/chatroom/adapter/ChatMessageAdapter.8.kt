package app.chatroom.adapter

import activity.observers.ChatMessageItem
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.chat.messages.MessageContentItem
import app.chat.messages.ReceivedMessageItem
import app.chat.viewholder.MessageViewHolder
import app.chatroom.actions.PagingState
import enums.ContentType
import app.model.MediaType
import model.WarningType
import app.event.EventBus
import app.event.ExpireContent
import app.model.Sticker2
import app.sticker.StickerDownloadUpdate
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import timber.log.Timber

// This excerpt is the tail of the adapter class. It covers media-expiry updates, sticker
// and unavailable-message updates, the add-to-note checks and warnings, and view attach/detach.
// Used here, declared in other parts:
//   fun collectSelectedMessages(): ArrayList<MessageContent>
//   fun countSelectedMedia(): Int
//   fun countShareableMedia(): Int
//   fun getIndexLastMessageByRefKey(refKey: String): Int
class ChatMessageAdapter(
    private val roomProvider: () -> Room?,
    private val roomIdSupplier: () -> String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {

    // ---- Callbacks ----
    var actionListener: OnChatMessageActionListener? = null
    var messageClickListener: ((MessageContent) -> Unit)? = null
    var onMessageAction: ((MessageContent) -> Unit)? = null
    var noteClickListener: ((Note) -> Unit)? = null
    var albumClickListener: ((MsgAlbum) -> Unit)? = null
    var contentClickListener: ((Sticker2) -> Unit)? = null

    // ---- Constants / state ----
    var selectionMode = 0
    var allSelected = false
    var isEditing = false
    var addToNoteState: PagingState? = null

    // ---- Data ----
    private val items = arrayListOf<ChatMessageItem>()

    /**
     * The position must be a valid index into items. A row with no message content uses an empty
     * MessageContent, and the row is redrawn even when it is not a MessageContentItem.
     */
    override fun updateMessageMediaExp(position: Int, select: Boolean) {
        val itemEvt = items[position]
        val message = itemEvt.messageContent ?: MessageContent()
        val medias = message.media

        if (itemEvt is MessageContentItem) {
            // Unselecting expires and deselects only the selected videos. Any other change posts
            // expiry for every media item.
            if (!message.isSelected && !select) {
                // ยกเลิกการเลือกข้อความ
                medias?.forEach { media ->
                    if (media.isSelected && media.type == MediaType.VIDEO) {
                        EventBus.post(ExpireContent(message.messageId, media.mediaRefKey))
                        media.isSelected = false
                    }
                }
            } else {
                // เลือกข้อความ
                medias?.forEach { media ->
                    EventBus.post(ExpireContent(message.messageId, media!!.mediaRefKey))
                }
            }
        }
        notifyItemChanged(position)
    }

    override fun updateMessageSticker(stickers: MutableList<StickerDownloadUpdate>) {

        stickers.forEach { newSticker ->
            val stickerId = newSticker.stickerId
            // An item matches when its own sticker or its reply's sticker has the downloaded id,
            // and both can match.
            items.filter {
                val id = it.sticker?.stickerId
                val replyId = it.replyContent?.sticker?.stickerId
                id == stickerId || replyId == stickerId
            }.forEach { item ->
                var replied = false
                item.replyContent?.let { replyContent ->
                    if (replyContent.sticker?.stickerId == stickerId) {
                        // A reply sticker only receives the file path, while the message's own
                        // sticker also takes the download state.
                        replyContent.sticker?.pathFile = newSticker.pathFile
                        replied = true
                    }
                }
                val sticker = item.sticker
                if (sticker != null && sticker.stickerId == stickerId) {
                    sticker.attachment = newSticker.state
                    sticker.pathFile = newSticker.pathFile
                } else if (!replied) return@forEach
                items.indexOf(item).let {
                    if (isValidIndex(it, items)) notifyItemChanged(it)
                }
            }
        }

    }

    override fun updateMessageUnavailable(msgList: List<MessageContent>) {
        msgList.forEach { msg ->
            val messageRef = msg.referenceKey
            // Only the last item with this reference key is replaced, so earlier duplicates keep
            // their old view type.
            val index = getIndexLastMessageByRefKey(messageRef)
            if (isValidIndex(index, items)) {
                (items[index] as ChatMessageItem).messageContent?.let {
                    // Rebuilding the item as a ReceivedMessageItem changes how the row binds.
                    // Items with null content are left unchanged.
                    val item = ReceivedMessageItem(it, it.isMe())
                    items[index] = item
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Validate when action add to note.
     */
    fun canAddToNote(content: MessageContent, position: Int): Pair<Boolean, Boolean> {
        if (selectionMode == MODE_SHARE_MESSAGES) {
            if (countSelectedMedia() > 0) {
                addToNoteState = validateAddToNote()
                // This is the file count plus one for the item being added. With 10 files already
                // selected the count is 11, which is over MESSAGE_COUNT, so the file warning is
                // shown.
                val count = addToNoteState?.pageSize?.plus(1) ?: 0
                val page = addToNoteState?.pageIndex ?: 0
                when (content.contentType) {
                    ContentType.FILE -> {
                        return when {
                            // A file is refused without a warning while any media is selected.
                            addToNoteState?.hasMore == true -> false to false
                            count <= MESSAGE_COUNT -> true to false
                            else -> {
                                actionListener?.onShowWarningDialogError(
                                    WarningType.ERROR_LIMIT_FILE,
                                    position,
                                    content,
                                    false,
                                    null
                                )
                                false to true
                            }
                        }
                    }

                    ContentType.TEXT -> {
                        return when {
                            // At most MESSAGE_PAGING text messages are accepted, so 30 passes and
                            // 31 shows the warning.
                            page <= MESSAGE_PAGING -> true to false
                            else -> {
                                actionListener?.onShowWarningDialogError(
                                    WarningType.ERROR_LIMIT_TEXT,
                                    position,
                                    content,
                                    false,
                                    null
                                )
                                false to true
                            }
                        }
                    }

                    ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE -> {
                        return when {
                            // Media is refused without a warning while any file is selected.
                            addToNoteState?.isLoading == true -> false to false
                            else -> {
                                val mediaCount = countShareableMedia()
                                Timber.d("getMessageSelected messageMediaCount: $mediaCount")
                                if (mediaCount <= MESSAGE_COUNT) {
                                    true to false
                                } else {
                                    actionListener?.onShowWarningDialogError(
                                        WarningType.ERROR_LIMIT_MEDIA,
                                        position,
                                        content,
                                        false,
                                        null
                                    )
                                    false to true
                                }
                            }
                        }
                    }

                    else -> return true to false
                }
            }
            return true to false
        }
        return true to false
    }

    /**
     * The PagingState fields are reused as counters here: hasMore means media is selected,
     * isLoading means a file is selected, pageIndex is the text count and pageSize is the file
     * count. canAddToNote and updateNoteWarnings read them with these meanings.
     */
    override fun validateAddToNote(): PagingState {
        var hasMedia = false
        var hasFile = false
        var textCount = 0
        var fileCount = 0
        val selectedItems = collectSelectedMessages()

        for (message in selectedItems) {
            when (message.contentType) {

                ContentType.TEXT -> {
                    textCount++
                }

                ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE -> {
                    hasMedia = true
                }

                ContentType.FILE -> {
                    hasFile = true
                    fileCount++
                }

                else -> Unit
            }
        }
        return PagingState().also {
            it.hasMore = hasMedia
            it.isLoading = hasFile
            it.pageIndex = textCount
            it.pageSize = fileCount
        }
    }

    /**
     * Expired media are deselected first. If every media item has expired, the whole message is
     * deselected. A message with no media keeps its selection.
     */
    override fun validateMediaExpire(content: MessageContent?): Boolean {
        var CountMedia = content?.media?.size ?: 0
        var isMediaExp = 0
        content?.media?.forEach {
            if (it.isMediaExp) {
                it.isSelected = false
                isMediaExp += 1
            }
        }
        if (CountMedia > 0 && CountMedia == isMediaExp) {
            content?.isSelected = false
        }

        val mediaCanShare = content?.mediaCanShare?.size ?: 0
        val mediaIsSelected = content?.mediaIsSelected?.size ?: 0

        // This is true only when the message is still selected and every shareable media item is
        // selected. For example, if all 3 media items have expired, the message is deselected and
        // the result is false.
        return content != null
                && content.isSelected
                && mediaCanShare > 0
                && mediaCanShare == mediaIsSelected
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is MessageViewHolder) {
            holder.onBindFinished()
        }
    }

    /**
     * Recomputes the add-to-note state and shows a warning snackbar when media
     * or files are newly part of the selection.
     */
    fun updateNoteWarnings() {
        addToNoteState = validateAddToNote()

        // Both latches are reset before the warnings are checked, so a warning can show again
        // after its selection empties.
        if (addToNoteState?.pageSize == 0) allSelected = false
        if (countShareableMedia() == 0) isEditing = false

        val mediaCount = countShareableMedia()

        fun enableEditing(shouldValidate: Boolean) {
            if (shouldValidate && !allSelected) {
                isEditing = true
                actionListener?.onShowWarningSnackBar(
                    UiText2.instance.getString(
                        R.string.tag_add_to_note_error_005,
                        R.string.def_add_to_note_error_005
                    )
                )
            }
        }

        // isEditing latches the media warning so it shows only once. It is cleared above only when
        // shareable media drops to zero, and while allSelected is set the media warning stays off.
        if (mediaCount > 0 && !isEditing) enableEditing(true) else enableEditing(false)

        // Warn once when selected files are present, unless the media warning is active.
        val pageCount = addToNoteState!!.pageSize

        fun enableAllSelected(shouldValidate: Boolean) {
            if (shouldValidate && !isEditing) {
                allSelected = true
                actionListener?.onShowWarningSnackBar(
                    UiText2.instance.getString(
                        R.string.tag_add_to_note_error_004,
                        R.string.def_add_to_note_error_004
                    )
                )
            }

        }

        // allSelected latches the file warning in the same way and is cleared when no files are
        // selected. If media and files first appear together, the media warning wins, because
        // isEditing is set first and blocks this warning.
        if (pageCount > 0 && !allSelected) enableAllSelected(true) else enableAllSelected(false)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is app.chat.viewholder.MessageViewHolder) {
            holder.lazyDelegate.value.dispose()
        }
    }
}

/**
 * This value is compared against selectionMode in canAddToNote.
 */
private const val MODE_SHARE_MESSAGES = 6
/**
 * This is the upper limit for both selected files and shareable media when adding to a note.
 */
private const val MESSAGE_COUNT = 10
private const val MESSAGE_PAGING = 30
