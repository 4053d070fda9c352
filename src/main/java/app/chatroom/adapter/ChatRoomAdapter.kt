package app.chatroom.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.callback.isValidIndex
import app.chat.messages.MediaMessageItem
import app.chat.messages.MessageContentItem
import app.chatroom.actions.PagingState
import activity.observers.ChatMessageItem
import com.google.gson.reflect.TypeToken
import enums.ContentType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import util.rx.SetHelper

class ChatRoomAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChatRoomAdapterListener {

    val items = ArrayList<ChatMessageItem>()

    var pendingMessages = ArrayList<MessageContent>()

    var actionListener: OnChatMessageActionListener? = null
    var fileDownloadListener: OnFileDownloadListener? = null

    @JvmField
    var messageSelectedListener: ((MessageContent, Int) -> Unit)? = null

    @JvmField
    var onSelectionLimitReached: (() -> Unit)? = null

    @JvmField
    var scrollListener: OnMessagesScrollListener? = null

    @JvmField
    var previewMessage: MessageContent? = null

    @JvmField
    var messageClickListener: ((MessageContent) -> Unit)? = null

    @JvmField
    var onMessageAction: ((MessageContent) -> Unit)? = null

    var onMediaAction: ((String, ResultMedia) -> Unit)? = null

    lateinit var decorationListener: ScrollEndTask

    // ---------- Helper / state ----------
    var isEmpty = false
    var keyword: String? = null
    var searchKeyword: String? = null
    var highlightKeyword: String? = null

    var allSelected = false
    var recyclerView: RecyclerView? = null

    var hasFooterItem = false

    var selectionMode = 0

    var addToNoteState = PagingState()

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
            // The insert is reported starting at the list's new size, not at index 0 where the
            // rows were actually added.
            notifyItemRangeInserted(currentItems.size, messages.size)

