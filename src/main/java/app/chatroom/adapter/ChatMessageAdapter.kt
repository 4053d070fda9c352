/*
 * Holds the chat room's rows in items, serves them to a RecyclerView, and answers the
 * ChatRoomAdapterListener questions its view holders ask about the room, its members and its
 * messages. Rows arrive through addMessages and addMessage, which keep timestamp order and put a
 * MediaMessageItem date row before the first message of a new day, and through updateMessages and
 * processUpdates. Removal goes through removeOrphanSystemItem and removeItem, so that no date row
 * is left without messages. Selection lives in three places that must change together: the
 * isSelected flags on each message and medium, the pendingMessages list that updateSelection
 * keeps, and selectionMode, set by onItemAction. handleScroll is driven by ChatScrollListener and
 * ChatScrollStateListener. It reports visible messages and asks for more pages near either end of
 * the list.
 */
package app.chatroom.adapter

import activity.observers.ChatMessageItem
import albumdetail.SettingsActionClickListener
import albumdetail.SettingsClickListener
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.chat.MessageEventData
import app.chat.actions.ItemActionClickListener
import jp.GridAlbumHolder
import jp.CompactAlbumHolder
import jp.TripleAlbumHolder
import jp.PairAlbumHolder
import app.chat.click.HolderActionClickListener
import app.chat.click.HolderHeaderClickListener
import app.chat.click.LeftHolderHeaderClickListener
import enums.DeleteAction
import app.chat.file.FileMessageHolder
import app.chat.file.FileMessageViewHolder
import app.chat.handlers.DataBindingInflater
import app.chat.handlers.NavigationClickListener
import app.chat.listeners.StickerMessageViewHolder
import app.chat.listeners2.ContactShareViewHolder
import app.chat.listeners2.ShareMessageViewHolder
import app.chat.media.ChatMediaClickHandler
import app.chat.media.ChatMediaLongClickHandler
import app.chat.media.ChatMediaSelectHandler
import app.chat.media.ChatMediaTouchHandler
import app.chat.media.FailedMessageClickListener
import app.chat.media.ImageUploadProgressConsumer
import app.chat.media.LeftChatMediaClickHandler
import app.chat.media.LeftChatMediaLongClickHandler
import app.chat.media.LeftChatMediaTouchHandler
import app.chat.media2.LeftMediaSetClickHandler
import app.chat.media2.LeftMediaSetLongClickHandler
import app.chat.media2.LeftMediaSetTouchHandler
import app.chat.media2.MediaSetActionClickListener
import app.chat.media2.MediaSetClickHandler
import app.chat.media2.MediaSetHeaderClickListener
import app.chat.media2.MediaSetLongClickHandler
import app.chat.media2.MediaSetSelectHandler
import app.chat.media2.MediaSetTouchHandler
import app.chat.media2.UploadProgressConsumer
import app.chat.media2.UploadingMediaClickListener
import app.chat.media2.UploadingRetryClickListener
import app.chat.mediagroup.LeftMediaGroupClickHandler
import app.chat.mediagroup.LeftMediaGroupLongClickHandler
import app.chat.mediagroup.LeftMediaGroupTouchHandler
import app.chat.mediagroup.MediaGroupActionListener
import app.chat.mediagroup.MediaGroupClickHandler
import app.chat.mediagroup.MediaGroupLongClickHandler
import app.chat.mediagroup.MediaGroupSelectHandler
import app.chat.mediagroup.MediaGroupTouchHandler
import app.chat.mediapicker.ViewClickListener
import app.chat.message2.LinkMessageViewHolder
import app.chat.message2.MediaMessageViewHolder
import app.chat.message2.NoteMediaGridHolder
import app.chat.message2.NoteMessageHolder
import app.chat.message2.NoteMessageViewHolder
import app.chat.message2.NoteSingleMediaHolder
import app.chat.message3.LeftReplyMessageViewHolder
import app.chat.message3.LeftBasicMessageViewHolder
import app.chat.message3.ResendClickListener
import app.chat.message3.RightReplyMessageViewHolder
import app.chat.message3.GroupLeftMessageViewHolder
import app.chat.message3.ViewAllClickListener
import app.chat.message3.ViewAllFromHeaderClickListener
import app.chat.messages.EmptyMediaMessageItem
import app.chat.messages.MediaMessageItem
import app.chat.messages.UnsharedMessageItem
import app.chat.messages.FlaggedMessageItem
import app.chat.messages.StatuslessMessageItem
import app.chat.messages.ExtendedFlaggedMessageItem
import app.chat.messages.ExtendedMessageItem
import app.chat.messages.BasicMessageItem
import app.chat.messages.NotifyMessageItem
import app.chat.messages.MarkedMessageItem
import app.chat.messages.MessageContentItem
import app.chat.messages.NonShareableMessageItem
import app.chat.messages.PlaceholderMessageItem
import app.chat.messages.ReceivedMessageItem
import app.chat.realm.MemberRepository
import app.chat.sticker.LeftStickerMessageViewHolder
import unnamed.createGroupActionMessageText as buildGroupActionText
import app.chat.viewholder.GroupViewHolder
import app.chat.viewholder.MessageViewHolder
import app.chat.viewholder.MessageViewHolder2
import app.chat.viewholder.ProfileViewHolder
import app.chat.viewholder.ContactViewHolder
import app.chatroom.actions.PagingState
import app.chatroom.listeners.CallLeftViewHolder
import app.chatroom.listeners.CallRightViewHolder
import app.databinding.ActionButtonsBinding
import app.databinding.CallItemBaseBinding
import app.databinding.CardLayoutBinding
import app.databinding.CardListBinding
import app.databinding.CardListBinding2
import app.databinding.CardListBinding3
import app.databinding.CardListItemBinding
import app.databinding.CardMessageBinding
import app.databinding.CardProgressBinding
import app.databinding.ChatBubbleBinding2
import app.databinding.ChatImageGridBinding
import app.databinding.ChatItemBinding
import app.databinding.ChatListBinding2
import app.databinding.ChatMediaItemBinding
import app.databinding.ChatMessageBinding5
import app.databinding.ChatMessageLayoutBinding
import app.databinding.ChatTextItemBinding
import app.databinding.ContactRowBinding2
import app.databinding.ConversationCardBinding
import app.databinding.ExtendedBaseBinding
import app.databinding.ItemInfoBinding
import app.databinding.MediaMessageBinding2
import app.databinding.ChatMessageItemBinding2
import app.databinding.ChatMessageBinding3
import app.databinding.TextRowBinding
import app.databinding.ItemBaseBinding
import app.databinding.ChatCardBinding
import app.databinding.ListContentBinding
import app.databinding.MediaMessageBinding
import app.databinding.MessageBubbleBaseBinding
import app.databinding.MessageCardBaseBinding
import app.databinding.MessageCardBinding4
import app.databinding.MessageContentBinding
import app.databinding.MessageItemBaseBinding
import app.databinding.RootLayoutBinding
import app.databinding.TextMessageBinding2
import app.databinding.WorkingHoursBinding
import di.Injector
import app.event.EventBus
import app.event.ExpireContent
import app.event.ResultMediaUploadProgress
import app.model.MediaType
import app.model.Sticker2
import app.sticker.StickerDownloadUpdate
import app.storage.UiText2
import app.tasks.DeferredAction
import app.util.albumMessage
import app.viewholder2.SelfDestructViewHolder
import com.snocko.goochat.R
import download.DownloadStatus
import enums.AlbumAction
import enums.ContentType
import enums.MediaExpireAction
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import gochat.thai.app.utils.TimeUtils
import io.realm.RealmList
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import model.GroupPermission
import model.SessionType
import model.WarningType
import timber.log.Timber
import android.annotation.SuppressLint
import app.callback.ImageUtils
import com.google.gson.reflect.TypeToken

/**
 * roomProvider is called on every room query, so answers always come from the room the caller
 * holds at that moment. roomIdSupplier feeds textSearchMessage. isEditable is reported as
 * isPinViewer and decides whether UPDATE events in processUpdates rebuild a row or remove it.
 */
