package app.chatroom.adapter

import activity.observers.ChatMessageItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.chat.messages.MessageContentItem
import enums.AlbumAction
import enums.ContentType
import enums.MessageStatus
import app.model.Sticker2
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import gochat.thai.app.utils.TimeUtils
import java.util.Calendar

class ChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {

    val items = ArrayList<ChatMessageItem>()

    var previewMessage: MessageContent? = null

    var messageClickListener: ((MessageContent) -> Unit)? = null

    var noteClickListener: ((Note) -> Unit)? = null

    var contentClickListener: ((Sticker2) -> Unit)? = null

    var onContactClick: ((ShareContact) -> Unit)? = null

    var pendingMessages: ArrayList<MessageContent> = ArrayList()

    var onAlbumClick: ((MsgAlbum) -> Unit)? = null

    var onItemChanged: ((Int, ChatMessageItem) -> Unit)? = null

    var scrollListener: OnMessagesScrollListener? = null

    var blocked: Boolean = false

    var isLoading: Boolean = false
    var highlightedIndex: Int = 0
    var isHighlighted: Boolean = false

    var isGroupedByTime: Boolean = false
    var isBusy: Boolean = false

    var bottomArrowVisible: Boolean = false

    var selectionMode: Int = 1
    var allSelected: Boolean = false

    var recyclerView: RecyclerView? = null

    var lastTopToBottomMessageId: String? = null
    var lastBottomToTopMessageId: String? = null
    var lastBottomScreenMessageId: String? = null

    var lastGroupDataTime: Long = 0L

    /**
     * Only messages with at least one shareable media item contribute, and they contribute their
     * selected media count. Messages without media add 0.
     */
    fun countShareableMedia(): Int = collectSelectedMessages().sumOf { it.media?.takeIf { it.filter { it.isCanShare }.size >= 1 }?.count { it.isSelected } ?: 0 }
    /**
     * A message with more than one selectable media counts its selected, usable media. Three
     * selectable media with two selected gives 2. Otherwise takeIf yields null and the whole
     * message counts as 1 if it is selected.
     */
    fun countSelectableMedia(): Int = pendingMessages.sumOf { it.media?.takeIf { it.filter { it.isCanSelect(selectionMode) }.size > 1 }?.count { it.isSelected && it.isCanUseMedia } ?: if (it.isSelected) 1 else 0 }


    fun getSelectedPositions(): ArrayList<Int> =
        ArrayList(items.flatMapIndexed { i, item ->
            when {
                // A selected message takes precedence, so each position appears at most once.
                item.messageContent?.isSelected == true -> listOf(i)
                item is MessageContentItem -> if(item.content.media?.any { it.isSelected } == true) listOf(i) else emptyList()
                else -> emptyList()
            }
        }.sorted())

    fun removeItem(position: Int) {
        if (!isValidIndex(position, items)) return
        // This runs before removeAt, so position and position + 1 still refer to the list as it
        // was before the removal.
        updateItemReadState(this, position + 1, position, 4)

        items.removeAt(position)
        notifyItemRemoved(position)

        // Both thresholds use the post-removal list. With 100 items left and position 80, 100 - 79
        // = 21 < 30, so the newest end is reloaded. A removal at position 10 reloads from the
        // start of the list instead.
        val isCloseToEnd = isValidIndex(position - 1, items) && (items.size - (position - 1)).toLong() < 30L
        if (isValidIndex(position + 1, items) && (position + 1).toLong() < 30L) {
            loadMessagesAfter(true)
        }
        if (isCloseToEnd) {
            loadLastMessage(true)
        }
    }

