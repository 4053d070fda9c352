package app.chatroom.adapter

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import app.chat.actions.ItemActionClickListener
import app.chat.album.LeftAlbumAltViewHolder
import app.chat.album.LeftAlbumViewHolder
import app.chat.album.RightAlbumAltViewHolder
import app.chat.album.RightAlbumViewHolder
import app.chat.click.HolderActionClickListener
import app.chat.click.HolderHeaderClickListener
import app.chat.click.LeftHolderHeaderClickListener
import app.chat.file.FileMessageHolder
import app.chat.file.FileMessageViewHolder
import app.chat.handlers.NavigationClickListener
import app.chat.listeners2.ContactShareViewHolder
import app.chat.listeners2.ShareMessageViewHolder
import app.chat.media.ChatMediaClickHandler
import app.chat.media.ChatMediaLongClickHandler
import app.chat.media.ChatMediaSelectHandler
import app.chat.media.ChatMediaTouchHandler
import chat.media2.ChatMediaViewHolder
import app.chat.media.FailedMessageClickListener
import app.chat.media.ImageUploadProgressConsumer
import chat.media.ImageViewHolder
import app.chat.media.LeftChatMediaClickHandler
import app.chat.media.LeftChatMediaLongClickHandler
import app.chat.media.LeftChatMediaTouchHandler
import app.chat.media.LeftChatMediaViewHolder
import app.chat.media.LeftImageViewHolder
import app.chat.media2.LeftMediaSetClickHandler
import app.chat.media2.LeftMediaSetLongClickHandler
import app.chat.media2.LeftMediaSetTouchHandler
import app.chat.media2.LeftMediaSetViewHolder
import app.chat.media2.LeftSingleMediaViewHolder
import app.chat.media2.MediaSetActionClickListener
import app.chat.media2.MediaSetClickHandler
import app.chat.media2.MediaSetHeaderClickListener
import app.chat.media2.MediaSetLongClickHandler
import app.chat.media2.MediaSetSelectHandler
import app.chat.media2.MediaSetTouchHandler
import app.chat.media2.MediaSetViewHolder
import app.chat.media2.UploadProgressConsumer
import app.chat.media2.UploadingMediaClickListener
import app.chat.media2.UploadingMediaViewHolder
import app.chat.media2.UploadingRetryClickListener
import app.chat.mediagroup.LeftMediaGroupClickHandler
import app.chat.mediagroup.LeftMediaGroupLongClickHandler
import app.chat.mediagroup.LeftMediaGroupTouchHandler
import app.chat.mediagroup.LeftMediaGroupViewHolder
import app.chat.mediagroup.MediaGroupActionListener
import app.chat.mediagroup.MediaGroupClickHandler
import app.chat.mediagroup.MediaGroupLongClickHandler
import app.chat.mediagroup.MediaGroupSelectHandler
import app.chat.mediagroup.MediaGroupTouchHandler
import app.chat.mediagroup.RightMediaGroupViewHolder
import app.chat.mediapicker.ViewClickListener
import app.chat.message2.LinkMessageViewHolder
import app.chat.message2.MediaMessageViewHolder
import app.chat.message2.NoteMediaGridHolder
import app.chat.message2.NoteMessageHolder
import app.chat.message2.NoteMessageViewHolder
import app.chat.message2.NoteSingleMediaHolder
import app.chat.message3.LeftReplyMessageViewHolder
import app.chat.message3.LeftUnsentMessageViewHolder
import app.chat.message3.ResendClickListener
import app.chat.message3.RightReplyMessageViewHolder
import app.chat.message3.RightUnsentMessageViewHolder
import app.chat.message3.ViewAllClickListener
import app.chat.message3.ViewAllFromHeaderClickListener
import app.chat.sticker.LeftStickerMessageViewHolder
import app.chat.listeners.StickerMessageViewHolder
import app.chat.text.buildGroupActionText
import app.chat.viewholder.GroupViewHolder
import app.chat.viewholder.MessageViewHolder
import app.chat.viewholder.MessageViewHolder2
import app.chat.viewholder.ProfileViewHolder
import app.chat.viewholder.SystemMessageViewHolder
import app.chatroom.listeners.CallLeftViewHolder
import app.chatroom.listeners.CallRightViewHolder
import app.chatroom.actions.PagingState
import albumdetail.SettingsActionClickListener
import albumdetail.SettingsClickListener
import enums.MediaExpireAction
import app.model.MediaType
import model.WarningType
import app.event.EventBus
import app.event.ResultMediaUploadProgress
import activity.observers.ChatMessageItem
import app.model.Sticker2
import app.storage.UiText2
import app.ui.DelayedRunnable
import app.util.albumMessage
import app.util.isValidIndex
import app.viewholder2.LeftSelfDestructViewHolder
import app.viewholder2.SelfDestructViewHolder
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.pref.PrefManager
import gochat.thai.app.presentation.chatroom.ChatRoomAdapterListener
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import gochat.thai.app.presentation.chatroom.adapter.dataType.BaseItemMedia
import gochat.thai.app.presentation.chatroom.adapter.dataType.CallMessage
import gochat.thai.app.presentation.chatroom.adapter.dataType.File
import gochat.thai.app.presentation.chatroom.adapter.dataType.MessageUnsent
import gochat.thai.app.presentation.chatroom.adapter.dataType.ShareContacts
import gochat.thai.app.presentation.chatroom.adapter.dataType.StickerMessage
import gochat.thai.app.presentation.chatroom.adapter.dataType.SystemAlbum
import gochat.thai.app.presentation.chatroom.adapter.dataType.SystemCall
import gochat.thai.app.presentation.chatroom.adapter.dataType.SystemGroupMessage
import gochat.thai.app.presentation.chatroom.adapter.dataType.SystemMessage
import gochat.thai.app.presentation.chatroom.adapter.dataType.Text
import gochat.thai.app.presentation.chatroom.adapter.dataType.Unavailable
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener

/**
 * RecyclerView adapter for chat room items. Room data is read through the roomProvider and
 * roomIdSupplier functions when needed, not captured once. Binding depends on each entry in items
 * matching the holder type created for its position.
 */
class ChatMessageAdapter(
    val roomProvider: () -> Room,
    val roomIdSupplier: () -> String,
    val isGroupedByTime: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatRoomAdapterListener {

    var chatRoomId: Long = 0L
    var keyword: String? = null

    var defaultDisplayName: String? = ""
    var userId: String? = null

    /**
     * onSelectAction applies per-mode rules for 2, 3, 6 and 7. Any other value toggles without a
     * limit check.
     */
    var selectionMode: Int = 0

    var actionListener: OnChatMessageActionListener? = null
    var fileDownloadListener: OnFileDownloadListener? = null
    var messageSelectedListener: ((MessageContent, Int) -> Unit)? = null
    var onSelectionLimitReached: (() -> Unit)? = null
    var scrollListener: OnMessagesScrollListener? = null
    var messageClickListener: ((MessageContent) -> Unit)? = null
    var onMessageAction: ((MessageContent) -> Unit)? = null

    var onMediaAction: ((String, ResultMedia) -> Unit)? = null

    var noteClickListener: ((Note) -> Unit)? = null
    var onContactClick: ((ShareContact) -> Unit)? = null
    var onAlbumClick: ((MsgAlbum) -> Unit)? = null
    var onItemChanged: ((Int, ChatMessageItem) -> Unit)? = null
    var contentClickListener: ((Sticker2) -> Unit)? = null

    var isLoadingMore: Boolean = false
    var isHighlighted: Boolean = false
    var bottomArrowVisible: Boolean = false
    var hasHeaderItem: Boolean = false
    var hasFooterItem: Boolean = false

    var isEmpty: Boolean = false
    var isBusy: Boolean = false

    var isEditing: Boolean = false
    var allSelected: Boolean = false

    /**
     * onBindViewHolder indexes this list directly by adapter position, so it must match what was
     * last reported to RecyclerView.
     */
    val items = arrayListOf<ChatMessageItem>()
    var pendingMessages: ArrayList<ChatMessageItem>? = null

    var context: Context? = null

    var recyclerView: RecyclerView? = null
    val mediaCallback = ObserveTimerHandler()

    /**
     * Handler() without arguments binds to the looper of the constructing thread, so the adapter
     * must be built on a thread that has one.
     */
    val mainHandler = Handler()
    val decorationListener = ScrollEndTask()

    val contentHelper = DelayedRunnable()
    var addToNoteState: PagingState? = null

    companion object {
        @JvmField
        var maxSelectionCount = 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is re-read from resources on every bind and falls back to 20 when no context is
        // set. Because it is a companion field, every adapter instance shares the last value
        // written.
        maxSelectionCount =
            context?.resources?.getInteger(R.integer.max_share_message) ?: 20

        val item = items[position]

        // The post runs after the current layout pass. The position it uses is the one passed to
        // this bind and may be stale by then if items have changed.
        holder.itemView.post(ViewHeightUpdateTask(this, position, holder))

        // This first when only wires the shared MessageViewHolder callbacks. The per-type binding
        // happens in the second when below.
        when (holder) {
            is MessageViewHolder -> {
                holder.chatRoomListener = this
                // Any touch on the message cancels a pending contentHelper run on mainHandler.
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
                holder.onItemClick = { msg ->
                    handleMessageClick(this, msg)
                }
                // A null message is replaced by an empty MessageContent, so messageClickListener
                // always receives a non-null value.
                holder.onRetryClick = { msg ->
                    messageClickListener?.invoke(msg?.messageContent ?: MessageContent())
                }
                // Runs when a message or one of its media is toggled in selection mode. A null
                // refKey toggles the whole message, and a non-null refKey toggles only the media
                // whose mediaRefKey matches. The row is found again through indexOfReferenceKey,
                // not through the bound position. If the message is no longer in items, nothing
                // changes and no listener is called.
                holder.onSelectAction = { msg, refKey ->
                    val pos = indexOfReferenceKey(msg)

                    if (pos.isValidIndex(items)) {
                        val c = items[pos].messageContent
                        val state = if (c != null) getMediaExpireState(true, true, c, refKey) else null

                        // Mode 2 selection does no expiry check. Deselecting a message clears
                        // every media in it. Selecting it only sets the media that pass
                        // isCanSelect for this mode.
                        if (selectionMode == 2) {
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
                                        // In mode 2 the whole-message flag follows the per-media
                                        // flags. It is true only when the selected count equals
                                        // the number of media that are selectable in this mode and
                                        // not deleted.
                                        val selectedCount = c.media?.count { it.isSelected }
                                        val size = c.media?.filter { it.isCanSelect(selectionMode) && !it.isDelete }?.size

                                        c.isSelected = selectedCount == size
                                    }
                                }
                            }
                        } else {
                            // The expiry state is mapped through EnumSwitchMaps. Values 1 to 3 let
                            // selection go ahead. Value 4 only shows the expired-video warning.
                            // Any other value does nothing here, and that includes the -1 used
                            // when the content is null. In every case the code still falls through
                            // to updateSelection and selectMessage below.
                            val switchIndex =
                                if (state == null) -1 else EnumSwitchMaps.switchMapMediaExpireAction[state.ordinal]
                            if (switchIndex != 1 && switchIndex != 2 && switchIndex != 3) {
                                if (switchIndex == 4) {
                                    actionListener?.onShowWarningDialogError(WarningType.VIDEO_EXPIRE, pos, c, false, refKey)
                                }
                            } else {
                                // This state shows the expired-video warning but does not block
                                // selection, so control goes on to the canAddToNote check.
                                if (state == MediaExpireAction.MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED) {
                                    actionListener?.onShowWarningDialogError(WarningType.VIDEO_EXPIRE, pos, c, false, refKey)
                                }
                                // A non-null state is only computed for a non-null content
                                if (canAddToNote(c!!, pos).first) {
                                    if (refKey == null) {
                                        val isSelected = c.isSelected
                                        if (isSelected) {
                                            c.media?.forEach { it?.isSelected = false }
                                            c.isSelected = !isSelected
                                        } else {
                                            // This is how many items selecting the whole message
                                            // would add: its unselected media that are not
                                            // expired. For example, with 5 media, 2 already
                                            // selected and 1 expired among the other 3, remain is
                                            // 2.
                                            val remain =
                                                c.media?.filter { !it.isSelected && !it.isMediaExp }?.size ?: 0
                                            when (selectionMode) {
                                                3 -> {
                                                    // Once over the limit, nothing is toggled and only
                                                    // onSelectionLimitReached fires. With
                                                    // maxSelectionCount 20, 18 already counted and
                                                    // remain 3, the check is 21 > 20, so the selection
                                                    // is refused.
                                                    if (countSelectableMedia() + remain > maxSelectionCount) {
                                                        onSelectionLimitReached?.invoke()
                                                    } else {
                                                        c.media?.filter { it.isCanShare }
                                                            ?.forEach { it?.isSelected = !isSelected }
                                                        // Only images and unexpired videos mark the whole message
                                                        val shareable = c.media?.filter {
                                                            it.type == MediaType.IMAGE ||
                                                                (it.type == MediaType.VIDEO && !it.isMediaExp)
                                                        }
                                                        if (shareable != null && shareable.isNotEmpty()) {
                                                            c.isSelected = !isSelected
                                                        }
                                                    }
                                                }
                                                6 -> {
                                                    // Mode 6 counts with countShareableMedia against a
                                                    // fixed cap of 10. When the cap is hit it shows
                                                    // ERROR_LIMIT_MEDIA instead of calling
                                                    // onSelectionLimitReached. For example, 9 already
                                                    // counted plus remain 2 gives 11 > 10, so the
                                                    // selection is refused.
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
                                                    // Mode 7 has a fixed cap of 50 and reports
                                                    // SELECTED_OVER_FIFTY_ITEMS when it is exceeded.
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
                                                    // Any selectionMode other than 3, 6 and 7 toggles
                                                    // the message with no limit check.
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
                                                // Expired media add 0 to the count, so selecting one
                                                // can never push the total over a limit.
                                                val addCount = if (i != null && !i.isMediaExp) 1 else 0
                                                when (selectionMode) {
                                                    3 -> {
                                                        // The limit only blocks selecting an item that is
                                                        // not yet selected. Deselecting is always allowed,
                                                        // even when the count is already over the limit.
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
                                                // After a single media is toggled, the message
                                                // counts as selected only when every isCanShare
                                                // media in it is selected. For example, with 3
                                                // shareable media of which 3 are selected, it is
                                                // true. If one is deselected, 2 != 3 gives false.
                                                val selectedCount = c.media?.count { it.isSelected }
                                                val size = c.media?.filter { it.isCanShare }?.size

                                                c.isSelected = selectedCount == size
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // These two calls run for every valid position, whichever branch ran
                        // above. That includes the cases where a limit or warning stopped the
                        // toggle, so listeners always see the current state.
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

        // Only the first matching branch runs. A holder that is also an instance of a class listed
        // earlier never reaches a later branch, so the branch order matters.
        when (holder) {
            is SystemMessageViewHolder -> {
                // Each branch casts the item to the type its holder expects. A holder and item
                // mismatch throws ClassCastException here.
                val systemMessage = item as SystemMessage
                holder.bind(systemMessage, selectionMode, position)
                val message = systemMessage.message
                if (message != null && message.length != 0) {
                    // Every backslash character is removed before display. For example, it\'s is
                    // shown as it's. A null or empty message keeps whatever text bind set.
                    holder.binding.tvMessage.text = message.replace("\\", "")
                }
            }
            is GroupViewHolder -> {
                val systemAlbum = item as SystemAlbum
                holder.bind(systemAlbum, selectionMode, position)
                val b = holder.binding
                val content = systemAlbum.content
                var title = ""

                // Ownership is judged against PrefManager.instance.userId, not against this
                // adapter's userId property.
                val isOwner = content.isMe(PrefManager.instance.userId)
                val senderId = content.senderId
                // A missing senderId is looked up as an empty string, so findMember gets a
                // non-null argument.
                val member = holder.findMember(senderId ?: "")

                // This stays "Unknown" when the display name is empty. A member's display name
                // takes precedence over the one stored on the content.
                var name = "Unknown"
                val userDisplayName = if (member != null) member.userDisplayName else content.displayName
                if (userDisplayName.length == 0) {
                    UiText2.instance
                } else {
                    name = userDisplayName
                }
                val album = content.album
                if (album != null) {
                    // The title stays empty when the content has no album.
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
            is ProfileViewHolder -> {
                val groupMessage = item as SystemGroupMessage
                holder.bind(groupMessage, selectionMode, position)
                val b = holder.binding
                val content = groupMessage.content

                val senderId = content.senderId
                val sender = holder.findMember(senderId ?: "")
                val receiverId = content.groupAction?.receiverId
                // The receiver comes from groupAction. When there is no action or receiverId, an
                // empty id is looked up, and buildGroupActionText gets whatever findMember returns
                // for it.
                val receiver = holder.findMember(receiverId ?: "")

                b.tvMessage.text = buildGroupActionText(content, holder.context, sender, receiver)

                val messageText = b.tvMessage
                holder.setupTouchListener(messageText)
                holder.setupLongClick(messageText)
                holder.bindCheckbox(b.lnChecker)
                holder.applyConstraintStyle(b.constraint)
                holder.bindTextContent(messageText, content, position)
                holder.onItemClick = { msg ->
                    handleMessageClick(this, msg)
                }
            }
            is StickerMessageViewHolder -> {
                holder.bind(item as StickerMessage, selectionMode, position)
                // The sticker holders report item changes through onItemChanged and sticker taps
                // through contentClickListener.
                holder.onItemClick2 = onItemChanged
                holder.onStickerSelected = contentClickListener
            }
            is SelfDestructViewHolder -> {
                holder.bind(item as Unavailable, selectionMode, position)
                val title = UiText2.instance.getString(
                    R.string.tag_chat_room_007,
                    R.string.def_chat_room_007
                )
                holder.binding.tvUnavailable.text = title
            }

            is RightReplyMessageViewHolder -> {
                val textItem = item as Text
                holder.bind(textItem, selectionMode, position)
                val b = holder.binding
                val messageText = b.tvMessage
                val viewAllButton = b.tvViewAll

                val content = textItem.content
                // The link preview views are created from the raw text before bindLinkPreviews
                // fills them.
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
                // The resend and view-all listeners are attached only when the bound item has
                // message content.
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

            is RightMediaGroupViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.content.isSelected

                val b = holder.binding

                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)
                b.btnStatus.setOnClickListener(NavigationClickListener(2, holder))
                b.btnAction.setOnClickListener(MediaGroupActionListener(0, holder))
                holder.mediaAdapter?.onItemClick = MediaGroupClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = MediaGroupTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = MediaGroupLongClickHandler(holder)
                holder.mediaAdapter?.onItemSelect = MediaGroupSelectHandler(holder)
                // A media tap looks up the item at the given index. It rebuilds the entries for
                // that message through ChatItemFactory.createItems and passes them to
                // updateMessages. A message without content is rebuilt from an empty
                // MessageContent.
                holder.onMediaClick = { index ->
                    getItemAt(index)?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false, 6)
                        )
                    }
                }
            }
            is ChatMediaViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.content.isSelected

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
                    getItemAt(index)?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false, 6)
                        )
                    }
                }
            }
            is MediaSetViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.content.isSelected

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
                    getItemAt(index)?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false, 6)
                        )
                    }
                }
            }
            is RightUnsentMessageViewHolder -> {
                val unsent = item as MessageUnsent
                holder.bind(unsent, selectionMode, position)
                val b = holder.binding
                b.tvMessage.text = UiText2.instance.getString(
                    R.string.tag_chat_room_006,
                    R.string.def_chat_room_006
                )
                val context = holder.context
                // The same dimension is used for start and end padding, while top and bottom keep
                // the card's current values.
                val paddingStart = context.resources.getDimension(R.dimen.space_super_small).toInt()
                val card = b.cardView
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
                holder.bindTextContent(card, unsent.content, position)
            }

            is ImageViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)

                val content = mediaItem.content
                // This picks the first media that is not cancelled, upload-cancelled or deleted.
                // When none qualifies it is null, and every call below that takes it with ?. is
                // skipped.
                val media = content.media?.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }
                val b = holder.binding

                holder.bindCheckbox(b.lnChecker)
                val context = holder.context
                media?.setCallbacksUpload(holder)
                // Progress events go to the first shareable media of the item just bound, which
                // can differ from the media picked above.
                val shareMedia = (holder.item as BaseItemMedia?)?.media?.firstOrNull { it.isCanShare }
                // The disposable is replaced on every bind, and each bind makes a new EventBus
                // subscription.
                holder.uploadDisposable = EventBus.listen(ResultMediaUploadProgress::class.java)
                    .subscribe(ImageUploadProgressConsumer(shareMedia, holder))
                holder.setupTouchListener(b.frmImage)
                holder.setupContentView(b.lnContent)
                holder.bindMediaClick(b.frmImage, media)
                holder.bindMediaPlay(b.frmImage, media)
                b.btnStatus.setOnClickListener(SettingsClickListener(1, holder))
                holder.onMediaUploaded?.invoke(media)
                b.btnAction.setOnClickListener(
                    SettingsActionClickListener(
                        1,
                        media
                    )
                )
                // btnCancel on an image message opens the failed-message handling for this holder.
                b.btnCancel.setOnClickListener(FailedMessageClickListener(holder, context))
                holder.onMediaAction = { messageRefKey, resultMedia ->
                    onMediaAction?.invoke(messageRefKey, resultMedia)
                }
            }
            is UploadingMediaViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)

                val content = mediaItem.content
                val media =
                    content.media?.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                val context = holder.context
                media?.setCallbacksUpload(holder)
                // This holder's progress consumer gets the same not-cancelled, not-deleted filter
                // as the displayed media, not the isCanShare filter that ImageViewHolder uses.
                val uploadMedia = (holder.item as BaseItemMedia?)?.media
                    ?.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }
                holder.uploadDisposable = EventBus.listen(ResultMediaUploadProgress::class.java)
                    .subscribe(UploadProgressConsumer(uploadMedia, holder))
                holder.setupTouchListener(b.frmImage)
                holder.setupContentView(b.lnContent)
                holder.bindMediaClick(b.frmImage, media)
                holder.bindMediaPlay(b.frmImage, media)
                b.btnStatus.setOnClickListener(UploadingMediaClickListener(media, holder))
                holder.onMediaUploaded?.invoke(media)
                b.btnAction.setOnClickListener(ViewClickListener(2, media))
                // On an uploading item, btnCancel is bound to the retry listener.
                b.btnCancel.setOnClickListener(UploadingRetryClickListener(holder, context))
                holder.onMediaAction = { messageRefKey, resultMedia ->
                    onMediaAction?.invoke(messageRefKey, resultMedia)
                }
            }
            is LeftSelfDestructViewHolder -> {
                holder.bind(item as Unavailable, selectionMode, position)
                val title = UiText2.instance.getString(
                    R.string.tag_chat_room_007,
                    R.string.def_chat_room_007
                )
                holder.binding.tvUnavailable.text = title
            }
            is LeftStickerMessageViewHolder -> {
                holder.bind(item as StickerMessage, selectionMode, position)
                holder.onItemClick2 = onItemChanged
                holder.onStickerSelected = contentClickListener
            }
            is LeftMediaGroupViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.content.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)
                holder.mediaAdapter?.onItemClick = LeftMediaGroupClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = LeftMediaGroupTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = LeftMediaGroupLongClickHandler(holder)
            }
            is LeftChatMediaViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)
                val content = mediaItem.content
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
            is LeftMediaSetViewHolder -> {
                val mediaItem = item as BaseItemMedia
                holder.bind(mediaItem, selectionMode, position)
                mediaItem.content.isSelected

                val b = holder.binding
                holder.bindCheckbox(b.lnChecker)
                holder.setupMediaContainer(b.constraint)
                holder.mediaAdapter?.onItemClick = LeftMediaSetClickHandler(holder)
                holder.mediaAdapter?.onItemTouch = LeftMediaSetTouchHandler(holder)
                holder.mediaAdapter?.onItemLongClick = LeftMediaSetLongClickHandler(holder)
                b.btnHeader.setOnClickListener(ItemActionClickListener(2, holder))
                holder.onMediaClick = { index ->
                    getItemAt(index)?.let { msg ->
                        val messageContent = msg.messageContent
                        updateMessages(
                            ChatItemFactory.createItems(messageContent ?: MessageContent(), false, false, 6)
                        )
                    }
                }
            }
            is LeftImageViewHolder -> {
                holder.bind(item as BaseItemMedia, selectionMode, position)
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
            is LeftSingleMediaViewHolder -> {
                holder.bind(item as BaseItemMedia, selectionMode, position)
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
                val textItem = item as Text
                holder.bind(textItem, selectionMode, position)
                val b = holder.binding
                val messageText = b.tvMessage
                val viewAllButton = b.tvViewAll

                val content = textItem.content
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
            is LeftUnsentMessageViewHolder -> {
                val unsent = item as MessageUnsent
                holder.bind(unsent, selectionMode, position)
                val content = unsent.content
                val senderId = content.senderId
                val member = holder.findMember(senderId ?: "")
                val name = member?.userDisplayName
                val b = holder.binding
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

            is ShareMessageViewHolder -> {
                holder.bindShareMessage(
                    item as ShareContacts,
                    selectionMode,
                    position
                )
                holder.onContactClick = {
                    onContactClick?.invoke(it)
                }
            }
            is ContactShareViewHolder -> {
                holder.bindShareMessage(
                    item as ShareContacts,
                    selectionMode, position
                )
                holder.onContactClick = {
                    onContactClick?.invoke(it)
                }
            }

            is FileMessageHolder -> {
                holder.bindMessage(item as File, selectionMode, position)
                holder.onContactClick = {
                    onContactClick?.invoke(it)
                }
            }
            is FileMessageViewHolder -> {
                holder.bindMessage(
                    item as File,
                    selectionMode, position
                )
                holder.onContactClick = {
                    onContactClick?.invoke(it)
                }
            }

            is NoteMessageHolder -> {
                holder.bindNote(item as BaseItemMedia, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is NoteSingleMediaHolder -> {
                holder.bindNote(item as BaseItemMedia, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is NoteMediaGridHolder -> {
                holder.bindNote(item as BaseItemMedia, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is LinkMessageViewHolder -> {
                holder.bindNote(item as BaseItemMedia, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is MediaMessageViewHolder -> {
                holder.bindNote(item as BaseItemMedia, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }
            is NoteMessageViewHolder -> {
                holder.bindNote(item as BaseItemMedia, selectionMode, position)
                holder.onNoteClick = {
                    noteClickListener?.invoke(it)
                }
            }

            is RightAlbumViewHolder -> {
                holder.bind(item as BaseItemMedia, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }
            is RightAlbumAltViewHolder -> {
                holder.bind(item as BaseItemMedia, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }
            is LeftAlbumViewHolder -> {
                holder.bind(item as BaseItemMedia, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }
            is LeftAlbumAltViewHolder -> {
                holder.bind(item as BaseItemMedia, selectionMode, position)
                holder.onAlbumClick = {
                    onAlbumClick?.invoke(it)
                }
            }

            is CallRightViewHolder -> {
                holder.bindCallItem(item as CallMessage, selectionMode, position)
            }
            is CallLeftViewHolder -> {
                holder.bindCallItem(item as CallMessage, selectionMode, position)
            }

            is MessageViewHolder2 -> {
                holder.bindMessage(
                    item as SystemCall, selectionMode, position
                )
            }
            else -> {}
        }
    }

}
