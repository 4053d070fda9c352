/*
 * Routes taps, long presses and popup-menu choices from chat message rows to the wrapped
 * ChatRoomFragment and its chat view model. The listener keeps no state of its own beyond the
 * fragment reference. It works through the fragment's binding, adapter, view model and helpers
 * such as runWhenAdded, hideKeyboard and showSnackBar. Some callbacks edit the message input and
 * its pending mention, and some send ChatRoomAction events or put the adapter into selection mode.
 * Others only open screens, dialogs or snackbars. Resending failed media builds a new pending
 * message, saves it locally, adds it to the list and then queues its upload, in that order.
 */
package app.chatroom.actions

import app.chatroom.adapter.ChatItemFactory
import app.message.paging.DestructTimerManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chatroom.ChatRoomAction
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import kotlinx.coroutines.launch
import app.storage.UiText2
import enums.ContentType
import model.FailMenuItem
import app.model.MentionType
import enums.MessageStatus
import app.model.MessageAction
import model.WarningType
import gochat.thai.app.presentation.dialog.ReportMenuDialog
import activity.observers.ChatMessageItem
import app.ui.currentDate
import util.LinkUtils
import java.io.File
import java.util.UUID

/**
 * [ACTION] ตัวกลางดักจับการคลิกในหน้าแชท (เช่น คลิกรูป, กด Long Press, วีดีโอ)
 */
