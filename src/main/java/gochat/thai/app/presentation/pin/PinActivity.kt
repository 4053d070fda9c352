package gochat.thai.app.presentation.pin

import android.os.Bundle
import android.widget.PopupWindow
import app.callback.ImageUtils
import app.chat.realm.UserRepository
import app.chat.pin.AddMessagesAction
import app.chat.pin.CreateNoteAction
import app.chat.pin.ProgressToggleAction
import app.chat.pin.ShowSnackbarAction
import app.chat.pin.FinishActivityAction
import app.chat.pin.HandleNavigationAction
import app.chat.pin.PinMessageActionListener
import app.chat.pin.PinShareDialogAction
import activity.observers.ChatMessageItem
import app.chat.pin.RefreshPinnedAction
import app.chat.pin.RemoveMessagesAction
import app.chat.pin.ShowAlbumSelectAction
import app.official.profile.ActionClickListener2
import app.official.profile.PhoneDialClickListener
import app.official.profile.PinMenuClickListener
import app.chatroom.adapter.ChatItemFactory
import app.databinding.ListPageBinding
import app.mediapreview.MediaPreview
import app.network.interceptor.Resource
import app.ui.MessageFactory
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chatroom.setOnSelectionChanged
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The pinned messages of one room (the "extra_room" extra, as JSON). A long press selects
 * messages; the action menu then unpins, shares or deletes them. The screen answers its caller
 * with result 76 and the "extra_pin_content" extra (see the official-profile click listeners).
 */