class ChatMessageAdapter(
    val roomProvider: () -> Room?,
    val roomIdSupplier: (() -> String?)?,
    val isEditable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {

    /**
     * handleMessageClick and addMessage take the adapter as an argument; the adapter's own code
     * calls them with this.
     */
    companion object {
        /**
         * Shared by every adapter instance. Each onBindViewHolder overwrites it from
         * R.integer.max_share_message, and mode 3 reads it as the selection limit.
         */
        var maxSelectionCount = 0

        /**
         * Toggles a whole message when its row is tapped in a selection mode. The steps are: check
         * that the mode accepts the message, let the expiry state decide whether to go on, flip
         * the message and its usable media, undo the flip when the mode's limit is hit, record the
         * change in pendingMessages, and redraw through selectMessage. A mode outside 2, 3, 5, 6
         * and 7 returns at once.
         */
        fun handleMessageClick(
            adapter: ChatMessageAdapter,
            item: ChatMessageItem
        ) {
            // The row is found again by reference key, so an item object a holder kept from an
            // older bind still finds its current row. -1 ends the call.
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
                    // Reached in mode 7, in any mode outside 2, 3, 5 and 6, or for a failed
                    // message in mode 3 or 6. Only mode 7 can go on from here.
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

            // A message still PENDING can never be toggled.
            val shouldAllowSelection =
                targetItem.messageContent?.status != MessageStatus.PENDING
            val canSelect = targetItem.isCanSelection(adapter.selectionMode)
            val msg = targetItem.messageContent

            // isMe and canSelected are passed as true with no media key, so getMediaExpireState
            // judges the whole media list by the sender's rules.
            val mediaExpireState = adapter.getMediaExpireState(
                true,
                true,
                targetItem.messageContent ?: MessageContent(),
                null
            )

            // Modes 2 and 5 always go on. Otherwise the state decides. EXPIRED_IMAGE shows the
            // expiry warning and goes on. EXPIRED_VIDEO shows the warning and stops. EXPIRED_THUMB
            // and FORCE_EXPIRE go on without a warning. Any other state stops before anything is
            // flipped or recorded.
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
                // A MediaMessageItem with two or more usable media that can be picked in this mode
                // is not flipped as a whole. For such a row only updateSelection and selectMessage
                // below run.
                val isMediaItem = targetItem is MediaMessageItem
                val multiMedia = targetItem.media
                val selectedCount = multiMedia?.filter {
                    it.isCanSelect(adapter.selectionMode) && it.isCanUseMedia
                }?.size ?: 0
                if (!isMediaItem || selectedCount <= 1) {
                    targetItem.messageContent?.let {
                        // isSelected == false yields the opposite flag, so a selected message
                        // becomes unselected and the reverse.
                        it.isSelected = targetItem.messageContent?.isSelected == false
                    }
                    val selected = targetItem.messageContent?.isSelected ?: false
                    val mediaCount = msg?.media?.size ?: 0
                    // The media follow the new message flag. When it is on, only media with
                    // isCanUseMedia are ticked; when it is off, all media are cleared. A message
                    // without media matches neither branch.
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

                    // Counted after the flip, so the tapped row is already in the count.
                    val currentSelectedCount = adapter.countSelectedMessages()

                    when (adapter.selectionMode) {
                        // Mode 3. At or above maxSelectionCount, a message whose pendingMessages
                        // copy is not already selected has its flip undone,
                        // onSelectionLimitReached fires and nothing is recorded. With a limit of
                        // 20, a tap that brings the count to 20 is undone.
                        3 -> {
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
                            // Mode 6. When canAddToNote's first value refuses, the flip is undone
                            // and every medium cleared, but the call still goes on to record and
                            // redraw.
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
                            // Mode 7 applies a fixed cap of 50 in the same way as mode 3, and
                            // reports it through the SELECTED_OVER_FIFTY_ITEMS warning rather than
                            // onSelectionLimitReached.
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

                // Passed isSelected false, updateSelection adds the message to pendingMessages if
                // absent and removes it if present.
                msg?.let { adapter.updateSelection(it, false) }

                // In mode 6, when canAddToNote's second value shows that a limit warning was just
                // raised, the message is flipped back, its media cleared and its pendingMessages
                // entry toggled again. Otherwise the row is redrawn and the listener told through
                // selectMessage.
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

        /**
         * Inserts one row and keeps the list ordered by messageTimeStamp, with failed messages at
         * the end. A date row goes in before the message when no date row with its groupDataTime
         * exists yet. onLoadingMessage picks a sorted position; otherwise only appending is
         * allowed. needInsert lets a new message go in before the failed rows. The last three
         * flags control the preview and the scroll after insertion.
         */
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
                // Sorted path. The scan runs from the end, skips rows newer than the message and
                // failed rows, and anchors on the first older-or-equal row; a row without content
                // counts as time 0. With times [100, 200, FAIL 300] and a message at 150, index 2
                // is skipped as failed, index 1 as newer, and index 0 anchors, so the message goes
                // in at 1.
                if (onLoadingMessage) {
                    val targetTime = message.messageContent?.messageTimeStamp ?: 0L
                    var isSortedPosition = -1
                    for (i in items.indices.reversed()) {
                        val currentTime =
                            items[i].messageContent?.messageTimeStamp ?: 0L
                        if (currentTime > targetTime) continue
                        if (items[i].messageContent?.status != MessageStatus.FAIL) {
                            isSortedPosition = i
                            break
                        }
                    }

                    // Not added when nothing in a non-empty list is older, or when the message
                    // itself failed. On an empty list the anchor is -1, so the message goes in at
                    // 0.
                    insertTarget = if (isSortedPosition <= -1 && items.isNotEmpty() ||
                        message.status == MessageStatus.FAIL
                    ) {
                        Pair(false, 0)
                    } else {
                        // If the anchor is a MediaMessageItem of a later day than the message, the
                        // insert moves in front of that date row, so the message stays under its
                        // own day.
                        val shouldInsert = if (isValidIndex(isSortedPosition, items) &&
                            items[isSortedPosition] is MediaMessageItem &&
                            items[isSortedPosition].groupDataTime > message.groupDataTime
                        ) {
                            isSortedPosition - 1
                        } else {
                            isSortedPosition
                        }
                        Pair(true, shouldInsert + 1)
                    }
                } else {
                    // Append path. A message whose referenceKey is already present is never added
                    // again. A message that did not fail and is older than the last row is dropped
                    // rather than placed; a failed message is always appended.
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
                    // For example, [A, B, FAIL F] plus a new message C puts C at 2, ahead of F.
                    if (needInsert) {
                        if (message.messageContent?.status != MessageStatus.FAIL &&
                            !onLoadingMessage
                        ) {
                            // New messages go before the first failed one
                            items.firstOrNull { it.messageContent?.status == MessageStatus.FAIL }?.let {
                                finalInsertIndex = items.indexOf(it)
                            }
                        }
                    }
                    // On these items, selected holds the group-start mark from isGroupStart,
                    // worked out against the row that will sit just before the new one; it is not
                    // the user's selection.
                    message.selected = isGroupStart(
                        message,
                        null,
                        finalInsertIndex - 1,
                    )
                    // The row now at the insert index will follow the new message, so its
                    // group-start mark is worked out again against the new message and the row
                    // redrawn.
                    if (onLoadingMessage) {
                        getItemAt(finalInsertIndex)?.also {
                            it.selected = isGroupStart(
                                it,
                                message,
                            )
                            this.notifyItemChanged(finalInsertIndex)
                        }
                    }
                    // If any date row for the message's day exists, only the message is inserted.
                    val hasDateHeader = items.size > 0 &&
                            items.firstOrNull {
                                it.groupDataTime == message.groupDataTime && it is MediaMessageItem
                            } != null
                    if (hasDateHeader) {
                        items.add(finalInsertIndex, message)
                        this.notifyItemRangeInserted(finalInsertIndex, 1)
                    } else {
                        if (message.messageContent?.status != MessageStatus.FAIL) {
                            // A new day gets a date row built from displayDateTimeMessage followed
                            // by the message, and the two are reported as one insert of 2. A null
                            // displayDateTimeMessage makes the !! throw, and a message without
                            // content is not inserted on this path. Failed messages never get
                            // their own date row.
                            message.messageContent?.let { content ->
                                val referenceDate =
                                    ChatItemFactory.formatDateLabel(content.displayDateTimeMessage!!.time)
                                items.add(
                                    finalInsertIndex,
                                    MediaMessageItem(
                                        referenceDate,
                                        content.displayDateTimeMessage!!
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

                    // Only another user's message that isPreviewable accepts becomes the preview.
                    // previewMessage and bottomArrowVisible are set so that handleScroll and
                    // hidePreview know a preview is up.
                    if (showPreview) {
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

                    // The scroll is to the last row, and only when that row has content, so a
                    // trailing placeholder or date row blocks it. The bottom arrow is hidden at
                    // the same time.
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

    /**
     * A Function1 that stores each Int it receives in the shared Ref.IntRef, so the caller can
     * read the value after the callback runs.
     */
    class IndexSetter(private val ref: Ref.IntRef) : Lambda<Unit>(1),
        Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            val value = p1 as Int
            ref.element = value
        }
    }

    /**
     * True for rows whose message has exactly this referenceKey; a row without messageContent
     * never matches.
     */
    class ReferenceKeyFilter(private val referenceKey: String) : Lambda<Boolean>(1),
        Function1<ChatMessageItem, Boolean> {
        override fun invoke(chatMessageItem: ChatMessageItem): Boolean {
            return chatMessageItem.messageContent?.referenceKey == referenceKey
        }
    }

    /**
     * True for rows whose message has exactly this messageId; a row without messageContent never
     * matches.
     */
    class MessageIdFilter(private val messageId: String) : Lambda<Boolean>(1),
        Function1<ChatMessageItem, Boolean> {
        override fun invoke(chatMessageItem: ChatMessageItem): Boolean {
            return chatMessageItem.messageContent?.messageId == messageId
        }
    }

    /**
     * Reported to holders as isBlock.
     */
    var blocked: Boolean = false

    /**
     * handleScroll sets this to true when it sends onLastItemVisibleInScreen and skips the report
     * while it stays true, so the owner must set it back to false to get the next one.
     */
    var isLoading: Boolean = false

    var isEmpty: Boolean = false

    /**
     * While true, loadMessagesAfter and loadLastMessage do nothing unless force is passed;
     * removeItem always forces.
     */
    var isHighlighted: Boolean = false

    /**
     * handleScroll raises this to at least the number of attached children.
     */
    var highlightedIndex: Int = -1

    @JvmField
    var searchKeyword: String? = null

    /**
     * True while the list is dragging or settling (set by ChatScrollStateListener). handleScroll
     * passes it with each direction report.
     */
    var isGroupedByTime: Boolean = false

    @JvmField
    var chatRoomId: Long = 0L

    @JvmField
    var keyword: String? = null

    /**
     * isPreviewable, isAtBottom, handleScroll and the mode-6 part of selectMessage cast this
     * list's layout manager to LinearLayoutManager. They throw when no list is set or it uses
     * another manager. setMessagesScrollListener attaches the scroll listeners only once this is
     * set.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Holds validateAddToNote's counts under PagingState's field names: hasMore means media are
     * selected, isLoading means files are, pageIndex is the text count and pageSize is the file
     * count.
     */
    var addToNoteState: PagingState = PagingState()

    /**
     * lateinit, so reading it before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @JvmField
    var userId: String? = null

    /**
     * Set by updateNoteWarnings once the media warning is shown, so that warning appears once.
     * Cleared when shareable media drop to zero or when onItemAction ends selection.
     */
    var isEditing: Boolean = false

    /**
     * selectMessage calls this after each selection change, with a blank MessageContent when the
     * message is null.
     */
    var messageSelectedListener: ((content: MessageContent, position: Int) -> Unit)? = null

    /**
     * onItemAction sets it. Every holder bind receives it, and the selection code branches on its
     * value.
     */
    var selectionMode: Int = 1

    var onSelectionLimitReached: (() -> Unit)? = null

    /**
     * Only while true does handleScroll send its per-message reports and page loads.
     * ChatScrollStateListener clears it when scrolling stops, and processUpdates clears it on each
     * event.
     */
    var isBusy: Boolean = false

    /**
     * Rows in display order, oldest at index 0, since addMessage appends newer rows and prepends
     * go to 0. Every notify call here takes an index into this list, so each change must come with
     * its matching notify.
     */
    @JvmField
    val items: ArrayList<ChatMessageItem> = arrayListOf()

    var pendingItems: ArrayList<ChatMessageItem> = arrayListOf()

    var bottomArrowVisible: Boolean = false

    /**
     * Set by updateNoteWarnings once the file warning is shown, which also keeps the media warning
     * from showing on top of it. Cleared when the file count falls to 0 or selection ends.
     */
    var allSelected: Boolean = false

    var isPending: Boolean = false

    var isRefreshing: Boolean = false

    /** Cleared when the list is scrolled to a message by the view model (a jump or a search result). */
    var isAutoScroll: Boolean = true

    @JvmField
    var scrollListener: OnMessagesScrollListener? = null

    /**
     * The message shown as the new-message preview. updateMessages hides the preview when this
     * message is cancelled.
     */
    var previewMessage: MessageContent? = null

    var messageClickListener: ((MessageContent) -> Unit)? = null

    var albumClickListener: ((MsgAlbum) -> Unit)? = null
        set

    var onMessageAction: ((MessageContent) -> Unit)? = null

    var onMediaAction: ((String, ResultMedia) -> Unit)? = null

    // ---- Callbacks ----
    var actionListener: OnChatMessageActionListener? = null

    var noteClickListener: ((Note) -> Unit)? = null

    var onContactClick: ((ShareContact?) -> Unit)? = null

    /**
     * Handed to both sticker holder types as onItemClick2.
     */
    var onItemChanged: ((Int, ChatMessageItem) -> Unit)? = null

    var contentClickListener: ((Sticker2) -> Unit)? = null

    /**
     * A lazy repository, read through .value, that getMemberById uses when the room doesn't know a
     * sender.
     */
    val memberRepository = Injector.inject(MemberRepository::class.java)

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the adapter.
     * The keyboard hide and decorationListener are posted here.
     */
    val mainHandler = Handler()

    var fileDownloadListener: OnFileDownloadListener? = null

    /**
     * Attached by setMessagesScrollListener; it reacts to scroll-state changes.
     */
    var itemCallback = ChatScrollStateListener(this)

    /**
     * Attached by setMessagesScrollListener; it runs handleScroll on every scroll step.
     */
    var mediaCallback = ChatScrollListener(this)

    /**
     * Posted 50 ms after each scroll-state change and removed by every scroll step, so it runs
     * only after a 50 ms pause with no scroll step.
     */
    var decorationListener = ScrollEndTask(this)

    val deferredAction = DeferredAction(2, this)

    /**
     * The selection as updateSelection recorded it, matched by referenceKey.
     * collectSelectedMessages, countSelectableMedia and isMessageSelected read this list rather
     * than the rows, so a flag change made without updateSelection is not counted.
     */
    var pendingMessages: ArrayList<MessageContent> = ArrayList()

    var onAlbumClick: ((MsgAlbum) -> Unit)? = null

    /**
     * With the next two fields, remembers the last message reported for each direction, so
     * handleScroll reports a message only when it changes.
     */
    var lastTopToBottomMessageId: String? = null

    var lastBottomToTopMessageId: String? = null

    var lastBottomScreenMessageId: String? = null

    /**
     * The day of the last top row handled, so the top date label is reported only on a change of
     * day.
     */
    var lastGroupDataTime: Long = 0L

    /**
     * Sums the ticked media of each collected message that has at least one isCanShare medium;
     * messages without media or without a shareable medium add 0. A message with 2 shareable media
     * ticked and 1 non-shareable ticked adds 3.
     */
    fun countShareableMedia(): Int = collectSelectedMessages().sumOf { it.media?.takeIf { it.filter { it.isCanShare }.size >= 1 }?.count { it.isSelected } ?: 0 }

    /**
     * Over pendingMessages. A message with more than one medium selectable in this mode adds its
     * ticked, usable media; any other message adds 1 if its own flag is set. A 4-image message
     * with 2 ticked adds 2, a ticked text adds 1.
     */
    fun countSelectableMedia(): Int = pendingMessages.sumOf { it.media?.takeIf { it.filter { it.isCanSelect(selectionMode) }.size > 1 }?.count { it.isSelected && it.isCanUseMedia } ?: if (it.isSelected) 1 else 0 }

    /**
     * Rows whose message is selected, plus MessageContentItem rows with any medium ticked, in
     * ascending order.
     */
    fun getSelectedPositions(): ArrayList<Int> =
        ArrayList(items.flatMapIndexed { i, item ->
            when {
                item.messageContent?.isSelected == true -> listOf(i)
                item is MessageContentItem -> if(item.messageContent.media?.any { it.isSelected } == true) listOf(i) else emptyList()
                else -> emptyList()
            }
        }.sorted())

    /**
     * Before the row goes, the row after it has its group-start mark worked out again with the
     * removed position as anchor, and is redrawn. After the removal, a row near either end asks
     * for another page, with force so highlighting doesn't block it.
     */
    fun removeItem(position: Int) {
        if (!isValidIndex(position, items)) return
        refreshMarkedState(position + 1, position)

        items.removeAt(position)
        notifyItemRemoved(position)

        // With 100 rows, removing 10 leaves 99; 11 is valid and under 30, so older messages load,
        // and 99 - 9 = 90 is not under 30. Removing 90 gives 99 - 89 = 10, so the latest messages
        // load.
        val isCloseToEnd = isValidIndex(position - 1, items) && (items.size - (position - 1)).toLong() < 30L
        if (isValidIndex(position + 1, items) && (position + 1).toLong() < 30L) {
            loadMessagesAfter(true)
        }
        if (isCloseToEnd) {
            loadLastMessage(true)
        }
    }

    /**
     * Keeps pendingMessages in step with a message's flags. Passed true, the list follows the
     * flags: a message with ticked media is added, or its stored entry replaced by this object,
     * and one with none ticked is removed. Passed false, the call only toggles membership, adding
     * when absent and removing when present, whatever the flags say.
     */
    fun updateSelection(message: MessageContent, isSelected: Boolean) {
        // Pending messages are matched by their reference key
        val referenceKey = message.referenceKey

        val index = pendingMessages.indexOfFirst { it.referenceKey == referenceKey }
        val isCurrentlyInList = index != -1

        val hasSelectedMedia = message.media?.any { it.isSelected } ?: false

        // A ticked message with no media (a text) is chosen or dropped by its own flag: it has no
        // selected media to go by.
        if (isSelected && message.media.isNullOrEmpty()) {
            if (message.isSelected && !isCurrentlyInList) pendingMessages.add(message)
            if (!message.isSelected && isCurrentlyInList) pendingMessages.removeAt(index)
            return
        }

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

    /**
     * Clears the preview state and tells the listener to hide the preview. The bottom arrow comes
     * back only when the list is not at the bottom.
     */
    fun hidePreview() {
        previewMessage = null
        scrollListener?.onHidePreviewMessage(visible = true)
        bottomArrowVisible = false
        if (!isAtBottom()) scrollListener?.onShowBottomArrowScroll(visible = true)
    }

    /**
     * A message qualifies only when the row just below the attached ones is not failed and is not
     * this message, the message is not a GROUP notice or an album rename, delete-media, delete or
     * download notice, and the last row is not visible. With first visible 40 and 10 children, row
     * 50 is checked; with 60 rows and last visible 49, a new text qualifies.
     */
    fun isPreviewable(message: MessageContent?): Boolean {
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

    /**
     * First visible plus child count equals the row count at the bottom. With 60 rows, first
     * visible 50 and 10 children, that gives 60, so true. A sum of 1 or less also counts as the
     * bottom.
     */
    fun isAtBottom(): Boolean {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount
        return lastVisibleItemPosition <= 1 || lastVisibleItemPosition == items.size
    }

    /**
     * Looks in pendingMessages, not the rows, and needs the stored object's flag to be set too.
     */
    fun isMessageSelected(messageKey: String?): Boolean {
        val message = pendingMessages.firstOrNull { it.referenceKey == messageKey }
        return message != null && message.isSelected
    }

    /**
     * Passes the first row that has content, the oldest end of the list, to the listener as the
     * anchor for loading.
     */
    fun loadMessagesAfter(force: Boolean) {
        if (isHighlighted && !force) return
        items.firstOrNull { it.messageContent != null }?.messageContent?.let {
            scrollListener?.onLoadMessagesAfter(it)
        }
    }

    /**
     * Passes the newest row whose status is not FAIL, since failed rows sit at the end.
     */
    fun loadLastMessage(force: Boolean) {
        if (isHighlighted && !force) return
        items.reversed().firstOrNull { it.messageContent?.status != MessageStatus.FAIL }?.messageContent?.let { message ->
            scrollListener?.onLoadLastMessage(message)
        }
    }

    /**
     * Called with dy from ChatScrollListener: a negative value means the content moved toward its
     * start (scrolling up), a positive one toward its end.
     */
    fun handleScroll(scrollDirection: Int) {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The index just past the last attached child. With first visible 20 and 8 children, it is
        // 28.
        val lastVisibleItem = firstVisibleItemPosition + visibleItemCount

        if (highlightedIndex < visibleItemCount) {
            highlightedIndex = visibleItemCount
        }

        // Fires at most once until isLoading is set back to false.
        if (lastVisibleItem < totalItemCount && !isLoading) {
            isLoading = true
            scrollListener?.onLastItemVisibleInScreen(lastVisibleItem)
        }

        if (isBusy) {
            if (isValidIndex(lastVisibleItem, items)) {
                val currentItem = items[lastVisibleItem]
                val visibleMessage = currentItem.messageContent

                // The row just below the attached ones is reported only when its messageId differs
                // from the last one reported.
                if (lastBottomScreenMessageId != visibleMessage?.messageId) {
                    scrollListener?.onMessageBottomScreenScrolling(visibleMessage)
                }
                lastBottomScreenMessageId = visibleMessage?.messageId
            }

            if (isValidIndex(firstVisibleItemPosition, items)) {
                val currentItem = items[firstVisibleItemPosition]
                val visibleMessage = currentItem.messageContent

                // On a change of day at the top, the label is today's or yesterday's text, or else
                // dd/MM/yyyy. A groupDataTime of 0 or less is remembered but never reported.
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

            // Scrolling up reports the row below the attached ones. Within 5 rows of the top,
            // older messages load (unforced, so highlighting blocks this).
            if (scrollDirection < 0) {
                if (isValidIndex(lastVisibleItem, items)) {
                    val currentItem = items[lastVisibleItem]
                    val visibleMessage = currentItem.messageContent
                    if (lastBottomToTopMessageId != visibleMessage?.messageId) {
                        scrollListener?.onMessageBottomToTopScrolling(visibleMessage, isGroupedByTime)
                    }
                    lastBottomToTopMessageId = visibleMessage?.messageId
                }
                if (firstVisibleItemPosition <= 5) {
                    loadMessagesAfter(false)
                }
            } else if (scrollDirection > 0) {
                // Scrolling down reports the last attached row. Within 5 rows of the end or at the
                // bottom, the latest messages load. With 100 rows and last visible 96, 4 ≤ 5
                // triggers a load.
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

        // Runs on every scroll even when not busy. At the bottom, the preview and the arrow are
        // hidden; elsewhere the arrow shows unless a preview is up.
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
        for (item in pinnedItems.toList()) {
            val index = items.indexOf(item)
            item.messageContent?.isPin = false
            notifyItemChanged(index)
        }
        // Ids the room lists but that aren't loaded as rows are skipped.
        currentRoom?.pinMessage?.forEach { messageId ->
            items.firstOrNull { it.messageContent?.messageId == messageId }?.let { item ->
                val index = items.indexOf(item)
                item.messageContent?.isPin = true
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Applies a delete or unsend to the row at position. A media row whose whole message is
     * selected or deleted, and every non-media row, is removed along with a date row it would
     * leave empty. Otherwise the message keeps only media that are neither selected nor deleted.
     * Replies to what was removed are then marked as replies to an unsent message.
     */
    fun refreshMediaItem(position: Int, item: ChatMessageItem?) {
        var p = position
        val content = item?.messageContent

        if (item != null && item.isMediaContent) {
            // whole message is removed
            if (content?.isSelected == true || content?.isDelete == true) {
                // removeOrphanSystemItem may delete the date row above, which moves this row to p
                // - 1; the callback updates p to that index.
                removeOrphanSystemItem(p) { head ->
                    if (head != RecyclerView.NO_POSITION) p = head
                }

                val iris = getItemAt(p)
                val content = iris?.messageContent
                if (content != null) {
                    markRepliesUnsent(content, null)
                    removeItem(p)
                }
            } else {
                // keep only media that are neither selected nor deleted
                val filtering = RealmList<ResultMedia>()
                val keepMessage = mutableListOf<ResultMedia>()
                content?.media?.onEach {
                    if (it.isSelected || it.isDelete)
                        keepMessage.add(it)
                    else
                        filtering.add(it)
                }
                // The surviving media replace the row's list; the removed ones stay in keepMessage
                // for markRepliesUnsent.
                getItemAt(p)?.messageContent?.media = filtering
                // Cancelled media don't count. With 3 remaining and 2 of them cancelled, count is
                // 1, so the row is rebuilt by ChatItemFactory from its message.
                var count = filtering.count()
                val mediaCancel = filtering.filter {
                    it.cancelMedia
                }
                count -= mediaCancel.count()
                if (filtering.count() == 1 || count == 1) {
                    getItemAt(p)?.messageContent?.let {
                        val newItem =
                            ChatItemFactory.createItems(it)
                                .firstOrNull() as ChatMessageItem?
                        newItem?.selected = items[p].selected

                        // The rebuilt row takes over the old row's group-start mark.
                        newItem?.let { item ->
                            items[p] = item
                        }

                    }

                }
                markRepliesUnsent(content, keepMessage)
                notifyItemChanged(p)
            }
        } else {
            removeOrphanSystemItem(p) { head ->
                if (head != RecyclerView.NO_POSITION) p = head
            }

            val iris = getItemAt(p)
            val content = iris?.messageContent
            if (content != null) {
                markRepliesUnsent(content, null)
                removeItem(p)
            }
        }
    }

    /**
     * Same removal as the non-media branch of refreshMediaItem. onRemoved gets items.size
     * afterwards, even when the position held no content and nothing was removed.
     */
    private fun removeItemAt(
        position: Int, onRemoved: ((itemCount: Int) -> Unit)?
    ) {
        var p = position
        removeOrphanSystemItem(p) { head ->
            if (head != RecyclerView.NO_POSITION) p = head
        }
        val iris = getItemAt(p)
        val content = iris?.messageContent
        if (content != null) {
            markRepliesUnsent(content, null)
            removeItem(p)
        }
        val size: Int = this@ChatMessageAdapter.items.size
        onRemoved?.invoke(size)
    }

    /**
     * Removes the row at [position] (with an orphaned media row before it) and marks replies to it
     * as unsent; [onRemoved] gets the item count afterwards. The fragment's name for [removeItemAt].
     */
    fun removeMessageAt(position: Int, onRemoved: ((itemCount: Int) -> Unit)?) = removeItemAt(position, onRemoved)

    /**
     * Each position goes to refreshMediaItem in the order given. A removal shifts later rows up by
     * one or two, so positions after it would point at other rows unless passed in descending
     * order.
     */
    fun refreshItems(items: ArrayList<Int>) {
        items.forEach {
            refreshMediaItem(it, getItemAt(it))
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view model's name for [markRepliesUnsent]: replies to [content] (to [mediaList], or to
     * its cancelled or selected media when null) are shown as replies to an unsent message.
     */
    fun updateMessageMedia(content: MessageContent?, mediaList: List<ResultMedia>?) =
        markRepliesUnsent(content, mediaList)

    /**
     * Shows the server's copy of a message it unsent: the message's row is rebuilt from [content]
     * by [ChatItemFactory] (an UNSENT message becomes its notice row), keeps its selection and is
     * redrawn; replies to it are marked unsent as in [updateMessageMedia].
     */
    fun updateMessage(content: MessageContent?, mediaList: List<ResultMedia>?) {
        // Matched by messageId. When no row matches, replies are still marked.
        val index = items.indexOfFirst { it.messageContent?.messageId == content?.messageId }
        if (content != null && isValidIndex(index, items)) {
            ChatItemFactory.createItems(content).firstOrNull()?.let { item ->
                item.selected = items[index].selected
                items[index] = item
                notifyItemChanged(index)
            }
        }
        markRepliesUnsent(content, mediaList)
    }

    /**
     * Marks reply rows that quote content as quoting an unsent message and redraws them. The media
     * list is mediaList when non-null; otherwise it is all media for a selected message, or only
     * its cancelled or selected media. With media, a reply matches when it quotes this messageId
     * and either names no medium or names one in the list. With an empty list, every reply to the
     * message matches.
     */
    private fun markRepliesUnsent(
        content: MessageContent?, mediaList: List<ResultMedia>?
    ) {

        // A null content or an empty messageId changes nothing.
        if (content == null) {
            return
        }

        val messageId = content.messageId
        if (messageId.isNullOrEmpty()) {
            return
        }

        val listMedia = mediaList ?: if (content.isSelected) {
            content.media?.toList() ?: mutableListOf()
        } else {
            content.media?.filter { it.cancelMedia || it.isSelected }?.toList()
                ?: mutableListOf()
        }
        // find items replying to this message
        if (listMedia.isNotEmpty()) {
            // A reply that names no medium matches for every medium, so it is redrawn once per
            // medium.
            listMedia.forEach { media ->
                val listItem = items.filter {
                    (it.messageContent?.replyMessageId != messageId).not() && ((it.messageContent?.replyMediaId.isNullOrEmpty()
                        .not() && it.messageContent?.replyMediaId != media.id).not())
                }

                listItem.onEach { itemReplyed ->
                    val index = items.indexOf(itemReplyed)
                    itemReplyed.messageContent?.replyContent?.contentType =
                        ContentType.UNSENT
                    notifyItemChanged(index)
                }
            }
        } else {
            val listItem = items.filter {
                (it.messageContent?.replyMessageId != messageId).not()
            }

            listItem.onEach { itemReplyed ->
                val index = items.indexOf(itemReplyed)
                itemReplyed.messageContent?.replyContent?.contentType =
                    ContentType.UNSENT
                notifyItemChanged(index)
            }
        }
    }

    //adapter interface
    override val currentRoom: Room? get() = roomProvider()

    override val isGroupChat: Boolean get() = currentRoom?.sessionType == SessionType.GROUP

    /**
     * Looks first in the room's members, then in its unknown members, then in the repository. A
     * member found only in the repository is added to the room's membersUnknown, so the next
     * lookup finds it there. An empty senderId gives null with no lookup.
     */
    override fun getMemberById(senderId: String): Member? = if (senderId.length > 0) {
        currentRoom?.getMemberId(senderId) ?: currentRoom?.getMemberUnknown(senderId) ?: run {
            memberRepository.value.findMember(senderId)?.also { member ->
                currentRoom?.membersUnknown?.add(member)
            }
        }
    } else null

    /**
     * Empty when there is no room.
     */
    override val memberAll: List<Member> get() = currentRoom?.members.orEmpty()

    override val official: Member? get() = currentRoom?.official

    override val isOfficial: Boolean get() = currentRoom?.isOfficial ?: false

    override fun getMessageById(id: String): MessageContent? =
        items.find { it.messageContent?.messageId == id }?.messageContent

    override fun getMessageByRefKey(refKey: String): MessageContent? =
        items.find { it.messageContent?.referenceKey == refKey }?.messageContent

    /**
     * Messages of NonShareableMessageItem rows whose sticker has no pathFile yet.
     */
    override val messagesStickerNeedDownload: List<MessageContent> get() = this@ChatMessageAdapter.items.filterIsInstance<NonShareableMessageItem>().filter { it.sticker.let { sticker -> sticker != null && sticker.pathFile == null } }.map { it.messageContent }

    /**
     * For each sticker, the newest row using it. A sticker no row uses adds nothing, so the result
     * can be shorter than the input and can repeat a message.
     */
    override fun getMessageBySticker(stickers: List<Sticker>): List<MessageContent> {
        val list = mutableListOf<MessageContent>()

        stickers.onEach { sticker ->
            val iris = this@ChatMessageAdapter.items.lastOrNull {
                it.messageContent?.sticker?.stickerId == sticker.stickerId
            }
            iris?.messageContent?.also { content ->
                list.add(content)
            }
        }
        return list
    }

    override fun getLastMessageById(id: String): MessageContent? =
        this@ChatMessageAdapter.items.findLast { it.messageContent?.messageId == id }?.messageContent

    override fun getLastMessageByRefKey(refKey: String): MessageContent? =
        this@ChatMessageAdapter.items.findLast { it.messageContent?.referenceKey == refKey }?.messageContent

    override val isBlock: Boolean get() = blocked

    override val isNoneGroup: Boolean get() =
        currentRoom?.sessionType == SessionType.GROUP && currentRoom?.groupPermission == GroupPermission.NONE

    /**
     * Each row carries its own viewType, which must be one that onCreateViewHolder maps or that
     * method throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemMessageByIndex(pos: Int): ChatMessageItem? =
        if (isValidIndex(pos, this@ChatMessageAdapter.items)) this@ChatMessageAdapter.items[pos] else null

    override fun getItemChatById(id: String): ChatMessageItem? =
        this@ChatMessageAdapter.items.find { it.messageContent?.messageId == id }

    override fun getIndexLastMessageById(id: String): Int =
        this@ChatMessageAdapter.items.indexOfLast { it.messageContent?.messageId == id }

    override fun getIndexLastMessageByRefKey(refKey: String?): Int =
        this@ChatMessageAdapter.items.indexOfLast { it.messageContent?.referenceKey == refKey }

    /**
     * The return inside the inline onEachIndexed leaves the whole method at the first match.
     */
    override fun getIndexOfFirstByRefKey(refKey: String): Int {
        this@ChatMessageAdapter.items.onEachIndexed { index, item ->
            if (item.messageContent?.referenceKey == refKey) {
                return index
            }
        }
        return -1
    }

    override val textSearchMessage: String? get() = roomIdSupplier?.invoke()

    override fun indexOf(item: ChatMessageItem): Int = this@ChatMessageAdapter.items.indexOf(item)

    override val isCanPinMessage: Boolean get() = currentRoom?.isCanPinMessage ?: false

    override fun isMember(memberId: String): Boolean = currentRoom?.isMember(memberId) ?: false

    override val isDeleteAccount: Boolean get() = currentRoom?.userInfo?.isDeletedAccount ?: false

    override val groupPermission: GroupPermission get() = currentRoom?.groupPermission ?: GroupPermission.NONE

    /**
     * smooth uses an offset of minus the list's height, and only for a non-negative index with a
     * list attached. scrollToTop aligns the row at offset 0. With neither flag, a plain
     * scrollToPosition runs. smooth wins over scrollToTop.
     */
    fun scrollToItem(index: Int, smooth: Boolean, scrollToTop: Boolean) {
        val recyclerView = this.recyclerView

        if (smooth) {
            if (index >= 0 && recyclerView != null) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val firstOrNull = layoutManager.findViewByPosition(index)
                if (firstOrNull != null) {
                    layoutManager.scrollToPositionWithOffset(index, recyclerView.height * -1)
                } else {
                    layoutManager.scrollToPosition(index)
                    // target not laid out yet: apply the offset once it is drawn
                    recyclerView.doOnPreDraw {
                        layoutManager.scrollToPositionWithOffset(index, recyclerView.height * -1)
                    }
                }
            }
        } else if (scrollToTop) {
            (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                0
            )
        } else {
            recyclerView?.layoutManager?.scrollToPosition(index)
        }
    }

    /**
     * Flips the medium with the given mediaRefKey, then marks the message selected only when the
     * number of ticked media equals the number of usable ones. With 3 usable media and 2 ticked,
     * the message stays unselected; ticking the third selects it.
     */
    fun toggleMediaSelection(position: Int, key: String) {
        items.run {
            if (position.isValidIndex(this)) {
                this[position].messageContent?.run {
                    media?.run {
                        val index = indexOfFirst { it.mediaRefKey == key }
                        if (index.isValidIndex(this)) this[index]?.let { it.isSelected = !it.isSelected }
                    }
                    this.isSelected =
                        (media?.filter { it.isCanUseMedia }?.size == media?.count { it.isSelected })
                    // Recorded as the other toggles are, since collectSelectedMessages reads pendingMessages.
                    updateSelection(this, true)
                }
            }
        }
    }

    override val isPinViewer get() = isEditable

    override val isSearchMessageMode get() = isEmpty

    var hasFooterItem: Boolean = false

    var hasHeaderItem: Boolean = false

    /**
     * Adds at most one PlaceholderMessageItem at the end, or removes the last one. The 998 passed
     * in is one of the values onCreateViewHolder inflates as the loading view. hasFooterItem
     * follows the request even when nothing changed.
     */
    fun setTrailingPlaceholder(add: Boolean) {
        if (add) {
            if (items.none { it is PlaceholderMessageItem }) {
                val placeholderItem = PlaceholderMessageItem(998)
                items.add(placeholderItem)
                notifyItemInserted(items.lastIndex)
            }
        } else {
            val index = items.indexOfLast { it is PlaceholderMessageItem }
            if (index.isValidIndex(items)) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        hasFooterItem = add
    }

    /**
     * Adds at most one EmptyMediaMessageItem at index 0, or removes the first one. Its 999 also
     * maps to the loading view in onCreateViewHolder. hasHeaderItem follows the request even when
     * nothing changed.
     */
    fun setHeaderPlaceholder(add: Boolean) {
        if (add) {
            if (items.none {it is EmptyMediaMessageItem}) {
                val headerPlaceholdItem = EmptyMediaMessageItem(999)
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

    /**
     * Copies the selection stored in pendingMessages onto freshly loaded rows with the same
     * referenceKey, so a page loaded during selection shows the same ticks. Media are matched by
     * mediaRefKey, and a medium with no stored counterpart keeps its own flag.
     */
    fun restoreSelection(messageList: List<ChatMessageItem>) {
        // Store the status which messages is selected
        val pendingMap: Map<String?, MessageContent> = if (pendingMessages.size > 0) {
            pendingMessages.associateBy { it.referenceKey }
        } else {
            mutableMapOf()
        }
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

    /**
     * Sets selectionMode to action and, when a valid position is given, toggles that row. For a
     * media row that is not an album or note, only the medium named by key is flipped and the
     * message flag synced by action. Any other row has its whole message flipped, and an album
     * also flips each medium. Actions 1 and 4 then reset every selection state, 6 recomputes the
     * note state, and every row is redrawn.
     */
    fun onItemAction(key: String?, action: Int, position: Int?) {
        selectionMode = action
        position?.run {
            if (position.isValidIndex(items)) {
                val message = items[position].messageContent
                if ((items[position] is MessageContentItem
                            ) && (message?.contentType!= ContentType.ALBUM)
                    && (message?.contentType!= ContentType.NOTE)
                ) {
                    // Toggle the media with the given key, then sync the message selection
                    key?.run {
                        // An unknown key gives index -1, which fails the index check, so nothing
                        // is flipped.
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
                        // isMe is false with a media key, so only the tapped medium's expiry is
                        // judged.
                        val expiredAction = if (message != null) {
                            getMediaExpireState(false, false, message, key)
                        } else {
                            null
                        }

                        when {
                            // Action 2 selects the message only when the ticked count equals the
                            // count of usable media selectable in this mode. Action 5 selects it
                            // whatever the count.
                            action == 2 -> {
                                message?.isSelected = album != null && count == album
                                message?.run { updateSelection(this, true) }
                            }
                            action == 5 ->{
                                message?.isSelected = true
                                message?.run { updateSelection(this, true) }
                            }
                            else -> {
                                // Any other action: SHOW_DIALOG raises the expiry warning without
                                // changing the message, SHOW_PROGRESS syncs as action 2 does, and
                                // other states leave the message flag as it was.
                                when(expiredAction) {
                                    MediaExpireAction.SHOW_DIALOG -> {
                                        actionListener?.onShowWarningDialogError(
                                            WarningType.VIDEO_EXPIRE, position,
                                            message!!, false, key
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
                    // Leaves the position block, so a media row never reaches the whole-message
                    // toggle below, even when key is null.
                    return@run
                }
                // Passed false, updateSelection toggles the message's place in pendingMessages.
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
            // Ending selection: a new empty pendingMessages, zeroed note counts, both warning
            // flags cleared, and every message and medium unticked. File messages also run
            // clearMediaIsSelect.
            1,4 -> {
                pendingMessages = ArrayList()
                addToNoteState.pageIndex = 0
                addToNoteState.pageSize = 0
                addToNoteState.hasMore = false
                addToNoteState.isLoading = false
                allSelected = false
                isEditing = false
                items.forEach { item ->
                    item.messageContent?.isSelected = false
                    (item as? MessageContentItem)?.let {
                        it.messageContent.media?.forEach {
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
        // Every row is redrawn, since each holder's bind takes selectionMode.
        notifyItemRangeChanged(0, items.size)
    }

    lateinit var contentHelper: Runnable

    // contentHelper is the pending keyboard hide: the fragment posts it on mainHandler 150 ms after
    // a touch on the list (onUserTouchView) and cancels it in onBlockHideKeyboard; a touch on a
    // message row and any scroll cancel it too (onTouchCallback, ChatScrollListener,
    // ChatScrollStateListener). Nothing assigned it, so the first removeCallbacks would throw.
    init {
        contentHelper = Runnable { scrollListener?.onHideKeyboard() }
    }

    /** The handler the keyboard hide is posted on (the fragment's name for mainHandler). */
    val hideKeyboardHandler: Handler get() = mainHandler

    /** The fragment's name for [contentHelper]. */
    val hideKeyboardRunnable: Runnable get() = contentHelper

    /** Set by the fragment when the user touches the message list. */
    var isUserTouching: Boolean = false


    /**
     * The fragment's name for [bottomArrowVisible]: true while the new-message preview shows
     * instead of the bottom arrow (set when a preview is shown, cleared by hidePreview).
     */
    var isPreviewing: Boolean
        get() = bottomArrowVisible
        set(value) {
            bottomArrowVisible = value
        }


    /**
     * Removing before adding keeps each listener attached once when this is called again. Without
     * a list, only the listener is stored.
     */
    fun setMessagesScrollListener(listener: OnMessagesScrollListener) {
        this.scrollListener = listener

        recyclerView?.run {
            removeOnScrollListener(mediaCallback)
            removeOnScrollListener(itemCallback)
            addOnScrollListener(mediaCallback)
            addOnScrollListener(itemCallback)
        }
    }

    /**
     * Merges incoming rows by referenceKey. An existing message that did not fail is replaced in
     * place when its old row's status is complete; otherwise it is removed and re-added through
     * addMessage's sorted path. A new message goes the same way, scrolling only when the list is
     * at the bottom and offering a preview otherwise. A failed message replaces its row and is
     * moved to the end.
     */
    fun updateMessages(messageList: List<ChatMessageItem>) {
        messageList.forEach { newMessage ->
            val content = newMessage.messageContent
            if (content?.status != MessageStatus.FAIL) {
                val existingItem = items.find {
                    it.messageContent?.referenceKey == content?.referenceKey
                }
                if (existingItem != null) {
                    var foundPositions = items.indexOf(existingItem)

                    if (content != null) {
                        // A cancelled message hides the preview if it is the message shown there,
                        // and the listener is told.
                        if (content.cancelMessage) {
                             if(previewMessage?.referenceKey == content.referenceKey) hidePreview()
                             scrollListener?.onMessageCancel(newMessage.messageContent)
                        }
                    }

                    if (foundPositions.isValidIndex(items)) {
                        val oldMessage = items[foundPositions]
                        newMessage.selected = oldMessage.selected
                        // A row not yet complete may need a new place by time, so it goes through
                        // the sorted insert instead of an in-place swap.
                        if(!oldMessage.isStatusComplete) {
                            items.removeAt(foundPositions)
                            notifyItemRemoved(foundPositions)
                            val atBottom = isAtBottom()
                            addMessage(this, newMessage, atBottom, !atBottom, onLoadingMessage = true)
                        } else {
                            items[foundPositions] = newMessage
                            notifyItemChanged(foundPositions)
                        }
                    }
                    if (newMessage.messageContent != null) {
                        if (newMessage.messageContent?.cancelMessage == true)
                            // With the default anchor of 0, refreshMarkedState simply marks the
                            // next row as a group start.
                            refreshMarkedState(++foundPositions)
                    }


                } else {
                    val atBottom = isAtBottom()
                    addMessage(this, newMessage, atBottom, !atBottom, onLoadingMessage = true)

                }
            } else {
                // Replace the failed message and move it to the end of the list
                val failedMsgIndex = items.indexOfFirst {
                    it.messageContent?.referenceKey == content?.referenceKey
                }
                // The swaps move the replaced row to the last index one step at a time. With 5
                // rows and the failed one at 1, swaps 1-2, 2-3 and 3-4 leave it at 4, and rows 2
                // to 4 move up by one.
                if (failedMsgIndex >= 0 && failedMsgIndex.isValidIndex(items)) {
                    items[failedMsgIndex] = newMessage

                    for (i in failedMsgIndex until items.lastIndex) {
                        Collections.swap(items, i, i + 1)
                    }

                    notifyItemMoved(failedMsgIndex, items.lastIndex)
                    notifyItemRangeChanged(failedMsgIndex, items.lastIndex)
                }
            }
        }
    }

    var defaultDisplayName: String? = ""

    var isLoadingMore: Boolean = false

    /**
     * Binds in two passes. Every MessageViewHolder first gets the shared callbacks: touch, long
     * click, item click, retry, the tick handler and media actions. Then the holder's concrete
     * class picks its bind call, the item's row class and its click listeners. That cast must
     * match the row class behind the viewType, or it throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        maxSelectionCount =
            context?.resources?.getInteger(R.integer.max_share_message) ?: 20

        val item = items[position]

        // Posted on the item view with the position at bind time, so it runs after this bind
        // returns.
        holder.itemView.post(ViewHeightUpdateTask(this, position, holder))

        when (holder) {
            is MessageViewHolder<*> -> {
                holder.chatRoomListener = this
                holder.onTouchCallback = {
                    mainHandler.removeCallbacks(contentHelper)
                }
                holder.onLongClick = {
                    scrollListener?.onHideKeyboard()
                }
                holder.onContentClick = { content ->
                    onMessageAction?.invoke(content)
                }
                holder.actionListener = actionListener
                holder.fileDownloadListener = fileDownloadListener
                // A tap on a row in a selection mode goes through the same whole-message logic as
                // handleMessageClick.
                holder.onItemClick = { msg ->
                    handleMessageClick(this, msg)
                }
                // A blank MessageContent stands in when the holder has no message.
                holder.onRetryClick = { msg ->
                    messageClickListener?.invoke(msg?.messageContent ?: MessageContent())
                }
                // Handles a tick from the holder: refKey null means the whole message, otherwise
                // one medium by mediaRefKey. The row is found again by reference key, since the
                // bound position may be out of date.
                holder.onSelectAction = { msg, refKey ->
                    val pos = indexOfReferenceKey(msg)

                    if (pos.isValidIndex(items)) {
                        // Expiry is judged with isMe and canSelected true, by the tapped medium
                        // when refKey is given.
                        val c = items[pos].messageContent
                        val state = if (c != null) getMediaExpireState(true, true, c, refKey) else null

                        // Mode 2 skips the expiry and note checks.
                        if (selectionMode == 2) {
                            // A whole-message tick on a selected message clears all media and the
                            // message. Otherwise it ticks every medium selectable in this mode and
                            // selects the message.
                            if (refKey == null) {
                                val isSelected = c?.isSelected ?: false
                                if (isSelected) {
                                    c?.media?.forEach { it?.isSelected = false }
                                    c?.isSelected = !isSelected
                                } else {
                                    val selectedCount = countSelectedMedia()
                                    val remain = c?.media?.filter { !it.isSelected }?.size ?: 0

                                    if (selectedCount + remain > maxSelectionCount && selectionMode == 3) {
                                        onSelectionLimitReached?.invoke()
                                    } else {
                                        c?.media?.filter { it.isCanSelect(selectionMode) }
                                            ?.forEach { it?.isSelected = !isSelected }
                                        c?.isSelected = !isSelected
                                    }
                                }
                            } else {
                                // A single tick flips that medium. The message is then selected
                                // only when the ticked count equals the count of selectable,
                                // undeleted media.
                                c?.media?.let { l ->
                                    val index = l.indexOfFirst { it.mediaRefKey == refKey }
                                    if (index.isValidIndex(l)) {
                                        val i = l[index]
                                        if (countSelectedMedia() + 1 > maxSelectionCount && selectionMode == 3 &&
                                            i != null && !i.isSelected
                                        ) {
                                            onSelectionLimitReached?.invoke()
                                        } else if (i != null) {
                                            i.isSelected = !i.isSelected
                                        }
                                        val selectedCount = c.media?.count { it.isSelected }
                                        val size = c.media?.filter { it.isCanSelect(selectionMode) && !it.isDelete }?.size

                                        c.isSelected = selectedCount == size
                                    }
                                }
                            }
                        } else {
                            // Only MEDIA_NOT_EXPIRE, MEDIA_CAN_SELECTED and
                            // MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED let the tick go on, and the
                            // last also shows the expiry warning. MEDIA_NOT_SHOW_EXPIRE only shows
                            // the warning, and any other state changes nothing. Recording and
                            // redrawing below run either way.
                            val switchIndex =
                                when (state) {
                                    MediaExpireAction.MEDIA_NOT_EXPIRE -> 1
                                    MediaExpireAction.MEDIA_CAN_SELECTED -> 2
                                    MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED -> 3
                                    MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE -> 4
                                    else -> -1
                                }
                            if (switchIndex != 1 && switchIndex != 2 && switchIndex != 3) {
                                if (switchIndex == 4) {
                                    actionListener?.onShowWarningDialogError(WarningType.VIDEO_EXPIRE, pos, c!!, false, refKey)
                                }
                            } else {
                                if (state == MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED) {
                                    actionListener?.onShowWarningDialogError(WarningType.VIDEO_EXPIRE, pos, c!!, false, refKey)
                                }
                                // A non-null state is only computed for a non-null content
                                if (canAddToNote(c!!, pos).first) {
                                    // When canAddToNote refuses, nothing is flipped. refKey null
                                    // then means a whole-message tick.
                                    if (refKey == null) {
                                        val isSelected = c.isSelected
                                        if (isSelected) {
                                            c.media?.forEach { it?.isSelected = false }
                                            c.isSelected = !isSelected
                                        } else {
                                            // remain is the number of unticked, unexpired media
                                            // this tick would add.
                                            val remain =
                                                c.media?.filter { !it.isSelected && !it.isMediaExp }?.size ?: 0
                                            when (selectionMode) {
                                                3 -> {
                                                    // Mode 3: with a limit of 20, 18 already counted
                                                    // plus 3 remaining gives 21 > 20, so
                                                    // onSelectionLimitReached fires and nothing changes.
                                                    if (countSelectableMedia() + remain > maxSelectionCount) {
                                                        onSelectionLimitReached?.invoke()
                                                    } else {
                                                        c.media?.filter { it.isCanShare }
                                                            ?.forEach { it?.isSelected = !isSelected }
                                                        // Images and unexpired videos mark the whole message
                                                        val shareable = c.media?.filter {
                                                            it.type == MediaType.IMAGE ||
                                                                (it.type == MediaType.VIDEO && !it.isMediaExp)
                                                        }
                                                        if (shareable != null && shareable.isNotEmpty()) {
                                                            c.isSelected = !isSelected
                                                        }
                                                        // So does a message with no media: a text is shared as it is.
                                                        if (c.media.isNullOrEmpty()) {
                                                            c.isSelected = !isSelected
                                                        }
                                                    }
                                                }
                                                6 -> {
                                                    // Mode 6 caps shareable media at a fixed 10 and
                                                    // reports the cap as ERROR_LIMIT_MEDIA.
                                                    if (countShareableMedia() + remain > 10) {
                                                        actionListener?.onShowWarningDialogError(
                                                            WarningType.ERROR_LIMIT_MEDIA, pos, c, false, refKey
                                                        )
                                                    } else {
                                                        c.media?.filter { it.isCanShare }
                                                            ?.forEach { it?.isSelected = !isSelected }
                                                        c.isSelected = !isSelected
                                                    }
                                                }
                                                7 -> {
                                                    // Mode 7 caps at a fixed 50 and reports the cap as
                                                    // SELECTED_OVER_FIFTY_ITEMS.
                                                    if (countSelectableMedia() + remain > 50) {
                                                        actionListener?.onShowWarningDialogError(
                                                            WarningType.SELECTED_OVER_FIFTY_ITEMS, pos, c, false, refKey
                                                        )
                                                    } else {
                                                        c.media?.filter { it.isCanShare }
                                                            ?.forEach { it?.isSelected = !isSelected }
                                                        c.isSelected = !isSelected
                                                    }
                                                }
                                                else -> {
                                                    // Any other mode ticks the shareable media and flips
                                                    // the message with no cap.
                                                    c.media?.filter { it.isCanShare }
                                                        ?.forEach { it?.isSelected = !isSelected }
                                                    c.isSelected = !isSelected
                                                }
                                            }
                                        }
                                    } else {
                                        c.media?.let { l ->
                                            val index = l.indexOfFirst { it.mediaRefKey == refKey }
                                            if (index.isValidIndex(l)) {
                                                val i = l[index]
                                                // An expired medium adds 0, so it never pushes the
                                                // count over a cap. Each cap blocks only ticking,
                                                // never unticking, since it also needs
                                                // !i.isSelected.
                                                val addCount = if (i != null && !i.isMediaExp) 1 else 0
                                                when (selectionMode) {
                                                    3 -> {
                                                        if (countSelectableMedia() + addCount > maxSelectionCount &&
                                                            i != null && !i.isSelected
                                                        ) {
                                                            onSelectionLimitReached?.invoke()
                                                        } else if (i != null) {
                                                            i.isSelected = !i.isSelected
                                                        }
                                                    }
                                                    6 -> {
                                                        if (countShareableMedia() + addCount > 10 &&
                                                            i != null && !i.isSelected
                                                        ) {
                                                            actionListener?.onShowWarningDialogError(
                                                                WarningType.ERROR_LIMIT_MEDIA, pos, c, false, refKey
                                                            )
                                                        } else if (i != null) {
                                                            i.isSelected = !i.isSelected
                                                        }
                                                    }
                                                    7 -> {
                                                        if (countSelectableMedia() + addCount > 50 &&
                                                            i != null && !i.isSelected
                                                        ) {
                                                            actionListener?.onShowWarningDialogError(
                                                                WarningType.SELECTED_OVER_FIFTY_ITEMS, pos, c, false, refKey
                                                            )
                                                        } else if (i != null) {
                                                            i.isSelected = !i.isSelected
                                                        }
                                                    }
                                                    else -> {
                                                        if (i != null) {
                                                            i.isSelected = !i.isSelected
                                                        }
                                                    }
                                                }
                                                // The message counts as selected only when the
                                                // number of ticked media equals the number of
                                                // shareable ones.
                                                val selectedCount = c.media?.count { it.isSelected }
                                                val size = c.media?.filter { it.isCanShare }?.size

                                                c.isSelected = selectedCount == size
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs on every path, even when a cap or the note check blocked the
                        // change.
                        if (c != null) {
                            updateSelection(c, true)
                        }
                        selectMessage(c, pos)
                    }
                }

                holder.onMediaAction = { messageRefKey, media ->
                    onMediaAction?.invoke(messageRefKey, media)
                }
            }
        }

        // Second pass: the concrete holder class decides which row class the item is cast to and
        // which listeners are set.
        when (holder) {
            is ProfileViewHolder -> {
                // Date or system row; backslashes are removed from its text when it has any.
                val systemMessage = item as MediaMessageItem
                holder.bind(systemMessage, selectionMode, position)
                val message = systemMessage.content
                if (message != null && message.length != 0) {
                    holder.binding.tvMessage.text = message.replace("\\", "")
                }
            }
            is GroupViewHolder -> {
                // Album notice row. The title is built by albumMessage from the album, whether the
                // current user sent it, and the sender's name.
                val systemAlbum = item as StatuslessMessageItem
                holder.bind(systemAlbum, selectionMode, position)
                val b = holder.binding
                val content = systemAlbum.messageContent
                var title = ""

                val isOwner = content.isMe(UserInstance.instance.getUserId())
                val senderId = content.getSenderId()
                val member = holder.findMember(senderId ?: "")

                // The member's display name wins over the message's displayName. An empty name
                // leaves "Unknown" in place.
                var name = "Unknown"
                val userDisplayName = if (member != null) member.userDisplayName else content.displayName
                if (userDisplayName.length == 0) {
                    UiText2.instance
                } else {
                    name = userDisplayName
                }
                val album = content.album
                if (album != null) {
                    title = album.albumMessage(album, isOwner, name)
                }
                b.tvMessage.text = title

                holder.bindCheckbox(b.lnChecker)
                holder.setupLongClick(b.cardView)
                holder.setupLongClick(b.tvMessage)
                holder.setupTouchListener(b.tvMessage)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(b.tvMessage, content, position)
            }
            is ContactViewHolder -> {
                // Group action row. The text is built from the action, the sender and the
                // receiver, each looked up as a member.
                val groupMessage = item as BasicMessageItem
                holder.bind(groupMessage, selectionMode, position)
                val b = holder.binding
                val content = groupMessage.messageContent

                val senderId = content.getSenderId()
                val sender = holder.findMember(senderId ?: "")
                val receiverId = content.groupAction?.receiverId
                val receiver = holder.findMember(receiverId ?: "")

                b.tvMessage.text = buildGroupActionText(content, holder.context, sender, receiver)

                val messageText = b.tvMessage
                holder.setupTouchListener(messageText)
                holder.setupLongClick(messageText)
                holder.bindCheckbox(b.lnChecker)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(messageText, content, position)
                // Set again here after the first pass, with the same handleMessageClick call.
                holder.onItemClick = { msg ->
                    handleMessageClick(this, msg)
                }
            }
            is StickerMessageViewHolder -> {
                // Sticker rows forward item changes to onItemChanged and sticker taps to
                // contentClickListener.
                holder.bind(item as NonShareableMessageItem, selectionMode, position)
                holder.onItemClick2 = onItemChanged
                holder.onStickerSelected = contentClickListener
            }
            is SelfDestructViewHolder -> {
                // The row always shows the fixed text for tag_chat_room_007; the same text is used
                // for app.viewholder2.ProfileViewHolder below.
                holder.bind(item as ReceivedMessageItem, selectionMode, position)
                val title = UiText2.instance.getString(
                    R.string.tag_chat_room_007,
                    R.string.def_chat_room_007
                )
                holder.binding.tvMessage.text = title
            }

            is RightReplyMessageViewHolder -> {
                // Outgoing text row with reply quote and link previews, bound in that order. The
                // resend and view-all buttons are wired only when the holder's item has a message.
                val textItem = item as MarkedMessageItem
                holder.bind(textItem, selectionMode, position)
                val b = holder.binding
                val messageText = b.tvMessage
                val viewAllButton = b.tvViewAll

                val content = textItem.messageContent
                holder.createLinkPreviewViews(messageText, viewAllButton, content.content)

                val replyContainer = b.replyContainerView
                holder.bindReply(content, replyContainer)

                holder.bindLinkPreviews(content, b.tvMessage, b.linkPreviewContainerView)

                holder.setupTouchListener(b.tvMessage)
                holder.setupLongClick(b.tvMessage)
                holder.bindCheckbox(b.lnChecker)
                holder.setupTouchListener(b.lnContent)
                holder.setupLongClick(b.lnContent)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(b.lnContent, content, position)
                holder.item?.messageContent?.let {
                    b.btnResend.setOnClickListener(
                        ResendClickListener(
                            holder,
                            it
                        )
                    )
                    viewAllButton.setOnClickListener(ViewAllFromHeaderClickListener(holder, it))
                }

                holder.onContentClick = { content ->
                    onMessageAction?.invoke(content)
                }
            }

            is chat.media.MediaViewHolder -> {
                // Multi-media row. Its media adapter's click, touch, long-click and select
                // callbacks go to the MediaGroup handlers. onMediaClick rebuilds the message's
                // rows through ChatItemFactory and merges them with updateMessages. The two holder
                // types below follow the same pattern with their own handlers.
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.messageContent.isSelected

                val b = holder.binding

                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)
                b.btnStatus.setOnClickListener(NavigationClickListener(2, holder))
                b.btnAction.setOnClickListener(MediaGroupActionListener(0, holder))
                holder.mediaAdapter?.onItemClick = MediaGroupClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = MediaGroupTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = MediaGroupLongClickHandler(holder)
                holder.mediaAdapter?.onItemSelect = MediaGroupSelectHandler(holder)
                holder.onMediaClick = { index ->
                    index?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false)
                        )
                    }
                }
            }
            is app.chat.click.MediaListViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.messageContent.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)

                b.btnStatus.setOnClickListener(HolderHeaderClickListener(2, holder))
                b.btnAction.setOnClickListener(HolderActionClickListener(2, holder))
                holder.mediaAdapter?.onItemClick = ChatMediaClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = ChatMediaTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = ChatMediaLongClickHandler(holder)
                holder.mediaAdapter?.onItemSelect = ChatMediaSelectHandler(holder)
                holder.onMediaClick = { index ->
                    index?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false)
                        )
                    }
                }
            }
            is chat.media2.GroupMediaViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.messageContent.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)

                b.btnStatus.setOnClickListener(MediaSetHeaderClickListener(0, holder))
                b.btnAction.setOnClickListener(MediaSetActionClickListener(0, holder))
                holder.mediaAdapter?.onItemClick = MediaSetClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = MediaSetTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = MediaSetLongClickHandler(holder)
                holder.mediaAdapter?.onItemSelect = MediaSetSelectHandler(holder)
                holder.onMediaClick = { index ->
                    index?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false)
                        )
                    }
                }
            }
            is GroupLeftMessageViewHolder -> {
                // Unsent-message notice with the same start and end padding from
                // space_super_small.
                val unsent = item as NotifyMessageItem
                holder.bind(unsent, selectionMode, position)
                val b = holder.binding
                b.tvMessage.text = UiText2.instance.getString(
                    R.string.tag_chat_room_006,
                    R.string.def_chat_room_006
                )
                val context = holder.context
                val paddingStart = context.resources.getDimension(R.dimen.space_super_small).toInt()
                val card = b.card
                card.setPaddingRelative(
                    paddingStart,
                    card.paddingTop,
                    context.resources.getDimension(R.dimen.space_super_small).toInt(),
                    card.paddingBottom
                )
                holder.setupTouchListener(card)
                holder.setupLongClick(card)
                holder.bindCheckbox(b.lnChecker)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(card, unsent.messageContent, position)
            }

            is chat.media.UploadingMediaViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)

                val content = mediaItem.messageContent
                // Only the first medium that is not cancelled, upload-cancelled or deleted gets
                // the upload callbacks and the click, play and action bindings. When none
                // qualifies, those calls receive null.
                val media = content.media?.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }
                val b = holder.binding

                holder.bindCheckbox(b.lnChecker)
                val context = holder.context
                media?.setCallbacksUpload(holder)
                // The progress consumer gets the first shareable medium, which may differ from the
                // medium bound above.
                val shareMedia = (holder.item as MessageContentItem?)?.media?.firstOrNull { it.isCanShare }
                // A new EventBus subscription for upload progress is made on every bind and kept
                // on the holder as uploadDisposable.
                holder.uploadDisposable = EventBus.observe(ResultMediaUploadProgress::class.java)
                    .subscribe(ImageUploadProgressConsumer(shareMedia, holder))
                holder.setupTouchListener(b.frmImage)
                holder.setupContentView(holder.getContentView())
                holder.bindMediaClick(b.frmImage, media)
                holder.bindMediaPlay(b.frmImage, media)
                b.btnStatus.setOnClickListener(SettingsClickListener(1, holder))
                media?.let { holder.onMediaUploaded?.invoke(it) }
                b.btnAction.setOnClickListener(
                    SettingsActionClickListener(
                        1,
                        media
                    )
                )
                b.btnCancel.setOnClickListener(FailedMessageClickListener(holder, context))
                holder.onMediaAction = { messageRefKey, resultMedia ->
                    onMediaAction?.invoke(messageRefKey, resultMedia)
                }
            }
            is app.chat.click.UploadingMediaViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)

                val content = mediaItem.messageContent
                val media =
                    content.media?.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                val context = holder.context
                media?.setCallbacksUpload(holder)
                val uploadMedia = (holder.item as MessageContentItem?)?.media
                    ?.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }
                // Like the holder above, but the subscription is kept as uploadJob and the
                // consumer gets the first active medium.
                holder.uploadJob = EventBus.observe(ResultMediaUploadProgress::class.java)
                    .subscribe(UploadProgressConsumer(uploadMedia, holder))
                holder.setupTouchListener(b.frmImage)
                holder.setupContentView(b.contentLayout)
                holder.bindMediaClick(b.frmImage, media)
                holder.bindMediaPlay(b.frmImage, media)
                b.btnStatus.setOnClickListener(UploadingMediaClickListener(media, holder))
                media?.let { holder.onUploadComplete?.invoke(it) }
                b.btnAction.setOnClickListener(ViewClickListener(2, media))
                b.btnCancel.setOnClickListener(UploadingRetryClickListener(holder, context))
                holder.onMediaAction = { messageRefKey, resultMedia ->
                    onMediaAction?.invoke(messageRefKey, resultMedia)
                }
            }
            is app.viewholder2.ProfileViewHolder -> {
                // Shows the same fixed tag_chat_room_007 text as SelfDestructViewHolder.
                holder.bind(item as ReceivedMessageItem, selectionMode, position)
                val title = UiText2.instance.getString(
                    R.string.tag_chat_room_007,
                    R.string.def_chat_room_007
                )
                holder.binding.tvMessage.text = title
            }
            is LeftStickerMessageViewHolder -> {
                holder.bind(item as NonShareableMessageItem, selectionMode, position)
                holder.onItemClick2 = onItemChanged
                holder.onStickerSelected = contentClickListener
            }
            is chat.media.ImageViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.messageContent.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)
                holder.mediaAdapter?.onItemClick = LeftMediaGroupClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = LeftMediaGroupTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = LeftMediaGroupLongClickHandler(holder)
            }
            is app.chat.click.MediaMessageViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)
                val content = mediaItem.messageContent
                content.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                if (content.media == null) {
                    ArrayList<ResultMedia>()
                }
                holder.setupMediaContainer(b.constraint)
                b.btnStatus.setOnClickListener(LeftHolderHeaderClickListener(2, holder))
                holder.mediaAdapter?.onItemClick = LeftChatMediaClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = LeftChatMediaTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = LeftChatMediaLongClickHandler(holder)
            }
            is chat.media2.ChatMediaViewHolder -> {
                val mediaItem = item as MessageContentItem
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.messageContent.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)
                holder.mediaAdapter?.onItemClick = LeftMediaSetClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = LeftMediaSetTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = LeftMediaSetLongClickHandler(holder)
                b.btnHeader.setOnClickListener(ItemActionClickListener(2, holder))
                holder.onMediaClick = { index ->
                    index?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false)
                        )
                    }
                }
            }
            is chat.media.PlaceholderImageViewHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                val media = holder.firstMedia()
                holder.setupTouchListener(b.frmImage)
                holder.setupContentView(b.constraint)
                holder.bindMediaClick(b.frmImage, media)
                holder.bindMediaPlay(b.frmImage, media)
                holder.onMediaAction = { messageRefKey, resultMedia ->
                    onMediaAction?.invoke(messageRefKey, resultMedia)
                }
            }
            is app.chat.click.VideoMessageViewHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                val media = holder.firstMedia()
                holder.setupTouchListener(b.frmImage)
                holder.setupContentView(b.constraint)
                holder.bindMediaPlay(b.frmImage, media)
                holder.bindMediaClick(b.frmImage, media)
                holder.onMediaAction = { messageRefKey, resultMedia ->
                    onMediaAction?.invoke(messageRefKey, resultMedia)
                }
            }
            is LeftReplyMessageViewHolder -> {
                val textItem = item as MarkedMessageItem
                holder.bind(textItem, selectionMode, position)
                val b = holder.binding
                val messageText = b.tvMessage
                val viewAllButton = b.tvViewAll

                val content = textItem.messageContent
                holder.createLinkPreviewViews(messageText, viewAllButton, content.content)
                holder.bindReply(content, b.replyContainerView)
                holder.bindLinkPreviews(content, b.tvMessage, b.linkPreviewContainerView)

                holder.setupTouchListener(b.tvMessage)
                holder.setupLongClick(b.tvMessage)
                holder.bindCheckbox(b.lnChecker)
                holder.setupTouchListener(b.lnContent)
                holder.setupLongClick(b.lnContent)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(b.lnContent, content, position)
                holder.item?.messageContent?.let {
                    viewAllButton.setOnClickListener(ViewAllClickListener(holder, it))
                }
                holder.applyConstraintStyle(b.constraint)
            }
            is LeftBasicMessageViewHolder -> {
                // Incoming unsent notice; the name is the member's display name, or the message's
                // displayName if the sender isn't a known member.
                val unsent = item as NotifyMessageItem
                holder.bind(unsent, selectionMode, position)
                val content = unsent.messageContent
                val senderId = content.getSenderId()
                val member = holder.findMember(senderId ?: "")
                val name = member?.userDisplayName ?: content.displayName
                val b = holder.binding
                // The {displayName} placeholder in the localised text is replaced with that name.
                b.tvMessage.text = UiText2.instance.getString(
                    R.string.tag_chat_room_079,
                    R.string.def_chat_room_079
                ).replace("{displayName}", name.toString())

                holder.setupTouchListener(b.tvMessage)
                holder.setupLongClick(b.tvMessage)
                holder.bindCheckbox(b.lnChecker)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(b.tvMessage, content, position)
            }

            is app.chat.listeners2.OutgoingShareViewHolder -> {
                // Both share-contact holders pass contact taps to onContactClick.
                holder.bindShareMessage(
                    item as ExtendedMessageItem,
                    selectionMode,
                    position
                )
                holder.onShareContact = {
                    onContactClick?.invoke(it)
                }
            }
            is ContactShareViewHolder -> {
                holder.bindShareMessage(
                    item as ExtendedMessageItem,
                    selectionMode, position
                )
                holder.onShareContact = {
                    onContactClick?.invoke(it)
                }
            }

            is FileMessageHolder -> {
                // Both file holders also pass contact taps to onContactClick.
                holder.bind(item as ExtendedFlaggedMessageItem, selectionMode, position)
                holder.onContactClick = {
                    onContactClick?.invoke(it)
                }
            }
            is FileMessageViewHolder -> {
                holder.bindMessage(
                    item as ExtendedFlaggedMessageItem,
                    selectionMode, position
                )
                holder.onContactClick = {
                    onContactClick?.invoke(it)
                }
            }

            is NoteMessageHolder -> {
                // All six note and link holder types pass note taps to noteClickListener.
                holder.bindMessage(item as MessageContentItem, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is NoteSingleMediaHolder -> {
                holder.bindNoteSingle(item as MessageContentItem, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is NoteMediaGridHolder -> {
                holder.bindNoteGrid(item as MessageContentItem, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is LinkMessageViewHolder -> {
                holder.bindMessage(item as MessageContentItem, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is MediaMessageViewHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is NoteMessageViewHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }

            is PairAlbumHolder -> {
                // All four album holder types pass album taps to onAlbumClick.
                holder.bind(item as MessageContentItem, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }
            is TripleAlbumHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }
            is CompactAlbumHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }
            is GridAlbumHolder -> {
                holder.bind(item as MessageContentItem, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }

            is CallRightViewHolder -> {
                // Call rows only bind; they get no extra listeners.
                holder.bindCallItem(item as FlaggedMessageItem, selectionMode, position)
            }
            is CallLeftViewHolder -> {
                holder.bindCallItem(item as FlaggedMessageItem, selectionMode, position)
            }

            is MessageViewHolder2 -> {
                holder.bindMessage(
                    item as UnsharedMessageItem, selectionMode, position
                )
            }
            else -> {}
        }
    }

    // Returns the messages whose items were replaced in place.
    fun processUpdates(data: List<MessageEventData>): ArrayList<MessageContent> {
        // Each event is matched to its row by messageId and turned into fresh rows by
        // ChatItemFactory before its type is checked.
        val list = ArrayList<MessageContent>()
        data.forEach {
            // Cleared on every event, so handleScroll stops its per-message reports after any
            // update.
            isBusy = false

            val updatedMessage: MessageContent = it.updateMessage
            val targetItem = getItemChatById(updatedMessage.messageId)
            // -1 when the message is not loaded. The in-place replace is then skipped, and
            // refreshMediaItem gets -1 with a null item, so nothing is removed.
            val index = items.indexOf(targetItem)
            val newItems = ChatItemFactory.createItems(updatedMessage)

            when (it.eventType) {
                // A deleted message's row is replaced with its deleted form and then passed to
                // refreshMediaItem, which removes it or strips the deleted media. An event that is
                // not a delete is merged by updateMessages.
                DeleteAction.REMOVE -> {
                    if (updatedMessage.isDelete) {
                        val deleteItem = newItems.firstOrNull()

                        if (deleteItem != null && isValidIndex(index, items)) {
                            items[index] = deleteItem
                            notifyItemChanged(index)
                        }
                        refreshItems(arrayListOf(index))
                        list.add(updatedMessage)
                    } else {
                        updateMessages(newItems)
                    }
                }

                // Same as REMOVE's delete path, without checking isDelete.
                DeleteAction.UN_SEND -> {
                    val deleteItem = newItems.firstOrNull()

                    if (deleteItem != null && isValidIndex(index, items)) {
                        items[index] = deleteItem
                        notifyItemChanged(index)
                    }
                    refreshItems(arrayListOf(index))
                    list.add(updatedMessage)
                }

                // An editable adapter merges the new rows; otherwise the row is removed with any
                // orphaned date row.
                DeleteAction.UPDATE,
                DeleteAction.ENABLE_SELECTION -> {
                    if (isEditable) {
                        updateMessages(newItems)
                    } else {
                        removeItemAt(index, null)
                    }
                }

                else -> {}
            }

            // Once no row has messageContent, the rest is cleared with one notifyDataSetChanged.
            if (countMessages() == 0) {
                clearMessages()
            }
        }

        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured here for onBindViewHolder; RecyclerView always creates a holder before binding
        // it.
        context = parent.getContext()

        return when (viewType) {
            0 -> {
                val binding = DataBindingInflater.inflate<ItemBaseBinding>(
                    parent,
                    R.layout.item_message_system, parent, false, null
                )
                app.chat.viewholder.ProfileViewHolder(binding)
            }

            8 -> {
                val binding = DataBindingInflater.inflate<ItemBaseBinding>(
                    parent,
                    R.layout.item_message_system, parent, false, null
                )
                app.chat.viewholder.GroupViewHolder(binding)
            }

            11 -> {
                val binding = DataBindingInflater.inflate<MessageItemBaseBinding>(
                    parent,
                    R.layout.item_message_chat_right_text, parent, false, null
                )

                app.chat.message3.RightReplyMessageViewHolder(
                    binding
                )
            }

            21 -> {
                val binding = DataBindingInflater.inflate<ChatTextItemBinding>(
                    parent,
                    R.layout.item_message_chat_left_text, parent, false, null
                )
                app.chat.message3.LeftReplyMessageViewHolder(
                    binding
                )
            }

            // Several types share one holder: 24, 210, 211 and 212, like 26 to 29 and 215 below,
            // all give ContactViewHolder on the system-group layout.
            24,
            210,
            211,
            212 -> {
                val binding = DataBindingInflater.inflate<TextRowBinding>(
                    parent,
                    R.layout.item_message_chat_system_group, parent, false, null
                )
                app.chat.viewholder.ContactViewHolder(binding)
            }

            26,
            27,
            28,
            29,
            215 -> {
                val binding = DataBindingInflater.inflate<TextRowBinding>(
                    parent,
                    R.layout.item_message_chat_system_group, parent, false, null
                )
                app.chat.viewholder.ContactViewHolder(binding)
            }

            131 -> {
                val binding = DataBindingInflater.inflate<ConversationCardBinding>(
                    parent,
                    R.layout.item_message_chat_right_image, parent, false, null
                )
                chat.media.MediaViewHolder(binding)
            }

            132 -> {
                val binding = DataBindingInflater.inflate<ChatMediaItemBinding>(
                    parent,
                    R.layout.item_message_chat_right_single_image, parent, false, null
                )
                chat.media.UploadingMediaViewHolder(
                    binding
                )
            }

            141 -> {
                val binding = DataBindingInflater.inflate<ChatImageGridBinding>(
                    parent,
                    R.layout.item_message_chat_right_video, parent, false, null
                )
                app.chat.click.MediaListViewHolder(binding)
            }

            142 -> {
                val binding = DataBindingInflater.inflate<CardProgressBinding>(
                    parent,
                    R.layout.item_message_chat_right_single_video, parent, false, null
                )
                app.chat.click.UploadingMediaViewHolder(
                    binding
                )
            }

            151 -> {
                val binding = DataBindingInflater.inflate<MessageCardBinding4>(
                    parent,
                    R.layout.item_message_chat_right_media, parent, false, null
                )
                chat.media2.GroupMediaViewHolder(
                    binding
                )
            }

            161 -> {
                val binding = DataBindingInflater.inflate<WorkingHoursBinding>(
                    parent,
                    R.layout.item_message_chat_right_share_contacts, parent, false, null
                )
                app.chat.listeners2.OutgoingShareViewHolder(
                    binding
                )
            }

            171 -> {
                val binding = DataBindingInflater.inflate<ChatBubbleBinding2>(
                    parent,
                    R.layout.item_message_chat_right_file, parent, false, null
                )
                app.chat.file.FileMessageHolder(
                    binding
                )
            }

            181 -> {
                val binding = DataBindingInflater.inflate<MessageCardBaseBinding>(
                    parent,
                    R.layout.item_message_chat_right_album, parent, false, null
                )
                jp.PairAlbumHolder(binding)
            }

            182 -> {
                val binding = DataBindingInflater.inflate<MessageBubbleBaseBinding>(
                    parent,
                    R.layout.item_message_chat_right_single_album, parent, false, null
                )
                jp.TripleAlbumHolder(
                    binding
                )
            }

            191 -> {
                val binding = DataBindingInflater.inflate<ChatListBinding2>(
                    parent,
                    R.layout.item_message_chat_right_note, parent, false, null
                )

                app.chat.message2.NoteMessageHolder(
                    binding
                )
            }

            192 -> {
                val binding = DataBindingInflater.inflate<CallItemBaseBinding>(
                    parent,
                    R.layout.item_message_chat_right_single_media_note, parent, false, null
                )

                app.chat.message2.NoteSingleMediaHolder(
                    binding
                )
            }

            193 -> {
                val binding = DataBindingInflater.inflate<ListContentBinding>(
                    parent,
                    R.layout.item_message_chat_right_multiple_media_note, parent, false, null
                )

                app.chat.message2.NoteMediaGridHolder(
                    binding
                )
            }

            231 -> {
                val binding = DataBindingInflater.inflate<CardListBinding3>(
                    parent,
                    R.layout.item_message_chat_left_image, parent, false, null
                )
                chat.media.ImageViewHolder(binding)
            }

            232 -> {
                val binding = DataBindingInflater.inflate<CardMessageBinding>(
                    parent,
                    R.layout.item_message_chat_left_single_image, parent, false, null
                )
                chat.media.PlaceholderImageViewHolder(
                    binding
                )
            }

            241 -> {
                val binding = DataBindingInflater.inflate<ChatItemBinding>(
                    parent,
                    R.layout.item_message_chat_left_video, parent, false, null
                )
                app.chat.click.MediaMessageViewHolder(
                    binding
                )
            }

            242 -> {
                val binding = DataBindingInflater.inflate<ChatMessageBinding5>(
                    parent,
                    R.layout.item_message_chat_left_single_video, parent, false, null
                )
                app.chat.click.VideoMessageViewHolder(
                    binding
                )
            }

            251 -> {
                val binding = DataBindingInflater.inflate<CardListBinding>(
                    parent,
                    R.layout.item_message_chat_left_media, parent, false, null
                )
                chat.media2.ChatMediaViewHolder(binding)
            }

            261 -> {
                val binding = DataBindingInflater.inflate<ActionButtonsBinding>(
                    parent,
                    R.layout.item_message_chat_left_share_contacts, parent, false, null
                )
                app.chat.listeners2.ContactShareViewHolder(
                    binding
                )
            }

            271 -> {
                val binding = DataBindingInflater.inflate<ChatMessageItemBinding2>(
                    parent,
                    R.layout.item_message_chat_left_file, parent, false, null
                )
                app.chat.file.FileMessageViewHolder(
                    binding
                )
            }

            281 -> {
                val binding = DataBindingInflater.inflate<MediaMessageBinding2>(
                    parent,
                    R.layout.item_message_chat_left_album, parent, false, null
                )
                jp.CompactAlbumHolder(binding)
            }

            282 -> {
                val binding = DataBindingInflater.inflate<ChatMessageBinding3>(
                    parent,
                    R.layout.item_message_chat_left_single_album, parent, false, null
                )
                jp.GridAlbumHolder(binding)
            }

            291 -> {
                val binding = DataBindingInflater.inflate<CardListBinding2>(
                    parent,
                    R.layout.item_message_chat_left_note, parent, false, null
                )

                app.chat.message2.LinkMessageViewHolder(
                    binding
                )
            }

            292 -> {
                val binding = DataBindingInflater.inflate<CardListItemBinding>(
                    parent,
                    R.layout.item_message_chat_left_single_media_note, parent, false, null
                )

                app.chat.message2.MediaMessageViewHolder(
                    binding
                )
            }

            293 -> {
                val binding = DataBindingInflater.inflate<MediaMessageBinding>(
                    parent,
                    R.layout.item_message_chat_left_multiple_media_note, parent, false, null
                )

                app.chat.message2.NoteMessageViewHolder(
                    binding
                )
            }

            // Both placeholder values give the loading view holder, which onBindViewHolder does
            // not bind.
            998,
            999 -> {
                val binding = DataBindingInflater.inflate<RootLayoutBinding>(
                    parent, R.layout.item_chat_loading_view, parent, false, null
                )
                app.chat.viewholder.EmptyViewHolder(
                   binding.root
                )
            }

            1101 -> {
                val binding = DataBindingInflater.inflate<ContactRowBinding2>(
                    parent,
                    R.layout.item_message_chat_right_sticker, parent, false, null
                )

                app.chat.listeners.RightReplyStickerViewHolder(
                    binding
                )
            }

            1111 -> {
                val binding = DataBindingInflater.inflate<TextMessageBinding2>(
                    parent,
                    R.layout.item_message_chat_right_unavailable, parent, false, null
                )
                app.viewholder2.SelfDestructViewHolder(
                    binding
                )
            }

            1113 -> {
                val binding = DataBindingInflater.inflate<CardLayoutBinding>(
                    parent,
                    R.layout.item_message_chat_unsend, parent, false, null
                )

                app.chat.message3.GroupLeftMessageViewHolder(
                    binding
                )
            }

            1201 -> {
                val binding = DataBindingInflater.inflate<ItemInfoBinding>(
                    parent,
                    R.layout.item_message_chat_right_call, parent, false, null
                )

                app.chatroom.listeners.CallRightViewHolder(
                    binding
                )
            }

            1202 -> {
                val binding = DataBindingInflater.inflate<ChatCardBinding>(
                    parent,
                    R.layout.item_message_system_call, parent, false, null
                )
                app.chat.viewholder.MessageViewHolder2(binding)
            }

            2101 -> {
                val binding = DataBindingInflater.inflate<ChatMessageLayoutBinding>(
                    parent,
                    R.layout.item_message_chat_left_sticker, parent, false, null
                )
                app.chat.listeners.LeftReplyStickerViewHolder(
                    binding
                )
            }

            2111 -> {
                val binding = DataBindingInflater.inflate<MessageContentBinding>(
                    parent,
                    R.layout.item_message_chat_left_unavailable, parent, false, null
                )
                app.viewholder2.ProfileViewHolder(binding)
            }

            2113 -> {
                val binding = DataBindingInflater.inflate<CardLayoutBinding>(
                    parent,
                    R.layout.item_message_chat_unsend, parent, false, null
                )

                app.chat.message3.LeftBasicMessageViewHolder(
                    binding
                )
            }

            2202 -> {
                val binding = DataBindingInflater.inflate<ExtendedBaseBinding>(
                    parent,
                    R.layout.item_message_chat_left_call, parent, false, null
                )
                app.chatroom.listeners.CallLeftViewHolder(
                    binding
                )
            }

            else -> {
                // Any viewType not mapped above ends here, with the number in the message.
                throw NullPointerException("viewType not match " + viewType)
            }
        }
    }

    /**
     * Before the row at hiddenIndex goes, deletes the date row just above it when that row would
     * be left without messages, meaning the row below is another date row or there is none.
     * callback gets the hidden row's new index when it is valid. For [date A, msg, date B, msg2],
     * hiding 1 removes date A at 0 and calls back with 0.
     */
    fun removeOrphanSystemItem(hiddenIndex: Int, callback: (Int) -> Unit) {
        // confirm for next
        val nextIndex = hiddenIndex + 1
        val itemSize = items.size - 1

        val nextItem = if (nextIndex <= itemSize && isValidIndex(nextIndex, items)) {
            items[nextIndex]
        } else null

        val pairItemCompatible = if (isValidIndex(hiddenIndex - 1, items)) {
            items[hiddenIndex - 1]
        } else {
            null
        }

        // && binds tighter than ||, so this is: row above is a date row, and the row below is a
        // date row or absent.
        val hasPairImage = pairItemCompatible is MediaMessageItem
                && nextItem is MediaMessageItem || pairItemCompatible is MediaMessageItem
                && nextItem == null
        if (hasPairImage) {
            val deleteIndex = hiddenIndex - 1
            if (isValidIndex(deleteIndex, items)) {
                removeItem(deleteIndex)
            }
            // removeItem also redraws the marks and may ask for pages.
            if (isValidIndex(deleteIndex, items)) {
                callback(deleteIndex)
            }
        }
    }

    /**
     * With a mediaKey, only that medium is judged. A medium that is not expired, or an unknown
     * key, gives MEDIA_NOT_EXPIRE. An expired medium gives MEDIA_EXPIRE for others' messages, and
     * for the sender MEDIA_SHOW_EXPIRE or MEDIA_NOT_SHOW_EXPIRE by isViewExp.
     */
    fun getMediaExpireState(
        isMe: Boolean,
        canSelected: Boolean,
        item: MessageContent,
        mediaKey: String?
    ): MediaExpireAction {
        return if (mediaKey != null) {
            val currentItem = item.media?.firstOrNull { it.mediaRefKey == mediaKey }
            if (currentItem?.isMediaExp == true) {
                if (isMe) {
                    if (currentItem.isViewExp) {
                        MediaExpireAction.MEDIA_SHOW_EXPIRE
                    } else {
                        MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE
                    }
                } else {
                    MediaExpireAction.MEDIA_EXPIRE
                }
            } else {
                MediaExpireAction.MEDIA_NOT_EXPIRE
            }
        } else {
            // Without a key, a message with no media list is not expired, and for others any
            // expired medium gives MEDIA_EXPIRE. For the sender, expired but unviewed media give
            // MEDIA_NOT_SHOW_EXPIRE, or ..._AND_CAN_SELECTED while an unexpired shareable medium
            // is left. When all expired media were viewed, the result is MEDIA_CAN_SELECTED with
            // canSelected and a shareable medium left, else MEDIA_EXPIRE with canSelected or
            // MEDIA_SHOW_EXPIRE without. Sender, [expired viewed, unexpired shareable],
            // canSelected gives MEDIA_CAN_SELECTED.
            val media = item.media
            if (media != null) {
                if (isMe) {
                    if (media.any { it.isMediaExp }) {
                        if (media.any { it.isMediaExp && !it.isViewExp }) {
                            if (media.any { !it.isMediaExp && it.isCanShare }) {
                                MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED
                            } else {
                                MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE
                            }
                        } else {
                            if (canSelected && media.any { !it.isMediaExp && it.isCanShare }) {
                                MediaExpireAction.MEDIA_CAN_SELECTED
                            } else {
                                if (canSelected) {
                                    MediaExpireAction.MEDIA_EXPIRE
                                } else {
                                    MediaExpireAction.MEDIA_SHOW_EXPIRE
                                }
                            }
                        }
                    } else {
                        MediaExpireAction.MEDIA_NOT_EXPIRE
                    }
                } else {
                    if (media.any { it.isMediaExp }) {
                        MediaExpireAction.MEDIA_EXPIRE
                    } else {
                        MediaExpireAction.MEDIA_NOT_EXPIRE
                    }
                }
            } else {
                MediaExpireAction.MEDIA_NOT_EXPIRE
            }
        }
    }

    /**
     * Indexes items directly, so an invalid position throws. Rows that are not a
     * MessageContentItem are only redrawn.
     */
    override fun updateMessageMediaExp(position: Int, select: Boolean) {
        val itemEvt = items[position]
        val message = itemEvt.messageContent ?: MessageContent()
        val medias = message.media

        if (itemEvt is MessageContentItem) {
            // When neither the message nor the request is selected, each ticked video posts an
            // ExpireContent event and is unticked. Otherwise an ExpireContent is posted for every
            // medium, and a null medium makes the !! throw.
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

    /**
     * Marks the row at [position] as holding expired media when a selection is checked before it is
     * sent on: its expired media, and the message too once all its media expired, leave the
     * selection ([validateMediaExpire]) and the row is redrawn. [lastIndex] is the last index of
     * the messages the caller marks (which checks [position]); each call redraws only its own row.
     */
    fun markItemExpired(position: Int, lastIndex: Int) {
        items[position].messageContent?.let { validateMediaExpire(it) }
        notifyItemChanged(position)
    }

    /**
     * For each download update, rows whose own sticker or quoted sticker has that stickerId
     * receive the new pathFile and are redrawn.
     */
    override fun updateMessageSticker(stickers: List<StickerDownloadUpdate>) {

        stickers.forEach { newSticker ->
            val stickerId = newSticker.stickerId
            items.filter {
                val id = it.sticker?.stickerId
                val replyId = it.replyContent?.sticker?.stickerId
                id == stickerId || replyId == stickerId
            }.forEach { item ->
                var replied = false
                item.replyContent?.let { replyContent ->
                    if (replyContent.sticker?.stickerId == stickerId) {
                        replyContent.sticker?.pathFile = newSticker.pathFile
                        replied = true
                    }
                }
                // The row's own sticker also gets isDownloaded, true only when the state is
                // COMPLETE.
                val sticker = item.sticker
                if (sticker != null && sticker.stickerId == stickerId) {
                    sticker.isDownloaded = newSticker.state == DownloadStatus.COMPLETE
                    sticker.pathFile = newSticker.pathFile
                } else if (!replied) return@forEach
                items.indexOf(item).let {
                    if (isValidIndex(it, items)) notifyItemChanged(it)
                }
            }
        }

    }

    /**
     * Replaces the newest row with each referenceKey by a ReceivedMessageItem built from that
     * row's content and its isMe(), the row class that the fixed-text holders bind. Keys not in
     * the list are skipped.
     */
    override fun updateMessageUnavailable(msgList: List<MessageContent>) {
        msgList.forEach { msg ->
            val messageRef = msg.referenceKey
            val index = getIndexLastMessageByRefKey(messageRef)
            if (isValidIndex(index, items)) {
                (items[index] as ChatMessageItem).messageContent?.let {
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
        // Returns (allowed, warned). Only in MODE_SHARE_MESSAGES with countSelectedMedia above
        // zero is anything checked: addToNoteState is refreshed and the tapped message's type
        // decides. Every other case returns (true, false). Files are refused while media are
        // selected and media while files are, so the two are never accepted together.
        if (selectionMode == MODE_SHARE_MESSAGES) {
            if (countSelectedMedia() > 0) {
                addToNoteState = validateAddToNote()
                val count = addToNoteState?.pageSize?.plus(1) ?: 0
                val page = addToNoteState?.pageIndex ?: 0
                when (content.contentType) {
                    // A file: with media selected, (false, false) and no warning. Otherwise the
                    // file count plus 1 must be at most MESSAGE_COUNT: 9 counted gives 10 and is
                    // allowed, 10 gives 11, shows ERROR_LIMIT_FILE and returns (false, true).
                    ContentType.FILE -> {
                        return when {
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

                    // A text is allowed while the counted texts are at most MESSAGE_PAGING; above
                    // that it shows ERROR_LIMIT_TEXT.
                    ContentType.TEXT -> {
                        return when {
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

                    // Media are refused without a warning while files are selected. Otherwise,
                    // more than MESSAGE_COUNT shareable media shows ERROR_LIMIT_MEDIA.
                    ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE -> {
                        return when {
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
     * Counts only over collectSelectedMessages, so a message flagged but never recorded by
     * updateSelection is missed. Content types other than text, media, video, image and file are
     * ignored.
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
     * Unticks every expired medium, and the message too once all its media expired. Returns true
     * only when the message is still selected, has shareable media, and the mediaCanShare and
     * mediaIsSelected sizes are equal. 3 media with 1 expired and the other 2 shareable and ticked
     * gives true.
     */
    override fun validateMediaExpire(content: MessageContent): Boolean {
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

        return content != null
                && content.isSelected
                && mediaCanShare > 0
                && mediaCanShare == mediaIsSelected
    }

    /**
     * Every message holder gets onBindFinished each time its view is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is MessageViewHolder<*>) {
            holder.onBindFinished()
        }
    }

    /**
     * Recomputes the add-to-note state and shows a warning snackbar when media
     * or files are newly part of the selection.
     */
    fun updateNoteWarnings() {
        addToNoteState = validateAddToNote()

        // A file count of 0 re-arms the file warning, and no shareable media re-arms the media
        // warning.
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

        // The media warning shows when media are selected and it has not shown yet, unless the
        // file warning is up.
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

        // Because allSelected is cleared at a file count of 0 above, removing every file and then
        // adding one shows the warning again.
        if (pageCount > 0 && !allSelected) enableAllSelected(true) else enableAllSelected(false)
    }

    /**
     * Each time a message row leaves the window, its lazyDelegate value is disposed; reading
     * .value creates that value if it was never used.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is app.chat.viewholder.MessageViewHolder<*>) {
            holder.lazyDelegate.value.dispose()
        }
    }

    // ---------- Merged from ChatRoomAdapter, another copy of this adapter ----------

    var highlightKeyword: String? = null

    /**
     * prepend puts the whole page before the current rows in one insert. With restoreScroll it
     * then scrolls so the last row marked isFirstUnRead, or a date row up to two rows above it, is
     * at the top. Append goes through addMessage row by row, so its order, duplicate and date-row
     * rules apply. hideLatestHeader is passed as scrollToBottom for the last row only. Both paths
     * then restore selection and pins.
     */
    fun addMessages(
        messages: List<ChatMessageItem>,
        prepend: Boolean = false,
        restoreScroll: Boolean = false,
        hideLatestHeader: Boolean = true,
        supplementPreHeader: Boolean = true
    ) {
        if (prepend) {
            // ----- PREPEND -----
            val currentItems = items

            currentItems.addAll(0, messages)
            // The insert is reported at index 0, where the rows were added.
            notifyItemRangeInserted(0, messages.size)

            if (restoreScroll) {
                // ✅ Restore to first unread
                val firstUnread = currentItems.findLast {
                    it.messageContent?.isFirstUnRead == true
                }
                // Nothing scrolls when no row is marked first-unread.
                if (firstUnread != null) {
                    val position = currentItems.indexOf(firstUnread)
                    val itemAbove = if (position - 1 >= 0) currentItems[position - 1] else null
                    val itemAboveAbove = if (position - 2 >= 0) currentItems[position - 2] else null
                    // With the unread row at 12 and a date row at 10, the scroll goes to 10. With
                    // the date row at 11 and none at 10, it goes to 11.
                    val scrollTo = when {
                        itemAboveAbove != null && itemAboveAbove is MediaMessageItem -> position - 2
                        itemAbove != null && itemAbove is MediaMessageItem -> position - 1
                        else -> position
                    }
                    if (scrollTo < currentItems.size) {
                        scrollToItem(scrollTo, false, true)
                    } else {
                        scrollToItem(position, false, true)
                    }
                }
            }
        } else {
            // APPEND
            messages.forEachIndexed { index, it ->
                addMessage(
                    this, it,
                    if (index == messages.lastIndex) hideLatestHeader else false,
                )
            }
        }
        restoreSelection(messages)
        // The room's pins reach rows that came after the pin list loaded (e.g. the first page).
        refreshPinnedMessages()
    }

    // Without a previous item, the neighbour is looked up at the given position
    fun isGroupStart(
        item: ChatMessageItem,
        previousItem: ChatMessageItem? = null,
        position: Int = 1
    ): Boolean {
        // A position of 0 or less always starts a group. addMessage passes insertIndex - 1, so
        // rows inserted at 0 or 1 are always group starts.
        if (position > 0) {
            // A given previousItem wins over the row looked up at position.
            val previousContent = previousItem?.messageContent ?: getItemAt(position)?.messageContent
            return startsNewGroup(item.messageContent ?: MessageContent(), previousContent)
        }
        return true
    }

    /** A message starts a new sender group (shows its sender header) by the list's own rule. */
    private fun startsNewGroup(content: MessageContent, previous: MessageContent?): Boolean =
        with(ChatItemFactory) { content.needsSenderHeader(previous) }

    /**
     * Works out the group-start mark of the row at position against anchorIndex. It is true when
     * no row before the anchor is marked; otherwise it takes the mark of the row before the
     * anchor, or of the row after it when there is none before. With the default anchor 0, the row
     * is always marked true.
     */
    fun refreshMarkedState(position: Int, anchorIndex: Int = 0) {
        if (isValidIndex(position, items)) {
            // subList takes rows 0 up to anchorIndex, exclusive.
            val hasMarkedBefore = items.subList(0, anchorIndex).any { it.selected }
            val previousMarked = items.getOrNull(anchorIndex - 1)?.selected
            val nextMarked = items.getOrNull(anchorIndex + 1)?.selected
            items[position].selected = if (hasMarkedBefore) {
                previousMarked ?: nextMarked ?: false
            } else {
                true
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Posted on the list so it runs after the current frame's work; with no list set, nothing
     * happens.
     */
    fun postMessages(messages: List<ChatMessageItem>) {
        recyclerView?.post(PinToggleTask(messages, this, true))
    }

    /**
     * In mode 6 this refreshes the note warnings. For a media or file message it also redraws rows
     * from five before the first visible to five after the last visible. It then always redraws
     * the row and tells messageSelectedListener.
     */
    fun selectMessage(messagePayload: MessageContent?, position: Int) {
        if (selectionMode == 6) {
            updateNoteWarnings()


            // Rows just off screen are included so they show the new state when they scroll in.
            val selectionRange = 5
            if (setOf(ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE, ContentType.FILE).contains(messagePayload?.contentType)) {
                val layoutManager = recyclerView?.layoutManager
                val linearLayoutManager = layoutManager as LinearLayoutManager

                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                    // For visible rows 10 to 20, the loop covers 5 to 25.
                    val loopStart = if (firstVisibleItem - selectionRange < 0) 0 else firstVisibleItem - selectionRange

                    val loopEnd = if (lastVisibleItem + selectionRange > items.size) items.size else lastVisibleItem + selectionRange
                    for (index in loopStart..loopEnd) {
                        // With neither media nor files selected, every row in range is redrawn.
                        // Otherwise only file rows are redrawn while media are selected, and only
                        // media rows while files are, which are the rows canAddToNote now refuses.
                        if (!addToNoteState.isLoading && !addToNoteState.hasMore) {
                            notifyItemChanged(index)
                        } else if (index != position && isValidIndex(index, items)) {
                            val message = items[index].messageContent
                            if (addToNoteState.hasMore && message?.contentType == ContentType.FILE)
                                notifyItemChanged(index)

                            if (addToNoteState.isLoading && setOf(ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE).contains(message?.contentType)) {
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

        // Always redraws the tapped row, whatever the mode.
        notifyItemChanged(position)
        messageSelectedListener?.invoke(messagePayload ?: MessageContent(), position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearMessages() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Searches from the newest row, so it finds the last match, or -1. A null id matches rows with
     * no message or no messageId.
     */
    fun indexOfMessageId(messageId: String?): Int {
        val list = items
        for (i in list.indices.reversed()) {
            if (isValidIndex(i, list)) {
                val id = list[i].messageContent?.messageId
                if (id == messageId) return i
            }
        }
        return -1
    }

    /**
     * First match by reference key. An item without content matches the first row whose message or
     * key is null.
     */
    fun indexOfReferenceKey(item: ChatMessageItem): Int {
        val list = items
        return list.indexOfFirst { it.messageContent?.referenceKey == item.messageContent?.referenceKey }
    }

    fun getItemAt(index: Int): ChatMessageItem? {
        val list = items
        return if (isValidIndex(index, list)) list[index] else null
    }

    /**
     * Rows without messageContent, such as date rows or placeholders, are not counted.
     */
    fun countMessages(): Int {
        return items.count { it.messageContent != null }
    }

    /**
     * Copies each selected message, and each MessageContentItem with a ticked medium, in row
     * order. It reads the rows, not pendingMessages.
     */
    fun copySelectedMessages(): ArrayList<MessageContent> {
        val selectedMessages = ArrayList<MessageContent>()

        items.forEach { item ->
            if (item.messageContent?.isSelected == true) {
                val messageClone = item.messageContent?.let { source ->
                    val constructor = MessageContent::class.java.getDeclaredConstructor()
                    val dest = constructor.newInstance()

                    // Every declared field is set by reflection on an instance made with the
                    // no-argument constructor. The copy is shallow: media lists and other
                    // referenced objects are shared with the source.
                    val fields = source.javaClass.declaredFields
                    fields.forEach { field ->
                        field.isAccessible = true
                        val value = field.get(source)

                        val destField = dest.javaClass.getDeclaredField(field.name)
                        destField.isAccessible = true
                        destField.set(dest, value)
                    }
                    dest
                }

                if (messageClone != null) selectedMessages.add(messageClone)
            } else if (item is MessageContentItem) {
                // A message not selected as a whole is still copied when any of its media is
                // ticked.
                val media = item.messageContent.media
                val isAnyMediaSelected = media?.any { it.isSelected } == true

                if (isAnyMediaSelected) {
                    val messageClone = item.messageContent.let { source ->
                        val constructor = MessageContent::class.java.getDeclaredConstructor()
                        val dest = constructor.newInstance()

                        val fields = source.javaClass.declaredFields
                        fields.forEach { field ->
                            field.isAccessible = true
                            val value = field.get(source)

                            val destField = dest.javaClass.getDeclaredField(field.name)
                            destField.isAccessible = true
                            destField.set(dest, value)
                        }
                        dest
                    }
                    selectedMessages.add(messageClone)
                }
            }
        }
        return selectedMessages
    }

    /**
     * Counts rows whose message is ticked or that have any ticked medium, reading the flags on the
     * rows.
     */
    fun countSelectedMessages(): Int {
        return items
            .filter { it.messageContent?.isSelected == true || it.media?.any { media -> media.isSelected } == true }
            .count()
    }

    /**
     * Selected messages from pendingMessages, in messageTimeStamp order. Kept are messages with
     * their own flag set, and image, media or video messages with any ticked medium. Any other
     * entry, such as a text that was unticked but is still listed, is left out.
     */
    fun collectSelectedMessages(): ArrayList<MessageContent> {
        val selectedMessages = ArrayList<MessageContent>()
        val copiedMessages = pendingMessages.sortedBy { it.messageTimeStamp }
        copiedMessages.forEach { msg ->
            when {
                msg.isSelected -> selectedMessages.add(msg)
                msg.contentType == ContentType.IMAGE ||
                        msg.contentType == ContentType.MEDIA ||
                        msg.contentType == ContentType.VIDEO -> {
                    if (msg.media?.any { it.isSelected } == true) {
                        selectedMessages.add(msg)
                    }
                }
            }
        }
        return selectedMessages
    }

    /**
     * Over the rows. A MessageContentItem with more than one medium selectable in this mode adds
     * its ticked, usable media; every other row adds 1 when its message is ticked. A 4-image row
     * with 2 ticked adds 2, a ticked text adds 1.
     */
    fun countSelectedMedia(): Int {
        var count = 0
        for (item in items) {
            val media = if (item is MessageContentItem) {
                item.media?.filter { it.isCanSelect(selectionMode) }
            } else null
            count += if (media != null && media.size > 1) {
                val mediaList = (item as MessageContentItem).messageContent.media
                mediaList?.count { iter ->
                    iter.isSelected && iter.isCanUseMedia
                } ?: 0

            } else {
                val messageContent = item.messageContent
                if (messageContent?.isSelected == true) 1 else 0
            }
        }
        return count
    }

    /**
     * Builds a forwardable copy of the selection from collectSelectedMessages.
     */
    fun getMessageSelectedNotMediaExpire(): ArrayList<MessageContent> {
        val selectedMessages = collectSelectedMessages()
        val forwardMessages = ArrayList<MessageContent>(selectedMessages.size)

        selectedMessages.forEach { forwardMessages.add(it) }

        // A Gson round trip to JSON and back yields deep copies, so the edits below don't touch
        // the rows or pendingMessages.
        val gson = ImageUtils.getGson()
        val json = gson.toJson(forwardMessages)
        val response = gson.fromJson<List<MessageContent>>(json,
            object : TypeToken<List<MessageContent>>() {}.type)

        val markedMessages = ArrayList(response)
        // Only the first copy that is not selected and has exactly one medium is dropped.
        val targetIndex = markedMessages.indexOfFirst {
            !it.isSelected && it.media?.size == 1
        }

        if (targetIndex > -1) markedMessages.removeAt(targetIndex)

        // Image, media and video copies keep only ticked, unexpired media, refilled into their
        // existing list.
        markedMessages.forEach { message ->
            when (message.contentType) {
                ContentType.IMAGE, ContentType.MEDIA, ContentType.VIDEO -> {
                    if (message.media != null && message.media!!.size >= 1) {
                        val cachedMedia = message.media
                        val selectedOnly = cachedMedia?.filter { mediaItem ->
                            mediaItem.isSelected && !mediaItem.isMediaExp
                        }
                        cachedMedia?.clear()

                        selectedOnly?.let { message.media?.addAll(it) }
                    }
                }
                else -> {}
            }
            // Mention messages are forwarded as plain TEXT.
            if (message.contentType == ContentType.MENTIONS ||
                message.contentType == ContentType.MENTIONS_ALL) {
                message.contentType = ContentType.TEXT
            }
        }
        return markedMessages
    }
}
/**
 * The selection mode in which canAddToNote applies its limits.
 */
private const val MODE_SHARE_MESSAGES = 6
/**
 * The most files, counting the tapped one, and the most shareable media that canAddToNote accepts.
 */
private const val MESSAGE_COUNT = 10
/**
 * The most counted text messages canAddToNote accepts: 30 passes and 31 is refused.
 */
private const val MESSAGE_PAGING = 30
