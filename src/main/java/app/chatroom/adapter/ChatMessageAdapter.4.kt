package app.chatroom.adapter

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import enums.ContentType
import model.GroupPermission
import model.SessionType
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import io.realm.RealmList
import app.chat.messages.NonShareableMessageItem
import activity.observers.ChatMessageItem
import app.chat.realm.MemberRepository
import app.chatroom.actions.PagingState
import utils.indexOfLast
import utils.isValidIndex

/**
 * Adapter over the chat message list that also answers ChatRoomAdapterListener queries. Room data
 * is read through roomSupplier on every call, so answers follow whatever room it currently
 * returns.
 */
class ChatMessageAdapter(
    private val roomSupplier: () -> Room?,
    private val roomIdSupplier: (() -> String?)?,
    private val logger: Lazy<MemberRepository>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChatRoomAdapterListener {
    private val items: ArrayList<ChatMessageItem> = ArrayList()
    private var pendingMessages: ArrayList<Any>? = null
    private var isEditing: Boolean = false
    private var blocked: Boolean = false
    private var addToNoteState: PagingState? = null
    var messageSelectedListener: ((content: MessageContent, position: Int) -> Unit)? = null
    private var recyclerView: RecyclerView? = null
    var onItemChanged: ((Int, ChatMessageItem) -> Unit)? = null

    private fun refreshMediaItem(position: Int, item: ChatMessageItem?) {
        var p = position
        val content = item?.messageContent

        if (item != null && item.isMediaContent) {
            // whole message is removed
            if (content?.isSelected == true || content?.isDelete == true) {
                // The callback may move p to another index before the lookup, so the removal below
                // acts on that index and not the one passed in.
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
                // Collects the media being dropped (selected or deleted), so replies to exactly
                // those media can be marked unsent.
                val keepMessage = mutableListOf<ResultMedia>()
                content?.media?.onEach {
                    if (it.isSelected || it.isDelete)
                        keepMessage.add(it)
                    else
                        filtering.add(it)
                }
                // The message keeps only the surviving media.
                getItemAt(p)?.messageContent?.media = filtering
                var count = filtering.count()
                val mediaCancel = filtering.filter {
                    it.cancelMedia
                }
                // Cancelled media do not count as shown. For example, 3 surviving media with 2
                // cancelled give count 1.
                count -= mediaCancel.count()
                // With one surviving or one non-cancelled medium, the item is rebuilt from its
                // content by ChatItemFactory and keeps the old selection flag.
                if (filtering.count() == 1 || count == 1) {
                    getItemAt(p)?.messageContent?.let {
                        val newItem =
                            ChatItemFactory.createItems(it)
                                .firstOrNull() as ChatMessageItem?
                        newItem?.selected = items[p].selected

                        newItem?.let { item ->
                            items[p] = item
                        }

                    }

                }
                // An empty keepMessage still counts as a list, so no media are filtered and every
                // reply to this message is marked unsent.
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

    private fun removeItemAt(
        position: Int, onRemoved: ((itemCount: Int) -> Unit)?
    ) {
        var p = position
        // Same index adjustment as in refreshMediaItem.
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
        // Reports the size after the call, even when nothing was removed.
        onRemoved?.invoke(size)
    }

    fun refreshItems(items: ArrayList<Int>) {
        // Each position is looked up in the list as it stands after the earlier entries ran, so a
        // removal shifts what later positions point to.
        items.forEach {
            refreshMediaItem(it, getItemAt(it))
        }
    }

    override fun getItemCount(): Int = items.size

    private fun markRepliesUnsent(
        content: MessageContent?, mediaList: List<ResultMedia>?
    ) {

        if (content == null) {
            return
        }

        val messageId = content.messageId
        if (messageId.isNullOrEmpty()) {
            return
        }

        // Media to check are the given list, all media when the whole message is selected, and
        // otherwise only cancelled or selected media.
        val listMedia = mediaList ?: if (content.isSelected) {
            content.media?.toList() ?: mutableListOf()
        } else {
            content.media?.filter { it.cancelMedia || it.isSelected }?.toList()
                ?: mutableListOf()
        }
        // find items replying to this message
        if (listMedia.isNotEmpty()) {
            // Matches replies to this message that point either at no media or at this media. A
            // reply to the whole message is updated once per media.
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
            // With no media, every reply to the message is marked unsent.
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
    override fun getCurrentRoom(): Room? = roomSupplier()

    override fun isGroupChat(): Boolean = getCurrentRoom()?.sessionType == SessionType.GROUP

    /**
     * An empty senderId gives null. Otherwise the lookup tries room members, then the room's
     * unknown members, then the repository.
     */
    override fun getMemberById(senderId: String): Member? = if (senderId.length > 0) {
        getCurrentRoom()?.getMemberId(senderId) ?: getCurrentRoom()?.getMemberUnknown(senderId) ?: run {
            // A member found in the repository is appended to the room's membersUnknown.
            logger.value.findMember(senderId)?.also { member ->
                getCurrentRoom()?.membersUnknown?.add(member)
            }
        }
    } else null

    override fun getMemberAll(): List<Member>? = getCurrentRoom()?.members

    override fun getOfficial(): Member? = getCurrentRoom()?.official

    override fun isOfficial(): Boolean = getCurrentRoom()?.isOfficial ?: false

    override fun getMessageById(id: String): MessageContent? =
        items.find { it.messageContent?.messageId == id }?.messageContent

    override fun getMessageByRefKey(refKey: String): MessageContent? =
        items.find { it.messageContent?.referenceKey == refKey }?.messageContent

    /**
     * Stickers that are set but have no pathFile yet.
     */
    override fun getMessagesStickerNeedDownload(): List<MessageContent> = this@ChatMessageAdapter.items.filterIsInstance<NonShareableMessageItem>().filter { it.sticker.let { sticker -> sticker != null && sticker.pathFile == null } }.map { it.content }


    override fun getMessageBySticker(stickers: List<Sticker>): List<MessageContent> {
        val list = mutableListOf<MessageContent>()

        // Takes the last item per sticker. Stickers with no item are skipped, and duplicate
        // stickers give duplicate results.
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

    override fun isBlock(): Boolean = blocked

    override fun isNoneGroup(): Boolean =
        getCurrentRoom()?.sessionType == SessionType.GROUP && getCurrentRoom()?.groupPermission == GroupPermission.NONE

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Out-of-range positions give null instead of throwing.
     */
    override fun getItemMessageByIndex(pos: Int): ChatMessageItem? =
        if (isValidIndex(pos, this@ChatMessageAdapter.items)) this@ChatMessageAdapter.items[pos] else null

    override fun getItemChatById(id: String): ChatMessageItem? =
        this@ChatMessageAdapter.items.find { it.messageContent?.messageId == id }

    override fun getIndexLastMessageById(id: String): Int =
        this@ChatMessageAdapter.items.indexOfLast { it.messageContent?.messageId == id }

    override fun getIndexLastMessageByRefKey(refKey: String?): Int =
        this@ChatMessageAdapter.items.indexOfLast { it.messageContent?.referenceKey == refKey }

    /**
     * -1 when no item has this referenceKey.
     */
    override fun getIndexOfFirstByRefKey(refKey: String): Int {
        this@ChatMessageAdapter.items.onEachIndexed { index, item ->
            if (item.messageContent?.referenceKey == refKey) {
                return index
            }
        }
        return -1
    }

    override fun getTextSearchMessage(): String? = roomIdSupplier?.invoke()

    override fun indexOf(item: ChatMessageItem): Int = this@ChatMessageAdapter.items.indexOf(item)

    override fun isCanPinMessage(): Boolean = getCurrentRoom()?.isCanPinMessage ?: false

    override fun isMember(memberId: String): Boolean = getCurrentRoom()?.isMember(memberId) ?: false

    override fun isDeleteAccount(): Boolean = getCurrentRoom()?.userInfo?.isDeletedAccount ?: false

    /**
     * Falls back to NONE when there is no room.
     */
    override fun getGroupPermission(): GroupPermission = getCurrentRoom()?.groupPermission ?: GroupPermission.NONE

    fun scrollToItem(index: Int, smooth: Boolean, scrollToTop: Boolean) {
        val recyclerView = this.recyclerView

        if (smooth) {
            // A negative index or a detached adapter does nothing.
            if (index >= 0 && recyclerView != null) {
                // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val firstOrNull = layoutManager.findViewByPosition(index)
                if (firstOrNull != null) {
                    // The offset of minus the list height is measured from the layout's start
                    // edge.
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
            // Without a RecyclerView this does nothing.
            recyclerView?.layoutManager?.scrollToPosition(index)
        }
    }
}