class PinActivity : ProgressActivity<ListPageBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * actionMode values (also the adapter's selectionMode): 1 shows the list, where a long press
         * opens the message popup; 5 selects messages to unpin; the confirm button also serves
         * 2 (delete), 3 (share), 6 (note) and 7 (album), which the popup's rows enter.
         */
        const val MODE_NONE = 1
        const val MODE_UNPIN = 5
    }

    val viewModel: PinViewModel by viewModel { parametersOf(this) }

    /** The room the screen shows, refreshed from the view model before the result is sent. */
    @JvmField
    var room: Room? = null

    /** Set once the pins changed here, so the chat room reloads them. */
    @JvmField
    var fromShare: Boolean = false

    @JvmField
    var actionMode: Int = MODE_NONE

    /** The open message popup and the reference key of its message. */
    var popupInfo: Pair<PopupWindow?, String?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = intent.getStringExtra("extra_room")
        if (json != null) {
            room = ImageUtils.gson.fromJson<Room>(json, object : TypeToken<Room>() {}.type)
        }
        viewModel.room = room
        // The other party of a chat, looked up by id as the chat room does; the delete dialog reads it.
        viewModel.currentUser = room?.userInfo?.id?.let { UserRepository.findUserById(it) }
        bindContentView(R.layout.activity_pin)
    }

    override fun setupViews() {
        binding.list.adapter = viewModel.presenter
        viewModel.presenter.selectionMode = actionMode
        viewModel.presenter.actionListener = PinMessageActionListener(this)
        // Each message chosen or let go in a selection updates the toolbar's count, as in the chat room.
        viewModel.presenter.setOnSelectionChanged { _, _ -> updateToolbarForMode() }
        binding.toolbar.setNavigationOnClickListener(PhoneDialClickListener(1, this))
        binding.emptyState.primaryText.setOnClickListener(ActionClickListener2(4, this))
        binding.emptyState.secondaryText.setOnClickListener(PinMenuClickListener(1, this))
        // A tap on a pinned message's photo or video opens the full-screen pager on it, over the message's media.
        viewModel.presenter.onMediaAction = { refKey, media -> viewModel.presenter.getMessageByRefKey(refKey)?.let { showMediaPager(it, media.mediaRefKey ?: "", false) } }
        updateToolbarForMode()
    }

    override fun observeData() {
        viewModel.titleLiveData.observe(this) { updateToolbarForMode() }
        viewModel.pinnedMessagesLiveData.observe(this) { messages ->
            viewModel.presenter.clearMessages()
            viewModel.presenter.addMessages(ChatItemFactory.createItemsForContents(messages))
        }
        viewModel.sourceMessagesLiveData.observe(this, RemoveMessagesAction(this))
        viewModel.eventLiveData.observe(this, RefreshPinnedAction(this))
        viewModel.dialogLiveData.observe(this, HandleNavigationAction(this))
        viewModel.finishLiveData.observe(this, FinishActivityAction(this))
        viewModel.loadingLiveData.observe(this, ProgressToggleAction(this))
        viewModel.alertLiveData.observe(this, ShowSnackbarAction(this))
        viewModel.pinCurrentRoomMessage()
    }

    /** Enters the unpin selection, or leaves any selection (no message stays selected). */
    fun toggleSelectMode() {
        actionMode = if (actionMode == MODE_NONE) MODE_UNPIN else MODE_NONE
        viewModel.presenter.onItemAction(null, actionMode, null)
        updateToolbarForMode()
    }

    /**
     * A row of the message popup enters its selection ([mode]) with the pressed message (or the
     * pressed media, mediaRefKey) selected, as the chat room's popup does.
     */
    fun selectFromPopup(mode: Int, item: ChatMessageItem, mediaRefKey: String) {
        actionMode = mode
        viewModel.presenter.onItemAction(mediaRefKey, mode, viewModel.presenter.items.indexOf(item))
        updateToolbarForMode()
    }

    /**
     * The share dialog for the selected messages (the confirm button in share mode): sharing closes
     * the selection; its other two choices put the messages in an album or a note.
     */
    fun showShareDialog(messages: ArrayList<MessageContent>) {
        val dialog = ShareWithContactDialog.newInstance(viewModel.sessionId, null, messages)
        dialog.showDialog(supportFragmentManager)
        dialog.onBeforeShare = PinShareDialogAction(dialog, this)
        dialog.onSelectionChanged = ShowAlbumSelectAction(dialog, this, messages)
        dialog.onDismiss = CreateNoteAction(dialog, this, messages)
    }

    /** Closes the message popup and the selection. */
    fun closeActionMenu() {
        popupInfo?.first?.dismiss()
        popupInfo = null
        if (actionMode != MODE_NONE) toggleSelectMode()
    }

    /** The title in list mode; the number of selected messages in selection mode. */
    fun updateToolbarForMode() {
        if (actionMode == MODE_NONE) {
            binding.toolbar.setTitle(viewModel.titleLiveData.value ?: "")
        } else {
            updateCountText()
        }
    }

    fun updateCountText() {
        val count = viewModel.presenter.collectSelectedMessages().size
        binding.toolbar.setTitle(count.toString())
        // The confirm button's word for the mode, from the chat room's selection bar (unpin: the popup's Unpin).
        binding.emptyState.secondaryText.text = when (actionMode) {
            MODE_UNPIN -> getString(R.string.popup_unpin)
            2 -> stringProvider.getString(R.string.tag_chat_room_049, R.string.def_chat_room_049)
            3 -> stringProvider.getString(R.string.tag_chat_room_050, R.string.def_chat_room_050)
            7 -> stringProvider.getString(R.string.tag_chat_room_099, R.string.def_chat_room_099)
            else -> stringProvider.getString(R.string.tag_chat_room_100, R.string.def_chat_room_100)
        }.replace("{item_count}", count.toString())
    }

    /**
     * Removes the selected messages from this device and from the list. For everyone (or for the
     * friend too) the server deletes them first (chat/delete, as the chat room's
     * ChatRoomAction.OnDeleteMessage does), and they go once it has answered with success.
     */
    fun deleteSelectedMessages(forEveryone: Boolean) {
        val selected = viewModel.presenter.collectSelectedMessages()
        if (selected.isEmpty()) return
        if (!forEveryone) return removeDeletedMessages(selected)
        val body = MessageEventBody(viewModel.sessionId, MessageFactory.buildMediaRequests(selected))
        viewModel.messageRepo.deleteMessage(body).observe(this) {
            if (it.status == Resource.ResourceStatus.SUCCESS || it.status == Resource.ResourceStatus.EMPTY) removeDeletedMessages(selected)
        }
    }

    private fun removeDeletedMessages(selected: List<MessageContent>) {
        val adapter = viewModel.presenter
        viewModel.messageRepo.deleteMessages(viewModel.sessionId, selected)
        selected.forEach { message ->
            val index = adapter.items.indexOfFirst { it.messageContent?.referenceKey == message.referenceKey }
            if (index >= 0) adapter.refreshMediaItem(index, adapter.items[index])
        }
        // Recorded for the chat room (the result's msgDeleteOnPin), after those deleted earlier in this visit; the selection closes.
        AddMessagesAction(this).invoke(viewModel.messages + selected)
    }

    /**
     * Opens the full-screen pager on the message's media, on the item with mediaRefKey. replace
     * closes a pager that is already open first.
     */
    fun showMediaPager(message: MessageContent, mediaRefKey: String, replace: Boolean) {
        val mediaList = message.media ?: return
        val media = mediaList.firstOrNull { it.mediaRefKey == mediaRefKey } ?: mediaList.firstOrNull() ?: return
        if (replace) viewModel.mediaPager?.dismiss()
        val pager = DialogFullMediaPager.newInstance(
            media,
            MediaPreview(message.sender, message.createTime, mediaList),
            mediaList.indexOf(media)
        )
        viewModel.mediaPager = pager
        pager.show(supportFragmentManager, "tag_pin_media_preview")
    }

    /**
     * The pager's Share (HandleNavigationAction): the share dialog for a copy of the message that
     * keeps only the media with mediaRefKey. replace closes the pager first.
     */
    fun shareMessageImage(message: MessageContent, mediaRefKey: String, replace: Boolean) {
        val copy = ImageUtils.gson.fromJson(ImageUtils.gson.toJson(message), MessageContent::class.java)
        copy.media?.retainAll { it.mediaRefKey == mediaRefKey }
        if (replace) viewModel.mediaPager?.dismiss()
        showShareDialog(arrayListOf(copy))
    }

    override fun onBackPressed() {
        if (actionMode != MODE_NONE) {
            closeActionMenu()
        } else {
            super.onBackPressed()
        }
    }
}