    fun updateSelection(message: MessageContent, isSelected: Boolean) {
        // Pending messages are matched by their reference key
        val referenceKey = message.referenceKey

        val index = pendingMessages.indexOfFirst { it.referenceKey == referenceKey }
        val isCurrentlyInList = index != -1

        val hasSelectedMedia = message.media?.any { it.isSelected } ?: false

        if (isSelected) {
            if (isCurrentlyInList) {
                if (hasSelectedMedia) {
                    // Replace the stored object to capture state changes
                    val replaceIndex = pendingMessages.indexOfFirst { it.referenceKey == referenceKey }
                    if (replaceIndex != -1) {
                        pendingMessages[replaceIndex] = message
                    }
                    return
                }
                // No media is selected anymore, so the message is removed
                pendingMessages.remove(message)
            } else if (hasSelectedMedia) {
                pendingMessages.add(message)
            }
        } else if (!isCurrentlyInList) {
            pendingMessages.add(message)
        } else {
            pendingMessages.removeAt(index)
        }
    }

    fun hidePreview() {
        previewMessage = null
        scrollListener?.onHidePreviewMessage(visible = true)
        // Resetting this lets handleScroll show the bottom arrow again.
        bottomArrowVisible = false
        if (!isAtBottom()) scrollListener?.onShowBottomArrowScroll(visible = true)
    }