            if (restoreScroll) {
                // ✅ Restore to first unread
                val firstUnread = currentItems.findLast {
                    it.messageContent?.isFirstUnRead == true
                }
                if (firstUnread != null) {
                    val position = currentItems.indexOf(firstUnread)
                    val itemAbove = if (position - 1 >= 0) currentItems[position - 1] else null
                    val itemAboveAbove = if (position - 2 >= 0) currentItems[position - 2] else null
                    // Up to two media rows directly above the first unread row are brought into
                    // view with it.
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
                    it,
                    if (index == messages.lastIndex) hideLatestHeader else false,
                    supplementPreHeader = supplementPreHeader
                )
            }
        }
        // Selection is restored for the new messages whether they were prepended or appended.
        restoreSelection(messages)
    }

    // Without a previous item, the neighbour is looked up at the given position
    fun isGroupStart(
        item: ChatMessageItem,
        previousItem: ChatMessageItem? = null,
        position: Int = 1
    ): Boolean {
        // A position of zero or below always starts a group. An explicit previousItem wins over
        // the lookup, and a row without content is compared as an empty MessageContent.
        if (position > 0) {
            val previousContent = previousItem?.messageContent ?: getItemAt(position)?.messageContent
            return startsNewGroup(item.messageContent ?: MessageContent(), previousContent)
        }
        return true
    }

    fun refreshMarkedState(position: Int, anchorIndex: Int = 0) {
        if (isValidIndex(position, items)) {
            // anchorIndex must be within 0..items.size or subList throws. If nothing before the
            // anchor is marked, the row becomes marked. Otherwise it copies the neighbour above
            // the anchor, then the one below, then false.
            val hasMarkedBefore = items.subList(0, anchorIndex).any { it.isMarked }
            val previousMarked = items.getOrNull(anchorIndex - 1)?.isMarked
            val nextMarked = items.getOrNull(anchorIndex + 1)?.isMarked
            items[position].isMarked = if (hasMarkedBefore) {
                previousMarked ?: nextMarked ?: false
            } else {
                true
            }
            notifyItemChanged(position)
        }
    }

    fun postMessages(messages: List<ChatMessageItem>) {
        recyclerView?.post(PinToggleTask(messages, this, true))
    }

    fun selectMessage(messagePayload: MessageContent?, position: Int) {
        if (selectionMode == 6) {
            updateNoteWarnings()


            // Five rows on each side of the visible window are refreshed, so with rows 10..20
            // visible the loop covers 5..25.
            val selectionRange = 5
            if (SetHelper.setOfArray(ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE, ContentType.FILE).contains(messagePayload?.contentType)) {
                val layoutManager = recyclerView?.layoutManager
                // This cast throws if the layout manager is null or not a LinearLayoutManager.
                val linearLayoutManager = layoutManager as LinearLayoutManager

                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                    val loopStart = if (firstVisibleItem - selectionRange < 0) 0 else firstVisibleItem - selectionRange

                    val loopEnd = if (lastVisibleItem + selectionRange > items.size) items.size else lastVisibleItem + selectionRange
                    for (index in loopStart..loopEnd) {
                        // With no load running and no more pages, every row in the window is
                        // refreshed. Otherwise, other rows refresh only as file rows while hasMore
                        // or as media rows while loading.
                        if (!addToNoteState.isLoading && !addToNoteState.hasMore) {
                            notifyItemChanged(index)
                        } else if (index != position && isValidIndex(index, items)) {
                            val message = items[index].messageContent
                            if (addToNoteState.hasMore && message?.contentType == ContentType.FILE)
                                notifyItemChanged(index)

                            if (addToNoteState.isLoading && SetHelper.setOfArray(ContentType.MEDIA, ContentType.VIDEO, ContentType.IMAGE).contains(message?.contentType)) {
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

        // The tapped row is always refreshed, whatever the mode.
        notifyItemChanged(position)
        // A null payload reaches the listener as an empty MessageContent.
        messageSelectedListener?.invoke(messagePayload ?: MessageContent(), position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearMessages() {
        items.clear()
        notifyDataSetChanged()
    }

    fun indexOfMessageId(messageId: String?): Int {
        val list = items
        // The scan runs from the end, so the highest matching index wins. A null messageId matches
        // rows whose content or id is null.
        for (i in list.indices.reversed()) {
            if (isValidIndex(i, list)) {
                val id = list[i].messageContent?.messageId
                if (id == messageId) return i
            }
        }
        return -1
    }

    fun indexOfReferenceKey(item: ChatMessageItem): Int {
        val list = items
        // Null reference keys match each other, so a row without a key matches the first such row.
        return list.indexOfFirst { it.messageContent?.referenceKey == item.messageContent?.referenceKey }
    }

    fun getItemAt(index: Int): ChatMessageItem? {
        val list = items
        return if (isValidIndex(index, list)) list[index] else null
    }

    fun countMessages(): Int {
        return items.count { it.messageContent != null }
    }

    fun copySelectedMessages(): ArrayList<MessageContent> {
        val selectedMessages = ArrayList<MessageContent>()

        items.forEach { item ->
            if (item.messageContent?.isSelected == true) {
                // This is a field-by-field copy of the runtime class's own declared fields.
                // Inherited fields are not copied, and referenced objects such as the media list
                // are shared with the source.
                val messageClone = item.messageContent?.let { source ->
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

                if (messageClone != null) selectedMessages.add(messageClone)
            } else if (item is MessageContentItem) {
                val media = item.content.media
                val isAnyMediaSelected = media?.any { it.isSelected } == true

                if (isAnyMediaSelected) {
                    val messageClone = item.content.let { source ->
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

    fun countSelectedMessages(): Int {
        // This counts rows, not media, so a message with three selected photos counts once.
        return items
            .filter { it.messageContent?.isSelected == true || it.media?.any { media -> media.isSelected } == true }
            .count()
    }

    fun collectSelectedMessages(): ArrayList<MessageContent> {
        val selectedMessages = ArrayList<MessageContent>()
        // This reads pendingMessages, not items, ordered by sentTime.
        val copiedMessages = pendingMessages.sortedBy { it.sentTime }
        copiedMessages.forEach { msg ->
            when {
                msg.isSelected -> selectedMessages.add(msg)
                // An unselected image, media or video message is kept when at least one of its
                // media is selected.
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

    fun countSelectedMedia(): Int {
        var count = 0
        for (item in items) {
            val media = if (item is MessageContentItem) {
                item.media?.filter { it.isCanSelect(selectionMode) }
            } else null
            // Rows with more than one selectable media count each selected, usable media, so 2 of
            // 4 photos gives 2. Other rows count 1 if the message is selected.
            count += if (media != null && media.size > 1) {
                val mediaList = (item as MessageContentItem).content.media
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

    fun getMessageSelectedNotMediaExpire(): ArrayList<MessageContent> {
        val selectedMessages = collectSelectedMessages()
        val forwardMessages = ArrayList<MessageContent>(selectedMessages.size)

        selectedMessages.forEach { forwardMessages.add(it) }

        val gson = ImageUtils.getGson()
        // The Gson round trip builds new objects, so pruning media below leaves the messages in
        // pendingMessages untouched.
        val json = gson.toJson(forwardMessages)
        val response = gson.fromJson<List<MessageContent>>(json,
            object : TypeToken<List<MessageContent>>() {}.type)

        val markedMessages = ArrayList(response)
        // Only the first unselected single-media message is dropped.
        val targetIndex = markedMessages.indexOfFirst {
            !it.isSelected && it.media?.size == 1
        }

        if (targetIndex > -1) markedMessages.removeAt(targetIndex)

        markedMessages.forEach { message ->
            when (message.contentType) {
                ContentType.IMAGE, ContentType.MEDIA, ContentType.VIDEO -> {
                    if (message.media != null && message.media!!.size >= 1) {
                        val cachedMedia = message.media
                        val selectedOnly = cachedMedia?.filter { mediaItem ->
                            mediaItem.isSelected && !mediaItem.isMediaExp
                        }
                        // The list is cleared and refilled in place, keeping the same list
                        // instance on the message.
                        cachedMedia?.clear()

                        selectedOnly?.let { message.media?.addAll(it) }
                    }
                }
                else -> {}
            }
            // Mentions are sent on as plain text.
            if (message.contentType == ContentType.MENTIONS ||
                message.contentType == ContentType.MENTIONS_ALL) {
                message.contentType = ContentType.TEXT
            }
        }
        return markedMessages
    }

}
