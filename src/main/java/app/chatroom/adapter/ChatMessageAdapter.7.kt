package app.chatroom.adapter

import activity.observers.ChatMessageItem
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.chat.MessageEventData
import app.chat.expire.EventType
import enums.MediaExpireAction
import app.chat.handlers.DataBindingInflater
import app.chat.messages.MediaMessageItem
import app.chatroom.actions.PagingState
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
import app.databinding.ItemMessageChatLeftAlbumBinding
import app.databinding.ItemMessageChatLeftFileBinding
import app.databinding.ItemMessageChatLeftSingleAlbumBinding
import app.databinding.ItemMessageChatSystemGroupBinding
import app.databinding.ItemMessageSystemBinding
import app.databinding.ItemMessageSystemCallBinding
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
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener

class ChatMessageAdapter(val isEditable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {

    lateinit var context: Context
    /**
     * Positions passed to the notify calls are indices into this list, so it must be changed in
     * step with those notifications.
     */
    val items = ArrayList<ChatMessageItem>()
    var isBusy: Boolean = false
    var selectionMode = 0
    var addToNoteState: PagingState? = null
    var scrollListener: OnMessagesScrollListener? = null
    var onSelectionLimitReached: (() -> Unit)? = null
    var messageSelectedListener: ((message: MessageContent, count: Int) -> Unit)? = null
    var onItemChanged: ((Int, ChatMessageItem) -> Unit)? = null

    // Returns the messages whose items were replaced in place.
    fun processUpdates(data: List<MessageEventData>): ArrayList<MessageContent> {
        val list = ArrayList<MessageContent>()
        data.forEach {
            // isBusy is cleared for every event, including event types that fall through to the
            // empty else branch.
            isBusy = false

            val updatedMessage: MessageContent = it.updateMessage
            val targetItem = getItemChatById(updatedMessage.messageId)
            // When no item in items matches, indexOf yields -1. That is why every in-place write
            // below is guarded by isValidIndex.
            val index = items.indexOf(targetItem)
            val newItems = ChatItemFactory.createItems(updatedMessage)

            when (it.eventType) {
                EventType.REMOVE -> {
                    // Only a REMOVE with isDelete set swaps in the first created item. Any other
                    // REMOVE sends the created items through updateMessages, like an update.
                    if (updatedMessage.isDelete) {
                        val deleteItem = newItems.firstOrNull()

                        if (deleteItem != null && isValidIndex(index, items)) {
                            // The item is replaced in place rather than removed, so the item count
                            // does not change and notifyItemChanged is the matching notification.
                            items[index] = deleteItem
                            notifyItemChanged(index)
                        }
                        refreshItems(arrayListOf(index))
                        // The message is added to the result even when no matching item was found,
                        // or createItems returned nothing to swap in.
                        list.add(updatedMessage)
                    } else {
                        updateMessages(newItems)
                    }
                }

                EventType.UN_SEND -> {
                    val deleteItem = newItems.firstOrNull()

                    if (deleteItem != null && isValidIndex(index, items)) {
                        items[index] = deleteItem
                        notifyItemChanged(index)
                    }
                    refreshItems(arrayListOf(index))
                    // As with REMOVE, the message is returned whether or not the in-place
                    // replacement happened.
                    list.add(updatedMessage)
                }

                EventType.UPDATE,
                EventType.ENABLE_SELECTION -> {
                    // An adapter built with isEditable false drops the item on UPDATE and
                    // ENABLE_SELECTION instead of redrawing it.
                    if (isEditable) {
                        updateMessages(newItems)
                    } else {
                        removeItemAt(index, null)
                    }
                }

                else -> {}
            }

            // This check runs after every event, so clearMessages can run partway through a batch
            // as soon as the count reaches zero.
            if (countMessages() == 0) {
                clearMessages()
            }
        }

        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context is lateinit and assigned only here. Reading it before the first view holder is
        // created throws UninitializedPropertyAccessException.
        context = parent.getContext()

        return when (viewType) {
            // Each branch pairs a view type with a layout and a holder, and some layouts are
            // shared. 0 and 8 both inflate item_message_system but get different holders.
            0 -> {
                val binding = DataBindingInflater.inflate<ItemMessageSystemBinding>(
                    parent,
                    R.layout.item_message_system, parent, false, null
                )
                app.chatroom.viewholder.SystemMessageViewHolder(binding)
            }

            8 -> {
                val binding = DataBindingInflater.inflate<ItemMessageSystemBinding>(
                    parent,
                    R.layout.item_message_system, parent, false, null
                )
                app.chatroom.viewholder.SystemNoticeViewHolder(binding)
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

            // These four types and the group starting at 179 inflate the same layout and build the
            // same holder class.
            24,
            210,
            211,
            212 -> {
                val binding = DataBindingInflater.inflate<ItemMessageChatSystemGroupBinding>(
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
                val binding = DataBindingInflater.inflate<ItemMessageChatSystemGroupBinding>(
                    parent,
                    R.layout.item_message_chat_system_group, parent, false, null
                )
                app.chat.viewholder.ContactViewHolder(binding)
            }

            // Types 131 to 193 inflate item_message_chat_right_* layouts, and 231 to 293 inflate
            // the matching item_message_chat_left_* ones.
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
                app.chat.media.UploadingMediaViewHolder(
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
                val binding = DataBindingInflater.inflate<ItemMessageChatLeftFileBinding>(
                    parent,
                    R.layout.item_message_chat_left_file, parent, false, null
                )
                app.chat.file.LeftFileMessageHolder(
                    binding
                )
            }

            281 -> {
                val binding = DataBindingInflater.inflate<ItemMessageChatLeftAlbumBinding>(
                    parent,
                    R.layout.item_message_chat_left_album, parent, false, null
                )
                app.chat.album.LeftAlbumHolder(binding)
            }

            282 -> {
                val binding = DataBindingInflater.inflate<ItemMessageChatLeftSingleAlbumBinding>(
                    parent,
                    R.layout.item_message_chat_left_single_album, parent, false, null
                )
                app.chat.album.LeftSingleAlbumHolder(binding)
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

            // Both loading types share one layout, and only binding.root is handed to the holder.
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

            // 1113 and 2113 inflate the same item_message_chat_unsend layout but use different
            // holders.
            1113 -> {
                val binding = DataBindingInflater.inflate<CardLayoutBinding>(
                    parent,
                    R.layout.item_message_chat_unsend, parent, false, null
                )

                app.chat.message3.RightUnsendViewHolder(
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
                val binding = DataBindingInflater.inflate<ItemMessageSystemCallBinding>(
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
                // Any view type not listed here fails at once with a NullPointerException naming
                // the type, so each new item type needs its own branch.
                throw NullPointerException("viewType not match " + viewType)
            }
        }
    }

    /**
     * Removes the item before hiddenIndex when that item is media and the item after hiddenIndex
     * is media or missing. The callback gets the removal index.
     */
    fun removeOrphanSystemItem(hiddenIndex: Int, callback: (Int) -> Unit) {
        // confirm for next
        val nextIndex = hiddenIndex + 1
        // itemSize is the last valid index. With an empty list it is -1, so nextItem is null.
        val itemSize = items.size - 1

        val nextItem = if (nextIndex <= itemSize && isValidIndex(nextIndex, items)) {
            items[nextIndex]
        } else null

        val pairItemCompatible = if (isValidIndex(hiddenIndex - 1, items)) {
            items[hiddenIndex - 1]
        } else {
            null
        }

        // Kotlin binds && tighter than ||, so this is true only when the previous item is a
        // MediaMessageItem and the next item is either also a MediaMessageItem or absent. With
        // hiddenIndex 0 there is no previous item, and nothing is removed.
        val hasPairImage = pairItemCompatible is MediaMessageItem
                && nextItem is MediaMessageItem || pairItemCompatible is MediaMessageItem
                && nextItem == null
        if (hasPairImage) {
            // The item removed is the one just before hiddenIndex, not the one at hiddenIndex.
            val deleteIndex = hiddenIndex - 1
            if (isValidIndex(deleteIndex, items)) {
                removeItem(deleteIndex)
            }
            // The index is checked again because the removal may leave no item at deleteIndex. In
            // that case the callback is skipped.
            if (isValidIndex(deleteIndex, items)) {
                callback(deleteIndex)
            }
        }
    }

    /**
     * canSelected matters only when mediaKey is null, isMe is true, and every expiring entry
     * already has isViewExp set.
     */
    fun getMediaExpireState(
        isMe: Boolean,
        canSelected: Boolean,
        item: MessageContent,
        mediaKey: String?
    ): MediaExpireAction {
        // With a mediaKey, only the matching media entry is inspected. No match, or a null media
        // list, gives MEDIA_NOT_EXPIRE, whatever isMe is.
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
            val media = item.media
            if (media != null) {
                if (isMe) {
                    // An empty media list has no expiring entry, so it yields MEDIA_NOT_EXPIRE,
                    // the same as a null list.
                    if (media.any { it.isMediaExp }) {
                        // Example: media [expiring and not viewed, non-expiring and shareable]
                        // gives MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED. Drop the second entry and
                        // the result is MEDIA_NOT_SHOW_EXPIRE.
                        if (media.any { it.isMediaExp && !it.isViewExp }) {
                            if (media.any { !it.isMediaExp && it.isCanShare }) {
                                MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED
                            } else {
                                MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE
                            }
                        } else {
                            // Every expiring entry here has isViewExp set. Example: if all entries
                            // are expiring and viewed, the result is MEDIA_EXPIRE when canSelected
                            // is true and MEDIA_SHOW_EXPIRE otherwise.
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
                    // When isMe is false, one expiring entry is enough for MEDIA_EXPIRE,
                    // regardless of isViewExp or canSelected.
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
}