    fun isPreviewable(message: MessageContent?): Boolean {
        // This is the index just past the last laid-out child. When it falls outside items,
        // lastVisibleMessage is null and the FAIL check passes. The casts require an attached
        // RecyclerView with a LinearLayoutManager.
        val lastPosition = (recyclerView?.layoutManager as LinearLayoutManager).let {
            it.findFirstVisibleItemPosition() + it.childCount
        }
        val lastVisibleMessage: MessageContent? = items.takeIf { isValidIndex(lastPosition, it) }?.get(lastPosition)?.messageContent
        return lastVisibleMessage?.status != MessageStatus.FAIL
                && message?.contentType != ContentType.GROUP
                && message?.album?.actionName != AlbumAction.RENAME_ALBUM
                && message?.album?.actionName != AlbumAction.DELETE_MEDIA
                && message?.album?.actionName != AlbumAction.DELETE_ALBUM
                && message?.album?.actionName != AlbumAction.DOWNLOAD_ALBUM
                && (recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() < items.size - 1
                && lastVisibleMessage?.referenceKey != message?.referenceKey
    }

    fun isAtBottom(): Boolean {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount
        // A value of 1 or less means nothing useful is laid out yet. Example: first visible 90
        // with 10 children and 100 items gives 100, which counts as the bottom.
        return lastVisibleItemPosition <= 1 || lastVisibleItemPosition == items.size
    }

    fun isMessageSelected(messageKey: String?): Boolean {
        val message = pendingMessages.firstOrNull { it.referenceKey == messageKey }
        return message != null && message.isSelected
    }

    fun loadMessagesAfter(force: Boolean) {
        if (isHighlighted && !force) return
        // The anchor is the first item that carries messageContent.
        items.firstOrNull { it.messageContent != null }?.messageContent?.let {
            scrollListener?.onLoadMessagesAfter(it)
        }
    }

    fun loadLastMessage(force: Boolean) {
        if (isHighlighted && !force) return
        // The anchor is the last item whose status is not FAIL, searched from the end.
        items.reversed().firstOrNull { it.messageContent?.status != MessageStatus.FAIL }?.messageContent?.let { message ->
            scrollListener?.onLoadLastMessage(message)
        }
    }

    fun handleScroll(scrollDirection: Int) {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        val lastVisibleItem = firstVisibleItemPosition + visibleItemCount

        // highlightedIndex is never allowed below the number of visible children.
        if (highlightedIndex < visibleItemCount) {
            highlightedIndex = visibleItemCount
        }

        // isLoading gates repeated callbacks. This method only sets it and never clears it.
        if (lastVisibleItem < totalItemCount && !isLoading) {
            isLoading = true
            scrollListener?.onLastItemVisibleInScreen(lastVisibleItem)
        }

        if (isBusy) {
            if (isValidIndex(lastVisibleItem, items)) {
                val currentItem = items[lastVisibleItem]
                val visibleMessage = currentItem.messageContent

                // Callbacks fire only when the message id changes. The id is recorded even when
                // null, so non-message rows also reset it.
                if (lastBottomScreenMessageId != visibleMessage?.messageId) {
                    scrollListener?.onMessageBottomScreenScrolling(visibleMessage)
                }
                lastBottomScreenMessageId = visibleMessage?.messageId
            }

            if (isValidIndex(firstVisibleItemPosition, items)) {
                val currentItem = items[firstVisibleItemPosition]
                val visibleMessage = currentItem.messageContent

                // The header label is sent only when the top item's group time changes and is
                // positive. It reads as today, yesterday, or dd/MM/yyyy.
                if (lastGroupDataTime != currentItem.groupDataTime) {
                    if (currentItem.groupDataTime > 0) {
                        val dateMillis = currentItem.groupDataTime
                        val uiText = UiText2.getInstance()
                        val receivedDate = Calendar.getInstance().apply {
                            timeInMillis = dateMillis
                        }

                        val groupDataTime = when {
                            TimeUtils.isToday(dateMillis) -> uiText.getText(R.string.tag_chat_room_003, R.string.def_chat_room_003)
                            TimeUtils.isYesterday(dateMillis) -> uiText.getText(R.string.tag_chat_room_004, R.string.def_chat_room_004)
                            else -> TimeUtils.formatMillis(receivedDate.timeInMillis, "dd/MM/yyyy")
                        }
                        scrollListener?.onMessageTopScreenScrolling(visibleMessage, groupDataTime)
                    }
                }
                lastGroupDataTime = currentItem.groupDataTime
            }

            if (scrollDirection < 0) {
                // Scrolling with a negative direction inspects the item just past the last visible
                // child. A positive direction inspects the last visible child itself.
                if (isValidIndex(lastVisibleItem, items)) {
                    val currentItem = items[lastVisibleItem]
                    val visibleMessage = currentItem.messageContent
                    if (lastBottomToTopMessageId != visibleMessage?.messageId) {
                        scrollListener?.onMessageBottomToTopScrolling(visibleMessage, isGroupedByTime)
                    }
                    lastBottomToTopMessageId = visibleMessage?.messageId
                }
                // Within five items of index 0, earlier content is requested. Without force this
                // is skipped while isHighlighted is set.
                if (firstVisibleItemPosition <= 5) {
                    loadMessagesAfter(false)
                }
            } else if (scrollDirection > 0) {
                if (isValidIndex(lastVisibleItem - 1, items)) {
                    val currentItem = items[lastVisibleItem - 1]
                    val visibleMessage = currentItem.messageContent
                    if (lastTopToBottomMessageId != visibleMessage?.messageId) {
                        scrollListener?.onMessageTopToBottomScrolling(visibleMessage, isGroupedByTime)
                    }
                    lastTopToBottomMessageId = visibleMessage?.messageId
                }
                if ((totalItemCount - lastVisibleItemPosition) <= 5 || isAtBottom()) {
                    loadLastMessage(false)
                }
            }
        }

        // hidePreview only re-shows the arrow when not at the bottom, so here the arrow is always
        // hidden afterwards.
        if (isAtBottom()) {
            hidePreview()
            scrollListener?.onShowBottomArrowScroll(visible = false)
        } else if (!bottomArrowVisible) {
            scrollListener?.onShowBottomArrowScroll(visible = true)
        }
    }

    fun refreshPinnedMessages() {
        // Clear every current pin, then pin the messages listed by the room
        val pinnedItems = items.filter { it.messageContent?.isPin == true }
        // Iterating a copy keeps the loop independent of items. Each index is looked up again
        // before notifying.
        for (item in pinnedItems.toList()) {
            val index = items.indexOf(item)
            item.messageContent?.isPin = false
            notifyItemChanged(index)
        }
        // Only the first item with a matching messageId is pinned.
        getCurrentRoom()?.pinMessage?.forEach { messageId ->
            items.firstOrNull { it.messageContent?.messageId == messageId }?.let { item ->
                val index = items.indexOf(item)
                item.messageContent?.isPin = true
                notifyItemChanged(index)
            }
        }
    }

}
