package app.chatroom.adapter

import androidx.recyclerview.widget.RecyclerView
import activity.observers.ChatMessageItem
import callback.isValidIndex
import app.chat.messages.EmptyMediaMessageItem
import app.chat.messages.MessageContentItem
import app.chat.messages.PlaceholderMessageItem
import app.chatroom.actions.PagingState
import app.model.Sticker2
import scroll.MessageContentHelper
import enums.ContentType
import enums.MediaExpireAction
import enums.MessageStatus
import model.WarningType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import java.util.Collections

class ChatMessageAdapter(val isEditable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {
    var keyword: String? = null
    var actionListener: OnChatMessageActionListener? = null
    var scrollListener: OnMessagesScrollListener? = null
    var previewMessage: MessageContent? = null
    var contentClickListener: ((Sticker2) -> Unit)? = null

    var blocked = false

    fun toggleMediaSelection(position: Int, key: String) {
        items.run {
            if (position.isValidIndex(this)) {
                this[position].messageContent?.run {
                    media?.run {
                        // An unknown key gives -1, which the index check skips.
                        val index = indexOfFirst { it.mediaRefKey == key }
                        if (index.isValidIndex(this)) this[index]?.let { it.isSelected = !it.isSelected }
                    }
                    // The message counts as selected when the number of selected media equals the
                    // number of usable media, e.g. 3 usable and 3 selected. With null media both
                    // sides are null, so it becomes true.
                    this.isSelected =
                        (media?.filter { it.isCanUseMedia }?.size == media?.count { it.isSelected })
                }
            }
        }
    }

    var isLoading = false
    var isEmpty = false
    var allSelected =
        false
    override fun isPinViewer() = isEditable
    override fun isSearchMessageMode() = isEmpty
    var isEditing = false
    var recyclerView: RecyclerView? = null
    var hasFooterItem = false
    var hasHeaderItem = false
    val items = ArrayList<ChatMessageItem>()
    fun setTrailingPlaceholder(add: Boolean) {
        if (add) {
            // At most one trailing placeholder is kept; removal takes the last one.
            if (items.none { it is PlaceholderMessageItem }) {
                val placeholderItem = PlaceholderMessageItem(998)
                items.add(placeholderItem)
                notifyItemInserted(items.size)
            }
        } else {
            val index = items.indexOfLast { it is PlaceholderMessageItem }
            if (index.isValidIndex(items)) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        // The flag follows the request even when no row was added or removed.
        hasFooterItem = add
    }
    fun setHeaderPlaceholder(add: Boolean) {
        if (add) {
            if (items.none {it is EmptyMediaMessageItem}) {
                val headerPlaceholdItem = EmptyMediaMessageItem(999)
                // The header goes in at 0, so every other position moves down by one.
                items.add(0, headerPlaceholdItem)
                notifyItemInserted(0)
            }
        } else {
            val index = items.indexOfFirst { it is EmptyMediaMessageItem}
            if (index.isValidIndex(items)) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        hasHeaderItem = add
    }

    var selectionMode: Int = 0
    var pendingMessages = ArrayList<MessageContent>()
    fun restoreSelection(messageList: List<ChatMessageItem>) {
        // Store the status which messages is selected
        val pendingMap: Map<String?, MessageContent> = if (pendingMessages.size > 0) {
            pendingMessages.associateBy { it.referenceKey }
        } else {
            mutableMapOf()
        }
        // Only messages whose referenceKey matches a pending message take its selection. Media
        // missing from the pending copy keep their own flag.
        if (pendingMap.isNotEmpty()) {
            messageList.forEach {
                it.messageContent?.run {
                    pendingMap[referenceKey]?.run {
                        it.messageContent?.isSelected = isSelected
                        it.messageContent?.media?.forEach { message ->
                            message.isSelected =
                                media?.firstOrNull { message.mediaRefKey == it.mediaRefKey }?.isSelected
                                    ?: message.isSelected
                        }
                    }
                }
            }
        }
    }

    lateinit var addToNoteState: PagingState
    fun onItemAction(key: String?, action: Int, position: Int?) {
        // Stored before the per-media loop because isCanSelect below reads selectionMode.
        selectionMode = action
        position?.run {
            if (position.isValidIndex(items)) {
                val message = items[position].messageContent
                // Non-album, non-note content items toggle one media item. return@run skips the
                // whole-message toggle below but still runs the action switch after it.
                if ((items[position] is MessageContentItem
                            ) && (message?.contentType!= ContentType.ALBUM)
                    && (message?.contentType!= ContentType.NOTE)
                ) {
                    // Toggle the media with the given key, then sync the message selection
                    key?.run {
                        items[position].media?.indexOfFirst { it.mediaRefKey == key }?.run {
                            val media = items[position].media
                            if (media != null && isValidIndex(media)) media[this].run {
                                isSelected = !isSelected
                            }
                        }
                        val count = items[position].media?.count {
                            it.isSelected
                        } ?: 0
                        val album = items[position].media?.filter {
                            it.isCanSelect(selectionMode) && it.isCanUseMedia
                        }?.size
                        val expiredAction = if (message != null) {
                            getMediaExpireState(false, false, message, key)
                        } else {
                            null
                        }

                        when {
                            // Action 2 selects the message only when every selectable, usable
                            // media item is selected, so 2 of 3 gives false.
                            action == 2 -> {
                                message?.isSelected = album != null && count == album
                                message?.run { updateSelection(this, true) }
                            }
                            action == 5 ->{
                                message?.isSelected = true
                                message?.run { updateSelection(this, true) }
                            }
                            else -> {
                                when(expiredAction) {
                                    // The media flag was already toggled above; only the message
                                    // selection is left unchanged here.
                                    MediaExpireAction.SHOW_DIALOG -> {
                                        actionListener?.onShowWarningDialogError(
                                            WarningType.VIDEO_EXPIRE, position,
                                            message, false, key
                                        )
                                    }
                                    MediaExpireAction.SHOW_PROGRESS -> {
                                        message?.isSelected = album != null && count == album
                                        message?.run { updateSelection(this, true) }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    return@run
                }
                // Albums and notes toggle as a whole message. Album media are each inverted rather
                // than set to match.
                message?.run {
                    isSelected = !isSelected
                    updateSelection(this, false)
                    when (contentType) {
                        ContentType.ALBUM -> media?.forEach { it.isSelected = !it.isSelected }
                        else -> {
                            //Do nothing
                        }
                    }
                }
            }
        }

        when (action) {
            // Actions 1 and 4 leave selection mode, reset the add-to-note paging and clear every
            // message and media flag.
            1,4 -> {
                pendingMessages = ArrayList()
                // addToNoteState is lateinit and must be set before action 1 or 4 reaches here.
                addToNoteState.pageIndex = 0
                addToNoteState.pageSize = 0
                addToNoteState.hasMore = false
                addToNoteState.isLoading = false
                allSelected = false
                isEditing = false
                items.forEach { item ->
                    item.messageContent?.isSelected = false
                    (item as? MessageContentItem)?.let {
                        it.content.media?.forEach {
                            it.isSelected = false
                        }
                    }

                    if (item.messageContent?.contentType == ContentType.FILE) {
                        item.messageContent?.clearMediaIsSelect()
                    }
                }
            }
            6 -> {
                // Adding Note
                addToNoteState = validateAddToNote()
                updateNoteWarnings()
            }
        }
        // Selection can change on any row, so every row is rebound.
        notifyItemRangeChanged(0, items.size)
    }

    lateinit var mediaCallback: ChatScrollListener
    lateinit var itemCallback: ChatScrollStateListener
    lateinit var decorationListener: ScrollEndTask
    lateinit var contentHelper: MessageContentHelper
    fun setMessagesScrollListener(listener: OnMessagesScrollListener) {
        this.scrollListener = listener

        recyclerView?.run {
            // Removing before adding keeps repeated calls from registering the listeners twice.
            // Both callbacks must be initialised once recyclerView is set.
            removeOnScrollListener(mediaCallback)
            removeOnScrollListener(itemCallback)
            addOnScrollListener(mediaCallback)
            addOnScrollListener(itemCallback)
        }
    }

    fun updateMessages(messageList: List<ChatMessageItem>) {
        messageList.forEach { newMessage ->
            val content = newMessage.messageContent
            // Failed messages are handled separately: they are moved to the end instead of being
            // merged.
            if (content?.status != MessageStatus.FAIL) {
                val existingItem = items.find {
                    it.messageContent?.referenceKey == content?.referenceKey
                }
                if (existingItem != null) {
                    var foundPositions = items.indexOf(existingItem)

                    if (content != null) {
                        if (content.cancelMessage) {
                             // A cancelled message that is being previewed also closes the
                             // preview.
                             if(previewMessage?.referenceKey == content.referenceKey) hidePreview()
                             scrollListener?.onMessageCancel(newMessage.messageContent)
                        }
                    }

                    if (foundPositions.isValidIndex(items)) {
                        val oldMessage = items[foundPositions]
                        // Carries the row's selection over to the incoming copy so an update does
                        // not clear it.
                        newMessage.selected = oldMessage.selected
                        // A message whose old status is not complete is removed and re-added
                        // through addMessage, so its position is recomputed. A completed one is
                        // replaced in place.
                        if(!oldMessage.isStatusComplete()) {
                            items.removeAt(foundPositions)
                            notifyItemRemoved(foundPositions)
                            val atBottom = isAtBottom()
                            addMessage(newMessage, atBottom, !atBottom, isLoadMore = true)
                        } else {
                            items[foundPositions] = newMessage
                            notifyItemChanged(foundPositions)
                        }
                    }
                    if (newMessage.messageContent != null) {
                        if (newMessage.messageContent?.cancelMessage == true)
                            // Refreshes the read state of the row after the found position once a
                            // message is cancelled.
                            updateItemReadState(++foundPositions)
                    }


                } else {
                    val atBottom = isAtBottom()
                    addMessage(newMessage, atBottom, !atBottom, isLoadMore = true)

                }
            } else {
                // Replace the failed message and move it to the end of the list
                val failedMsgIndex = items.indexOfFirst {
                    it.messageContent?.referenceKey == content?.referenceKey
                }
                // indexOfFirst gives -1 when the failed message is not listed yet; such a message
                // is dropped here, not added.
                if (failedMsgIndex >= 0 && failedMsgIndex.isValidIndex(items)) {
                    items[failedMsgIndex] = newMessage

                    // Bubbles the replaced failed message to the end by adjacent swaps, so the
                    // others keep their order. Example: with 5 items and the failed one at 2,
                    // swaps (2,3) and (3,4) leave it at 4 and shift the old 3 and 4 up by one.
                    for (i in failedMsgIndex until items.lastIndex) {
                        Collections.swap(items, i, i + 1)
                    }

                    notifyItemMoved(failedMsgIndex, items.lastIndex)
                    notifyItemRangeChanged(failedMsgIndex, items.lastIndex)
                }
            }
        }
    }

    companion object{
        /**
         * Held in the companion, so the count is shared by every adapter instance.
         */
        var maxSelectionCount = 0
    }
}