class ChatRoomActionListener(
    val chatRoomFragment: ChatRoomFragment
) : OnChatMessageActionListener{


    /**
     * The member id falls back to an empty string when it is null, so openAvatar always receives a
     * non-null id; content and position are not used.
     */
    override fun onAvatarClick(content: MessageContent, member: Member, position: Int, isMe: Boolean) {
        with(chatRoomFragment){
            openAvatar(isMe, member?.id.orEmpty())
        }
    }

    /**
     * แทรกชื่อสมาชิกเป็น mention ลงในช่องพิมพ์ข้อความ
     */
    override fun onDisplayNameClick(content: MessageContent, member: Member, position: Int) {
        member?.let {
            with(chatRoomFragment){
                binding.chatToolLayout.run {
                    val currentTags = this.getAllMention()

                    // The limit counts mentions already held by the tool layout: with 20 or more,
                    // onMentionLimit fires and nothing is inserted or focused.
                    if (currentTags.size >= 20) {
                        onMentionLimit?.invoke()
                    } else {
                        binding.messageInput.run {
                            requestFocus()
                            // Showing the keyboard is posted to the input's message queue, so it
                            // runs after requestFocus has been handled rather than in the same
                            // pass.
                            post {
                                val inputMethodManager =
                                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                        // The caret end decides both where the text goes and the tag's offset. For
                        // example, with the caret at 5 and the display name "Ann", prefix + "Ann"
                        // is inserted at 5, mentionOffset is 5, and mentionLength and
                        // newMentionLength both equal that text's length.
                        val pos = binding.messageInput.selectionEnd
                        val mentionName = member.userDisplayName
                        val mentionText = prefix + mentionName
                        val currentRoom = chatTool?.getRooms()
                        val isMember = currentRoom?.isMember(member.id.orEmpty()) == true
                        // Only a member of the current room gets a pendingMention and sets
                        // hasMention. For anyone else, or when chatTool or its rooms are null, the
                        // name is still inserted, but as plain text with no tag.
                        if (isMember) {
                            hasMention = true
                            pendingMention = MentionTag().apply {
                                mentionOffset = pos
                                isMentionAll = false
                                mentionId = member.id
                                this.mentionText = mentionText
                                mentionLength = mentionText.length
                                newMentionLength = mentionText.length
                                mentionType = MentionType.PERSON
                            }
                        }
                        // A space follows the mention so typing continues after it; if the input
                        // text is null, nothing is inserted.
                        binding.messageInput.text?.insert(pos, "${mentionText} ")
                    }
                }
                // The loading state is set on both branches, whether the mention was inserted or
                // the limit was hit.
                setLoadingState(true, 1)
            }
        }
    }

    /**
     * จัดการการกดข้อความ: ข้อความตอบกลับ, ไฟล์ และโน้ต (Note)
     */
    override fun onItemClick(view: View, mc: MessageContent, position: Int) {
        with(chatRoomFragment){
            // A message whose status is FAIL is ignored here entirely; reply, file and note
            // handling below only run for other statuses.
            if(mc?.status != MessageStatus.FAIL) {
                // Handle Reply Click
                if (mc != null) {
                    // A reply jump needs a reply id, and neither this message nor the replied-to
                    // content may be UNSENT. A deleted reply target goes to onReplyMessageDeleted
                    // instead. Otherwise jumpToReply gets this message's id (empty when null), the
                    // reply id and the reply media id.
                    if (!mc.replyMessageId.isNullOrEmpty() && mc.contentType != ContentType.UNSENT && mc.replyContent?.contentType != ContentType.UNSENT) {
                        val viewModel = getChatViewModel()
                        if (mc.replyContent?.isDelete == true) {
                            // This runs as a coroutine in the view model's scope, not the
                            // fragment's.
                            viewModel.viewModelScope.launch {
                                viewModel.onReplyMessageDeleted()
                            }
                        } else {
                            viewModel.jumpToReply(
                                mc.messageId.orEmpty(),
                                mc.replyMessageId,
                                mc.replyMediaId
                            )
                        }
                    }
                }

                // Handle File
                if (mc?.contentType == ContentType.FILE) {
                    val media = mc?.media?.firstOrNull()
                    val filePath = media?.filePath
                    // Only the first media item is opened, and only when its path is set and
                    // exists on disk; otherwise the tap does nothing. Since these checks are
                    // separate ifs, a file message that is also a reply both jumps and opens the
                    // file.
                    if (filePath != null && File(filePath).exists()) {
                        val fileInfo = File(filePath)
                        try {
                            // An exception thrown while running the open-file action is caught and
                            // shown as a snackbar, not propagated.
                            runWhenAdded(OpenFileAction(fileInfo, this@with))
                        } catch (e: Exception) {
                            showSnackBar(
                                UiText2.instance.getText(
                                    R.string.tag_file_message_type_011,
                                    R.string.def_file_message_type_011
                                )
                            )
                        }
                    }
                }

                // Handle Note
                if (mc?.contentType == ContentType.NOTE) {
                    // The note screen is opened with the activity given by runWhenAdded; a null
                    // note opens nothing.
                    runWhenAdded { activity ->
                        val note = mc?.note
                        if (note != null) {
                            NoteDetailActivity.start(activity, note, getChatViewModel().getRoomForDisplay())
                        }
                    }
                }
            }
        }
    }

    /**
     * เมนูของข้อความที่ส่งไม่สำเร็จ (ส่งใหม่ หรือ ลบ)
     */
    override fun onItemClickFailMenu(
        view: View,
        item: MessageContent,
        type: FailMenuItem,
        position: Int
    ) {
        with(chatRoomFragment){
            hideKeyboard()
            // The adapter is asked for the latest row with this reference key; a negative result
            // falls back to the position passed in. For example, a lookup of -1 with position 12
            // gives index 12.
            val adpPosition = getChatViewModel().adapter.getIndexLastMessageByRefKey(item.referenceKey)
            val index = if(adpPosition >= 0) adpPosition else position
            when (type) {
                FailMenuItem.RESEND -> {
                    // Resend first removes the failed row at that index, passing false where
                    // DELETE passes true, and then sends again according to the content type.
                    deleteMessage(index, item, false)
                    // Content types not listed below are only removed; nothing is sent again for
                    // them.
                    when (item.contentType) {
                        ContentType.TEXT,
                        ContentType.NOTE,
                        ContentType.STICKER,
                        ContentType.IMAGE_STICKER,
                        ContentType.VIDEO_STICKER -> {
                            // When the failed message was a reply, the replied-to message is
                            // looked up in the adapter and paired with the reply media id.
                            // Otherwise the resend carries no reply.
                            val replayMediaId = if (!item.replyMessageId.isNullOrEmpty()) {
                                val oldMessage = getChatViewModel().adapter.getMessageById(item.replyMessageId)
                                Pair(oldMessage, item.replyMediaId)
                            } else {
                                null
                            }

                            val chatRoomViewModel = getChatViewModel()
                            chatRoomViewModel.run {
                                // The new send reuses the failed message's text, mentions, shared
                                // contact, destruct time and sticker.
                                sendDummyMessage(
                                    item.content,
                                    replayMediaId,
                                    item.mentions,
                                    item.shareContact,
                                    item.destructTime,
                                    item.sticker,
                                    this@with
                                )
                            }
                        }
                        ContentType.IMAGE,
                        ContentType.VIDEO,
                        ContentType.MEDIA,
                        ContentType.VOICE,
                        ContentType.FILE -> {
                            val viewModel = getChatViewModel()
                            val sessionId = item.sessionId
                            viewModel.run {
                                val media = item.media
                                // The copy gets a fresh random reference key, so it does not share
                                // a key with the removed row. It keeps the same session, media and
                                // destruct time, with empty text and PENDING status.
                                val newMessageContent = MessageContent().apply {
                                    this.referenceKey = UUID.randomUUID().toString()
                                    this.sessionId = sessionId
                                    setSenderId(UserInstance.instance.getUserId())
                                    this.content = ""
                                    this.contentType = item.contentType
                                    this.media = media
                                    this.status = MessageStatus.PENDING
                                    this.createTime = currentDate()
                                    this.updateTime = currentDate()
                                    // No other timestamp can exceed Long.MAX_VALUE, so the copy
                                    // compares after every real message timestamp.
                                    this.messageTimeStamp = Long.MAX_VALUE
                                    this.destructTime = item.destructTime
                                }
                                // The message is saved locally before it is added to the list and
                                // before the upload is queued with the same session id.
                                messageRepository.localSource.saveMessage(
                                    newMessageContent,
                                    true
                                )
                                val messageItems = ChatItemFactory.createItems(newMessageContent)
                                messageListAdapter().addMessages(messageItems)
                                enqueueUploadWork(newMessageContent, sessionId)
                            }
                        }
                        else -> {}
                    }
                }
                // Delete removes the row at the resolved index, passing true where RESEND passes
                // false.
                FailMenuItem.DELETE -> deleteMessage(index, item, true)
                else -> {}
            }
        }
    }

    override fun onItemClickPopupMenu(
        view: View,
        item: ChatMessageItem,
        type: MessageAction,
        position: Int,
        mediaPosition: Int?,
        mediaRefKey: String,
        mediaId: String
    ) {
        with(chatRoomFragment){
            // The keyboard is hidden before any action is handled, including actions that end up
            // doing nothing.
            hideKeyboard()
            when(type){
                MessageAction.COPY -> {
                    // A null messageContent is replaced with a blank MessageContent, so copy still
                    // runs.
                    val content = item.messageContent?: MessageContent()
                    runWhenAdded(CopyMessageAction(content))
                }
                // Reply opens the reply bar on the message (and the pressed media).
                MessageAction.REPLY -> {
                    // An empty mediaId is passed as null, meaning the reply targets the whole
                    // message.
                    getChatViewModel().handleEvent(ChatRoomAction.OnReplyMessage(item.messageContent, mediaId.ifEmpty { null }))
                }
                // Unsend asks first (MessageDeleteDialogAction), then goes to the view model.
                MessageAction.UNSEND -> {
                    // As with copy, a null messageContent becomes a blank MessageContent before
                    // the delete dialog is run.
                    val content = item.messageContent?: MessageContent()
                    runWhenAdded(MessageDeleteDialogAction(this, content, mediaRefKey))
                }
                MessageAction.PIN -> {
                    // PIN and UNPIN do nothing when messageContent is null.
                    item.messageContent?.let {
                        getChatViewModel().handleEvent(ChatRoomAction.OnPinMessage(it))
                    }
                }
                MessageAction.UNPIN -> {
                    item.messageContent?.let {
                        getChatViewModel().handleEvent(ChatRoomAction.OnUnpinMessage(it))
                    }
                }
                // Share, delete, add to note and add to album open the list's selection mode on the
                // message; the selection bar's confirm acts on the chosen messages by pickerMode.
                MessageAction.SHARE,
                MessageAction.DELETE,
                MessageAction.ADD_TO_NOTE,
                MessageAction.ADD_TO_ALBUM -> {
                    // The selection is not offered while the message is PENDING.
                    if (item.messageContent?.status != MessageStatus.PENDING) {
                        // The scroll target is the row's current index in the adapter.
                        var needScrollPosition = getChatViewModel().adapter.indexOf(item)
                        if (position == needScrollPosition) {
                            needScrollPosition = position
                        }
                        // Delete maps to 2, add to note to 6, add to album to 7, and share to 3
                        // through the else branch.
                        pickerMode = when (type) {
                            MessageAction.DELETE -> 2
                            MessageAction.ADD_TO_NOTE -> 6
                            MessageAction.ADD_TO_ALBUM -> 7
                            else -> 3
                        }
                        // The message (or its pressed media) is chosen before the selection bar is
                        // shown and the popup is dismissed.
                        getChatViewModel().adapter.onItemAction(mediaRefKey, pickerMode, needScrollPosition)
                        getChatViewModel().handleEvent(ChatRoomAction.ShowBottomSheet(view))
                        dismissPopup()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The popup passed in is dismissed.
     */
    override fun onItemDestructed(messageActionPopup: PopupWindow) {
        messageActionPopup?.dismiss()
    }

    /**
     * Returns false, reporting the long press as not handled here.
     */
    override fun onItemLongClick(view: View, item: MessageContent, position: Int): Boolean {
        return false
    }

    /**
     * Destruction is handed to DestructTimerManager; the fragment is not involved.
     */
    override fun onItemSelfDestruct(item: MessageContent) {
        DestructTimerManager.destructMessage(item)
    }

    /**
     * The member's profile is loaded in the view model's scope, with an empty id when the member
     * id is null.
     */
    override fun onMentionClick(member: Member) {
        val viewModel = chatRoomFragment.getChatViewModel()
        val memberId = member?.id.orEmpty()
        viewModel.viewModelScope.launch {
            viewModel.friendProfileCoroutine(memberId)
        }
    }

    /**
     * The adapter scrolls to the given position; the item itself is not used.
     */
    override fun onNeedScroll(item: MessageContent, position: Int) {
        chatRoomFragment.getChatViewModel().adapter.scrollToItem(position, false, false)
    }

    /**
     * [ACTION] เปิดลิงก์จากส่วนแสดงตัวอย่างลิงก์
     */
    override fun onPreviewLinkClick(mc: MessageContent, urlPreviewContents: UrlPreviewContent) {
        with(chatRoomFragment){
            val viewModel = getChatViewModel()
            // isLinkClickEnabled works as a busy flag: while it is true, further preview-link taps
            // are ignored. It is set before the link opens and stays set until something clears
            // it, such as onSetEventClickLink(false).
            if (viewModel.isLinkClickEnabled) return
            runWhenAdded { activity ->
                viewModel.isLinkClickEnabled = true
                LinkUtils.openLink(
                    activity,
                    urlPreviewContents.url,
                    LinkOpenCallback(this@with)
                )
            }
        }
    }

    override fun onPreviewLinkScrollLastItem(
        view: View,
        item: MessageContent,
        position: Int
    ) {
        chatRoomFragment.getChatViewModel().adapter.run {
            // The adapter scrolls only when the position is the last index. For example, with 10
            // items, position 9 scrolls and position 8 does not.
            if (items.size - 1 == position) {
                scrollToItem(position, true, false)
            }
        }
    }

    /**
     * Cancelling progress has no effect here.
     */
    override fun onProgressCancel(item: MessageContent, position: Int) {
    }

    override fun onSetEventClickLink(isSubscribe: Boolean) {
        // The flag set here is the same one that blocks preview-link taps in onPreviewLinkClick.
        chatRoomFragment.getChatViewModel().isLinkClickEnabled = isSubscribe
    }

    override fun onShowPopup(popup: Pair<PopupWindow?, String?>) {
        // The popup and its string are kept on the fragment, and the suggestion layout is hidden
        // while a popup shows.
        chatRoomFragment.currentPopup = popup
        chatRoomFragment.binding.suggestRelativeLayout.show(false)
    }

    override fun onShowPreviewMessage(
        item: MessageContent,
        position: Int
    ) {
        // The preview is shown through the fragment class's companion function, with this fragment
        // passed in.
        ChatRoomFragment.showPreviewMessage(item, chatRoomFragment)
    }

    override fun onShowReportDialog(item: ChatMessageItem) {
        // The report dialog opens under the tag "ReportMenuDialog"; the item is not passed to it.
        ReportMenuDialog().show(chatRoomFragment.childFragmentManager, "ReportMenuDialog")
    }

    override fun onShowWarningDialogError(type: WarningType,
                                          totalAllImageCount: Int,
                                          item: MessageContent,
                                          isRetry: Boolean,
                                          errorMessage: String?) {
        with(chatRoomFragment){
            // Each handled warning type opens one dialog, and types not listed do nothing. The
            // alert dialogs are made non-cancelable, so they close only through their button.
            when (type) {
                WarningType.ERROR_TO_SELECT_IMAGE ->
                    showWarningDialog(totalAllImageCount, item, isRetry)
                WarningType.ERROR_PASS_LIMIT_90 -> {
                    // The "{count}" placeholder in the text is replaced with the literal "50", not
                    // with totalAllImageCount.
                    val desError = UiText2.instance.getString(
                        R.string.tag_general_dialog_043,
                        R.string.def_general_dialog_043).replace(
                        "{count}",
                        "50"
                    )
                    DialogAlertMessage.newInstance(
                        desError,
                        okButtonText = UiText2.instance.getText(
                            R.string.tag_general_dialog_002,
                            R.string.def_general_dialog_002
                        )
                    ).run {
                        showAlert(this@with.childFragmentManager)
                        isCancelable = false
                    }
                }
                WarningType.ERROR_PULL_IMAGE -> {
                    DialogAlertMessage.newInstance(
                        UiText2.instance.getText(
                            R.string.tag_add_to_note_error_001,
                            R.string.def_add_to_note_error_001
                        ),
                        okButtonText = UiText2.instance.getText(
                            R.string.tag_general_dialog_002,
                            R.string.def_general_dialog_002
                        )
                    ).run {
                        showAlert(this@with.childFragmentManager)
                        isCancelable = false
                    }
                }
                WarningType.ERROR_MORE_50_LINK -> {
                    DialogAlertMessage.newInstance(
                        UiText2.instance.getText(
                            R.string.tag_add_to_note_error_002,
                            R.string.def_add_to_note_error_002
                        ),
                        okButtonText = UiText2.instance.getText(
                            R.string.tag_general_dialog_002,
                            R.string.def_general_dialog_002
                        )
                    ).run {
                        showAlert(this@with.childFragmentManager)
                        isCancelable = false
                    }
                }
                WarningType.ERROR_FILE_NO_EXIST -> {
                    DialogAlertMessage.newInstance(
                        UiText2.instance.getText(
                            R.string.tag_add_to_note_error_003,
                            R.string.def_add_to_note_error_003
                        ),
                        okButtonText = UiText2.instance.getText(
                            R.string.tag_general_dialog_002,
                            R.string.def_general_dialog_002
                        )
                    ).run {
                        showAlert(this@with.childFragmentManager)
                        isCancelable = false
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * [UI] โชว์แถบแจ้งเตือนด้านล่าง (SnackBar)
     */
    override fun onShowWarningSnackBar(text: String) {
        // The text is shown as given, through the fragment's snackbar.
        chatRoomFragment.showSnackBar(text)
    }
}
