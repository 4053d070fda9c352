package app.chatroom.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.chat.messages.DateHeaderItem
import app.chat.messages.MediaMessageItem
import app.chat.realm.MemberRepository
import app.chatroom.actions.PagingState
import di.Injector
import app.model.Sticker2
import enums.ContentType
import enums.MediaExpireAction
import enums.MessageStatus
import model.WarningType
import app.tasks.DeferredAction
import activity.observers.ChatMessageItem
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import java.util.ArrayList

class ChatMessageAdapter(
    val roomProvider: () -> Room?,
    val roomIdSupplier: () -> String?,
    val isEditable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {
    companion object {
        var maxSelectionCount = 0

        fun handleMessageClick(
            adapter: ChatMessageAdapter,
            item: ChatMessageItem
        ) {
            // The item is found again by reference key, so a click from a row that has since been
            // removed does nothing.
            val messageIndex = adapter.indexOfReferenceKey(item)
            if (!isValidIndex(messageIndex, adapter.items)) {
                return
            }
            // Modes 2 and 5 accept any message, modes 3 and 6 accept messages that did not fail,
            // mode 7 accepts only images, videos and media that did not fail.
            val mode = adapter.selectionMode
            if (mode != 2 && mode != 5) {
                val acceptedByStatus = (mode == 3 || mode == 6) &&
                        item.messageContent?.status != MessageStatus.FAIL
                if (!acceptedByStatus) {
                    if (adapter.selectionMode != 7) return
                    val messageContent = item.messageContent
                    if (messageContent?.contentType != ContentType.IMAGE &&
                        item.messageContent?.contentType != ContentType.VIDEO &&
                        item.messageContent?.contentType != ContentType.MEDIA
                    ) {
                        return
                    }
                    if (item.messageContent?.status == MessageStatus.FAIL) {
                        return
                    }
                }
            }

            val targetItem = adapter.items[messageIndex]
            val isShare = !(adapter.selectionMode == 1 && adapter.selectionMode == 4)

            // Pending messages are never selectable.
            val shouldAllowSelection =
                targetItem.messageContent?.status != MessageStatus.PENDING
            val canSelect = targetItem.isCanSelection(adapter.selectionMode)
            val msg = targetItem.messageContent

            // A message without content is checked as an empty MessageContent.
            val mediaExpireState = adapter.getMediaExpireState(
                true,
                true,
                targetItem.messageContent ?: MessageContent(),
                null
            )

            // Outside modes 2 and 5, the click goes on only for the EXPIRED_IMAGE, EXPIRED_THUMB
            // and FORCE_EXPIRE states. EXPIRED_VIDEO shows a warning and stops.
            val shouldClear = when (adapter.selectionMode) {
                2, 5 -> true
                else -> when (mediaExpireState) {
                    MediaExpireAction.EXPIRED_IMAGE -> {
                        msg?.let {
                            adapter.actionListener?.onShowWarningDialogError(
                                WarningType.VIDEO_EXPIRE,
                                messageIndex,
                                it,
                                false,
                                null
                            )
                        }
                        true
                    }
                    MediaExpireAction.EXPIRED_VIDEO -> {
                        msg?.let {
                            adapter.actionListener?.onShowWarningDialogError(
                                WarningType.VIDEO_EXPIRE,
                                messageIndex,
                                it,
                                false,
                                null
                            )
                        }
                        false
                    }
                    MediaExpireAction.EXPIRED_THUMB -> true
                    MediaExpireAction.FORCE_EXPIRE -> true
                    else -> {
                        false
                    }
                }
            }
            if (isShare && shouldAllowSelection && canSelect && shouldClear) {
                val isMediaItem = targetItem is MediaMessageItem
                val multiMedia = targetItem.media
                // A media message with more than one selectable, usable media item is not toggled
                // here as a whole. The click still reaches the selection update below.
                val selectedCount = multiMedia?.filter {
                    it.isCanSelect(adapter.selectionMode) && it.isCanUseMedia
                }?.size ?: 0
                if (!isMediaItem || selectedCount <= 1) {
                    targetItem.messageContent?.let {
                        it.isSelected = targetItem.messageContent?.isSelected == false
                    }
                    val selected = targetItem.messageContent?.isSelected ?: false
                    val mediaCount = msg?.media?.size ?: 0
                    // Both branches amount to at least one media item. Selecting marks only usable
                    // media, while deselecting clears every media item.
                    when {
                        mediaCount == 1 && msg?.isSelected == true ||
                                mediaCount > 1 && msg?.isSelected == true -> msg?.media?.forEach {
                            if (it.isCanUseMedia) it.isSelected = true
                        }
                        mediaCount == 1 && msg?.isSelected == false ||
                                mediaCount > 1 && msg?.isSelected == false -> msg?.media?.forEach {
                            it.isSelected = false
                        }
                    }

                    // The count is taken after the toggle above, so limit checks compare against
                    // the new state.
                    val currentSelectedCount = adapter.countSelectedMessages()

                    when (adapter.selectionMode) {
                        3 -> {
                            // Mode 3 is capped by maxSelectionCount. While that stays 0, every
                            // click on a message not yet selected is reverted.
                            if (currentSelectedCount >= maxSelectionCount &&
                                !adapter.isMessageSelected(msg?.referenceKey)
                            ) {
                                msg?.apply {
                                    isSelected = !isSelected
                                }
                                adapter.onSelectionLimitReached?.invoke()
                                return
                            }
                        }
                        6 -> {
                            // If the first flag from canAddToNote is false, the toggle is reverted
                            // and all media is cleared before the selection update.
                            if (!adapter.canAddToNote(
                                    msg ?: MessageContent(),
                                    messageIndex
                                ).first
                            ) {
                                msg?.apply {
                                    isSelected = !isSelected
                                }
                                msg?.media?.forEach { media ->
                                    media.isSelected = false
                                }
                            }
                        }
                        7 -> {
                            // Mode 7 has a fixed cap of 50 selected messages. When the count,
                            // taken after the toggle, reaches it and this message is not already
                            // counted as selected, the toggle is reverted, a warning is shown, and
                            // no selection update follows.
                            if (currentSelectedCount >= 50 &&
                                !adapter.isMessageSelected(msg?.referenceKey)
                            ) {
                                msg?.apply {
                                    isSelected = !isSelected
                                }
                                msg?.let {
                                    adapter.actionListener?.onShowWarningDialogError(
                                        WarningType.SELECTED_OVER_FIFTY_ITEMS,
                                        messageIndex,
                                        it,
                                        false,
                                        null
                                    )
                                }
                                return
                            }
                        }
                    }
                }

                msg?.let { adapter.updateSelection(it, false) }

                // In mode 6, when the second flag from canAddToNote is set, the toggle is undone
                // again and the media cleared. Only then is the selection update repeated.
                if (adapter.selectionMode == 6 &&
                    adapter.canAddToNote(
                        msg ?: MessageContent(),
                        messageIndex
                    ).second && msg != null
                ) {
                    msg.isSelected = !msg.isSelected
                    msg.media?.forEach { media ->
                        media.isSelected = false
                    }
                    adapter.updateSelection(msg, false)
                } else {
                    adapter.selectMessage(targetItem.messageContent, messageIndex)
                }
            }
        }

        fun addMessage(
            adapter: ChatMessageAdapter,
            message: ChatMessageItem,
            scrollToBottom: Boolean = true,
            showPreview: Boolean = false,
            needInsert: Boolean = true,
            onLoadingMessage: Boolean = false
        ) {
            adapter.run {
                // Whether the message is added, and at which position
                val insertTarget: Pair<Boolean, Int>
                if (onLoadingMessage) {
                    val targetTime = message.messageContent?.messageTimeStamp ?: 0L
                    var isSortedPosition = -1
                    // Scans from the end for the last item that is not later than the new message
                    // and has not failed. A missing timestamp counts as 0. Example: times [10, 20,
                    // 30] and target 25 give index 1, so the message goes in at 2.
                    for (i in items.indices.reversed()) {
                        val currentTime =
                            items[i].messageContent?.messageTimeStamp ?: 0L
                        if (currentTime > targetTime) continue
                        if (items[i].messageContent?.status != MessageStatus.FAIL) {
                            isSortedPosition = i
                            break
                        }
                    }

                    // Nothing is added when a non-empty list has no earlier non-failed item, or
                    // when the message itself failed. An empty list gives -1 + 1 = 0, so the
                    // message becomes the first item.
                    insertTarget = if (isSortedPosition <= -1 && items.isNotEmpty() ||
                        message.status == MessageStatus.FAIL
                    ) {
                        Pair(false, 0)
                    } else {
                        // If the match is a date header from a later group, step back one so the
                        // message lands before that header, not under it.
                        val shouldInsert = if (isValidIndex(isSortedPosition, items) &&
                            items[isSortedPosition] is DateHeaderItem &&
                            items[isSortedPosition].groupDataTime > message.groupDataTime
                        ) {
                            isSortedPosition - 1
                        } else {
                            isSortedPosition
                        }
                        Pair(true, shouldInsert + 1)
                    }
                } else {
                    // Live messages are dropped when the same reference key is already listed. A
                    // message that has not failed and is older than the last item is also dropped.
                    // Otherwise it is appended at the end.
                    val existing = items.lastOrNull {
                        it.messageContent?.referenceKey == message.messageContent?.referenceKey
                    }
                    val canAdd = if (existing == null) {
                        val lastItem = items.lastOrNull()
                        !(lastItem != null && message.status != MessageStatus.FAIL &&
                                (message.messageContent?.messageTimeStamp ?: 0L) <
                                (lastItem.messageContent?.messageTimeStamp ?: 0L))
                    } else {
                        false
                    }
                    insertTarget = Pair(canAdd, items.size)
                }

                val (shouldAdd, targetIndex) = insertTarget
                if (shouldAdd) {
                    var finalInsertIndex = targetIndex
                    if (needInsert) {
                        // New non-failed messages go in before the first failed item, so failed
                        // messages stay at the bottom.
                        if (message.messageContent?.status != MessageStatus.FAIL &&
                            !onLoadingMessage
                        ) {
                            // New messages go before the first failed one
                            items.firstOrNull { it.messageContent?.status == MessageStatus.FAIL }?.let {
                                finalInsertIndex = items.indexOf(it)
                            }
                        }
                    }
                    message.selected = shouldShowHeader(
                        this,
                        message,
                        null,
                        finalInsertIndex - 1,
                        2
                    )
                    // When loading, the item now at the insert position will follow the new
                    // message. Its header flag is recomputed against the message, and the row is
                    // rebound.
                    if (onLoadingMessage) {
                        getItemAt(finalInsertIndex)?.also {
                            it.selected = shouldShowHeader(
                                this,
                                it,
                                message,
                                0,
                                4
                            )
                            this.notifyItemChanged(finalInsertIndex)
                        }
                    }
                    // A date header is added only when no header for this message's group exists
                    // anywhere in the list. Failed messages never get one. A new header and
                    // message make one two-row insert.
                    val hasDateHeader = items.size > 0 &&
                            items.firstOrNull {
                                it.groupDataTime == message.groupDataTime && it is DateHeaderItem
                            } != null
                    if (hasDateHeader) {
                        items.add(finalInsertIndex, message)
                        this.notifyItemRangeInserted(finalInsertIndex, 1)
                    } else {
                        if (message.messageContent?.status != MessageStatus.FAIL) {
                            message.messageContent?.let { content ->
                                val referenceDate =
                                    ChatItemFactory.formatDateLabel(content.displayDateTimeMessage!!.time)
                                items.add(
                                    finalInsertIndex,
                                    DateHeaderItem(
                                        referenceDate,
                                        content.displayDateTimeMessage!!,
                                        4
                                    )
                                )
                                items.add(finalInsertIndex + 1, message)
                                this.notifyItemRangeInserted(finalInsertIndex, 2)
                            }
                        } else {
                            items.add(finalInsertIndex, message)
                            this.notifyItemRangeInserted(finalInsertIndex, 1)
                        }
                    }

                    if (showPreview) {
                        // The position is looked up after insertion, because a date header may
                        // have shifted it.
                        val lastItemIndex = items.indexOf(message)
                        val lastMessage = message.messageContent
                        if (message.messageContent?.isMe() != true && isPreviewable(lastMessage) &&
                            lastMessage != null
                        ) {
                            previewMessage = lastMessage
                            bottomArrowVisible = true
                            actionListener?.onShowPreviewMessage(lastMessage, lastItemIndex)
                        }
                    }

                    // Scrolls to the last item in the list. This is not always the new message,
                    // because failed messages can sit below it. Nothing happens if the last item
                    // has no content.
                    if (scrollToBottom) {
                        val lastItem = items.lastOrNull()
                        if (lastItem != null) {
                            val lastItemIndex = items.indexOf(lastItem)
                            lastItem.messageContent?.let {
                                actionListener?.onNeedScroll(it, lastItemIndex)
                                scrollListener?.onShowBottomArrowScroll(false)
                            }
                        }
                    }
                }
            }
        }
    }

    var blocked: Boolean = false
    var isLoading: Boolean = false
    var isEmpty: Boolean = false
    var isHighlighted: Boolean = false
    var highlightedIndex: Int = -1
    var searchKeyword: String? = null
    var isGroupedByTime: Boolean = true
    var chatRoomId: Long = 0L
    var keyword: String? = null
    var recyclerView: RecyclerView? = null
    var addToNoteState: PagingState = PagingState()
    var context: Context? = null
    var userId: String? = null
    var isEditing: Boolean = false
    var messageSelectedListener: ((MessageContent, Int) -> Unit)? = null
    var selectionMode: Int = 1
    var onSelectionLimitReached: (() -> Unit)? = null
    var isBusy: Boolean = false
    /**
     * addMessage changes this list and notifies the matching range each time. Any other change
     * needs the same notify calls so the RecyclerView stays in step.
     */
    val items: ArrayList<ChatMessageItem> = arrayListOf()
    var pendingItems: ArrayList<ChatMessageItem> = arrayListOf()
    var bottomArrowVisible: Boolean = false
    var allSelected: Boolean = false
    var isPending: Boolean = false
    var isRefreshing: Boolean = false
    var scrollListener: OnMessagesScrollListener? = null
    var previewMessage: MessageContent? = null
    var messageClickListener: ((MessageContent) -> Unit)? = null
    var albumClickListener: ((MsgAlbum) -> Unit)? = null
        set
    var onMessageAction: ((MessageContent) -> Unit)? = null
    var onMediaAction: ((String, ResultMedia) -> Unit)? = null
    var actionListener: OnChatMessageActionListener? = null
        set
    var noteClickListener: ((Note) -> Unit)? = null
    var onContactClick: ((ShareContact) -> Unit)? = null
    var onItemChanged: ((Int, ChatMessageItem) -> Unit)? = null
    var contentClickListener: ((Sticker2) -> Unit)? = null

    val memberRepository = Injector.inject(MemberRepository::class.java)

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var fileDownloadListener: OnFileDownloadListener? = null

    val itemCallback = ChatScrollStateListener(this)
    val mediaCallback = ChatScrollListener(this)
    val decorationListener = ScrollEndTask(this)
    val deferredAction = DeferredAction(2, this)
}
