/*
 * Runs one chat room screen. It inflates its data binding once and reuses it when the view is
 * created again, wires the input, reply, pin, sticker and official-menu views to callback objects,
 * and collects the activity-scoped ChatRoomViewModel's flows, sending each to a method or handler
 * that changes the views. Several methods share state kept on the views themselves. The reply
 * bar's tag holds the reply pair that sendChatMessage and onPause read. The preview bar's tag
 * holds the message that togglePreviewMessage, onMessageDeleted and clearPreview compare or reset.
 * pickerMode selects what the selection bar's button does. onCreate must register the
 * activity-result launchers before the view exists, onViewCreated does its one-time setup under
 * isInitialized, onPause stores a draft and onResume marks the screen active again.
 */
package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ChatRoomBinding as FragmentChatRoomBinding
import activity.observers.ChatMessageItem as ChatItem
import clicklisteners.CloseEditClickListener
import clicklisteners.EmptyChatClickListener
import app.ui.click.ProfileSettingClickListener
import app.ui.click.SettingsActionListener
import app.ui.click.ChatOptionClickListener
import app.ui.click.ChatFavoriteClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import enums.ContentType
import model.GroupPermission
import app.model.MediaKind
import enums.MessageStatus
import app.chat.model.OtherMessageType as OtherMenuType
import model.SessionType
import app.callback.ImageUtils
import app.callback.findIndex
import app.callback.getGson
import app.callback.isValidIndex
import app.callback.setOnSingleClickListener
import app.callback.showMediaPreview
import app.chatroom.actions.ChatRoomTouchListener
import app.chatroom.actions.ToolActionHandler
import app.chatroom.actions.DismissProgressAndShowMessage
import app.chatroom.actions.UserSelectedHandler
import app.chatroom.actions.FocusChangeDispatcher
import app.chatroom.actions.JoinGroupClickCallback
import app.chatroom.actions.*
import app.ui.ViewHelper
import extensions.UiExtensions
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.base.BaseNewFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.customview.ChatToolLayout
import gochat.thai.app.presentation.customview.ChrToolbar
import gochat.thai.app.presentation.customview.MediaPickerController
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.OfficialLandingDialog
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.utils.CallbackShareManager
import grouplisteners.GroupActionClickListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.storage.UiText2 as LocalizedStrings
import roomutil.RoomMapper
import app.ui.MessageFactory
import app.ui.ShareHandler
import app.chat.Media
import app.chatroom.adapter.ChatItemFactory
import app.chatroom.adapter.ReferenceKeyMatcher
import posting.InputPostRunnable
import roomactions.*
import runnables.LayoutChangeRunnable
import runnables.PendingUiRunnable
import socket.CallSocketEvent as SocketEvent
import app.socket.internal.SocketIO as SocketManager
import app.chat.realm.PrimaryKeyHelper as StickerMapper
import localization.formatLocalizedString
import timber.log.Timber
import viewlisteners.EmptyChatRunnable
import viewlisteners.PreviewMessageClickListener
import viewlisteners.ScrollArrowClickListener

/**
 * The unchecked-cast suppression covers the casts of the reply bar's tag to Pair<MessageContent?,
 * String>. The class is the root view's layout-change listener and also takes message-state,
 * room-state and share-manager callbacks that other chat room classes call on it.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ChatRoomFragment : BaseNewFragment<FragmentChatRoomBinding>(), View.OnLayoutChangeListener,
    ChatRoomMessageStateListener, ChatRoomStateListener,
    ChatRoomFragmentListener, CallbackShareManager {

    // region Properties
    var toast: Toast? = null
    /**
     * Holds an inner ScrollToBottomRunnable. When run with its flag set, it scrolls to the newest
     * row and closes the preview, as showPinDismiss does.
     */
    var scrollToBottomRunnable: ScrollToBottomRunnable? = null
    /**
     * The preview dialog created by onShareMediaReceived. Its send and dismiss callbacks are
     * attached right after it is shown.
     */
    var mediaPreview: DialogMediaPreview? = null
    @JvmField
    var deleteOptionsDialog: DeleteMessageOptionsMenuDialog? = null
    var isOpeningPicker = false
    /**
     * Read and cleared by onHideKeyboard. When true, the next keyboard hide also turns suggestions
     * back on, puts the input into mode 0 and hides the sticker bar, and this happens only once
     * per setting.
     */
    var shouldResetInputOnHide = false
    /**
     * Assigned in onCreate. Being lateinit, any launch before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered in onCreate with PinMessageResultCallback as the receiver of the returned result.
     */
    lateinit var pinLauncher: ActivityResultLauncher<Intent>
    var messagePopup: Pair<PopupWindow?, String?>? = null
    /**
     * onDestroy reaches through this controller to unregister the media picker's content observer.
     */
    var mediaPickerController: MediaPickerController? = null
    /**
     * setJoinState reads its state to decide whether the input row is shown again.
     */
    var sheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var keyboardHeight = 0
    /** The height of the mention list's floor under the messages, as the input's mention list reports it. */
    var floorHeight = 0

    companion object {
        /**
         * Passed by onPause to MessageFactory.create in the slot where showMediaPicker passes the
         * self-destruct seconds.
         */
        const val DEFAULT_ZERO_CODE = 0

        /** The panel under the input follows the input (see [updateMediaState]); the Java steps' form. */
        @JvmStatic
        fun updateBottomPanel(fragment: ChatRoomFragment, show: Boolean, mode: Int) =
            fragment.updateMediaState(show, mode)

        /** The selection's action button: the chosen messages go on by the mode (see [refreshMessages]). */
        @JvmStatic
        fun handleActionClick(fragment: ChatRoomFragment) = fragment.refreshMessages()
    }

    /**
     * Scoped to the host activity, so this instance is shared with anything else in the activity
     * that asks for ChatRoomViewModel, and it outlives this fragment's views.
     */
    val viewModel: ChatRoomViewModel by activityViewModels()
    /**
     * Reset to 1 by resetMessageSelection. refreshMessages acts on values 3, 6 and 7, and
     * updateMemberCountText picks its strings for 2, 3 and 7, falling back to one pair of strings
     * for any other value.
     */
    var pickerMode = 1
    /**
     * Main-thread handler used by onLayoutChange to post layoutUpdateRunnable.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created on first use, which needs the fragment attached because of requireContext.
     * onShareMediaReceived compares its expectedCount with the received media count.
     */
    val chatContentObserverLazy: Lazy<ShareHandler> = lazy { ShareHandler(requireContext(), this) }
    /**
     * The cast is made on first access. It throws ClassCastException if the host activity does not
     * implement ChatRoomActivityListener, and getToolbar depends on it.
     */
    val chatRoomListenerLazy: Lazy<ChatRoomActivityListener> = lazy { requireActivity() as ChatRoomActivityListener }
    /**
     * When false, onResume asks the view model to reload the messages.
     */
    var fetchHeightDone: Boolean = true
    /** Set once the views' one-time setup in onViewCreated has run (the binding outlives the views). */
    var isInitialized = false
    /** False once the room's messages have arrived (a pending preview no longer waits on them). */
    var isPreviewPending = true
    /** Set when the message event streams are first collected, so they are collected once. */
    var isObservingMessages = false
    /**
     * Posted by other chat room code. The first argument selects what the runnable does on this
     * fragment.
     */
    val pendingUiRunnable = PendingUiRunnable(1, this)
    /**
     * Posted from onLayoutChange after any earlier pending post of it is removed, so each run of
     * the message loop handles one layout change.
     */
    val layoutUpdateRunnable = LayoutChangeRunnable(2, this)
    // endregion

    fun getToolbar(): ChrToolbar = chatRoomListenerLazy.value.mainToolbar

    fun getChatViewModel(): ChatRoomViewModel = viewModel

    /**
     * The Activity Result API requires launchers to be registered before the fragment is started,
     * which is why both are created here rather than in the view callbacks.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        pinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PinMessageResultCallback(this)
        )

        // ActivityResultDispatcher gets code 0 and this fragment, and receives the result of
        // anything launched through fileLauncher.
        fileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(0, this)
        )
    }

    /**
     * Once the binding exists, the same root view is returned, so the views and their state
     * survive the view being destroyed and created again. onViewCreated's isInitialized flag
     * matches this reuse.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        if (this::binding.isInitialized) {
            return binding.root
        }
        // Inflated without attaching to the parent. The fragment manager attaches the returned
        // root itself.
        val binding = DataBindingUtil.inflate<FragmentChatRoomBinding>(
            inflater,
            R.layout.fragment_chat_room,
            group,
            false,
            null
        )
        this.binding = binding
        val root = this.binding.root
        // Translations are applied only to a ViewGroup root and only while a context is attached.
        // platformService is the base fragment's service.
        if (root is ViewGroup) {
            if (context != null) {
                ImageUtils.applyTranslations(root, platformService)
            }
        }
        return this.binding.root
    }

    /**
     * Unregistering the picker's content observer stops content changes from being delivered after
     * the fragment is gone. Setting the field to null makes a second pass skip the unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        val controller = this.mediaPickerController
        if (controller != null) {
            val picker = controller.mediaPicker
            if (picker != null) {
                val watcher = picker.permissionCallbacks.value
                val observer = watcher.observer
                if (observer != null) {
                    watcher.context.contentResolver.unregisterContentObserver(observer)
                }
                watcher.observer = null
            }
        }
    }

    /**
     * ToolboxAction runs only while the fragment is added, otherwise the call is dropped (see
     * runWhenAdded).
     */
    fun showToolbox(visible: Boolean = false) {
        runWhenAdded(ToolboxAction(this, null, visible))
    }

    /**
     * Reads the reply from the reply bar's tag unless a contact is being sent, so contacts never
     * go out as replies. A tag of any type other than Pair counts as no reply. For example, with
     * tag Pair(msg, "x") and text "hi", the view model gets "hi", that pair, the current mentions
     * and no contact or sticker. A null text becomes "".
     */
    fun sendChatMessage(text: String? = null, contact: ShareContact? = null, sticker: Sticker? = null) {
        setLoading(false)
        val reply: Pair<MessageContent?, String>? = if (contact == null) {
            val view = this.binding.replyLayout
            val tag = view.tag
            if (tag == null || tag is Pair<*, *>) {
                view.tag as Pair<MessageContent?, String>?
            } else {
                null
            }
        } else {
            null
        }
        val mentions = this.binding.edtChat.getAllMention()
        // The sticker, if any, is converted to message sticker content by StickerMapper before
        // sending. The fragment passes itself as the listener for the send's state.
        getChatViewModel().sendTextMessage(
            text ?: "",
            reply,
            mentions,
            contact,
            null,
            if (sticker != null) StickerMapper.toStickerContent(sticker) else null,
            this
        )
        // The reply bar is hidden and its tag cleared only after a reply was sent, so the next
        // message is not sent as a reply to the same one.
        if (reply != null) {
            val layout = this.binding.replyLayout
            layout.hide()
            layout.tag = null
        }
        // The suggestion strip closes, suggestions are allowed again and the text field is emptied
        // for the next message.
        this.binding.stickerSuggestion.setShowing(false)
        this.binding.edtChat.canShowSuggestion = true
        this.binding.edtChat.binding.edtMessage.setText(null)
    }

    /**
     * A downloaded package opens in the sticker panel right away. Any other package is downloaded
     * in the view model's scope, which lives as long as the view model and not the fragment's
     * views.
     */
    fun openStickerPackage(isDownloaded: Boolean, packageId: String) {
        if (isDownloaded) {
            hideToolsBar()
            this.binding.edtChat.canShowSuggestion = false
            this.binding.edtChat.showStickerPanel()
            selectStickerPackage(packageId)
        } else {
            val viewModel = getChatViewModel()
            viewModel.viewModelScope.launch(block = StickerPackageDownload(viewModel, packageId, null))
        }
    }

    fun sendSingleMedia(media: Media) {
        // One media item goes through the same pending-message path as a picked list.
        showMediaPicker(arrayListOf(media))
    }

    /**
     * Official accounts open a landing dialog that reads the user id, a notify flag and the add
     * type "USER_ID" from its arguments. Other accounts are followed through a request launched in
     * the view model's scope.
     */
    fun openOfficialLanding(isOfficial: Boolean, userId: String) {
        if (isOfficial) {
            val dialog = OfficialLandingDialog()
            val bundle = Bundle()
            bundle.putString("key_user_id", userId)
            bundle.putBoolean("key_is_notify_update", true)
            bundle.putString("key_add_type", "USER_ID")
            dialog.arguments = bundle
            val manager: FragmentManager = childFragmentManager
            dialog.showLanding(manager)
        } else {
            val viewModel = getChatViewModel()
            viewModel.viewModelScope.launch(block = FollowOfficialRequest(viewModel, userId, null))
        }
    }

    /**
     * Clears the text, blocks suggestions and opens the sticker panel in its place.
     */
    fun refreshChatInput() {
        this.binding.edtChat.clearInput()
        this.binding.edtChat.canShowSuggestion = false
        this.binding.edtChat.showStickerPanel()
    }

    /**
     * Shows a non-cancelable confirm alert. Its positive click runs DeleteConfirmCallback with the
     * position, message and delete-for-everyone flag, which it can use to reach deleteMessage.
     */
    fun showDeleteConfirmDialog(position: Int, content: MessageContent, forEveryone: Boolean) {
        val message = DialogAlertMessage.createFull(
            LocalizedStrings.getInstance().getString(
                R.string.tag_general_dialog_042, R.string.def_general_dialog_042
            ),
            "",
            "",
            false,
            LocalizedStrings.getInstance().getString(
                R.string.tag_general_dialog_002, R.string.def_general_dialog_002
            ),
            null,
            false,
            ""
        )
        message.showAlert(childFragmentManager)
        message.isCancelable = false
        message.onPositiveClick = DeleteConfirmCallback(message, this, forEveryone, content, position)
    }

    /**
     * The previewed message is kept in the preview bar's tag. Tapping the same message when it has
     * been unsent or cancelled closes the preview. Any other case, including the same message
     * still present, shows the bar and binds the message into the header again, and it hides the
     * scroll-down arrow while the bar is shown.
     */
    fun togglePreviewMessage(content: MessageContent) {
        val view = this.binding.lnPreviewMessage
        val current = if (view.tag is MessageContent) view.tag as MessageContent else null
        val isSameMessage = current?.referenceKey == content.referenceKey
        val isUnsent = content.cancelMessage || content.contentType == ContentType.UNSENT
        if (isSameMessage && isUnsent) {
            clearPreview()
        } else {
            getChatViewModel().adapter.isPreviewing = true
            this.binding.btnBottomScrollArrow.visibility = View.GONE
            this.binding.lnPreviewMessage.visibility = View.VISIBLE
            this.binding.lnPreviewMessage.tag = content
            runWhenAdded(MessageCellBinder(content, this, this.binding.includedHeader))
        }
    }

    fun dismissLoadMediaDialog() {
        ImageUtils.dismissProgressDialog(childFragmentManager, "tag_load_media")
    }

    /**
     * Deletes the stored row by reference key, using "" when the key is null, and then removes the
     * list row at the position. MessageRemovedCallback gets the delete-for-everyone flag.
     */
    fun deleteMessage(position: Int, content: MessageContent, forEveryone: Boolean) {
        val viewModel = getChatViewModel()
        val sessionId = content.sessionId
        val referenceKey = content.referenceKey ?: ""
        viewModel.messageRepo.deleteMessageByReferenceKey(referenceKey, sessionId)
        getChatViewModel().adapter.removeMessageAt(position, MessageRemovedCallback(this, forEveryone))
    }

    /**
     * The empty state follows the list. The preview closes only if it shows the deleted message,
     * matched by reference key.
     */
    fun onMessageDeleted(content: MessageContent) {
        refreshMessagesCount()
        val view = this.binding.lnPreviewMessage
        val current = if (view.tag is MessageContent) view.tag as MessageContent else null
        if (current?.referenceKey == content.referenceKey) {
            clearPreview()
        }
    }

    /**
     * The selected messages go to the view model with the inverse flag, so the event's second
     * value is true when the delete is only for this user.
     */
    fun deleteSelectedMessages(forEveryone: Boolean) {
        val list = getChatViewModel().adapter.collectSelectedMessages()
        getChatViewModel().handleEvent(ChatRoomAction.OnDeleteMessage(list, !forEveryone))
    }

    /**
     * Shrinks the input to one line and hides the soft keyboard. Tool panels are closed only when
     * the media picker sheet or the more menu is visible, so a plain keyboard hide does not
     * collapse other menus.
     */
    fun onHideKeyboard(unit: Unit) {
        this.binding.edtChat.setLimitLineTextInput(1)
        val activity = activity
        if (activity != null) {
            ViewHelper.hideKeyboard(activity)
        }
        if (this.binding.bottomSheetMediaPicker.visibility == View.VISIBLE ||
            this.binding.otherMenu.visibility == View.VISIBLE
        ) {
            hideToolsBar()
        }
        this.binding.stickerSuggestion.setShowing(false)
        if (shouldResetInputOnHide) {
            shouldResetInputOnHide = false
            this.binding.edtChat.canShowSuggestion = true
            this.binding.edtChat.setMode(0)
            this.binding.stickerBar.hide()
        }
    }

    /**
     * Only group rooms change anything. A PENDING permission shows the join notice and button in
     * place of the input. NONE shows the kicked notice with a member count of 0 and an empty
     * input. The notice text depends on whether the group has a deleted time. Any other permission
     * only refreshes the toolbar count, and every group gets its sticker button enabled at the
     * end.
     */
    fun onPermissionGroup(room: Room) {
        if (room.sessionType == SessionType.GROUP) {
            val isDeletedPending = room.sessionType == SessionType.GROUP &&
                    room.groupPermission == GroupPermission.PENDING
            val isKickedMember = room.sessionType == SessionType.GROUP &&
                    room.groupPermission == GroupPermission.NONE
            if (room.sessionType == SessionType.GROUP) {
                room.groupPermission
            }

            // A null member count shows as 0.
            getToolbar().setMemberCount(room.memberCount ?: 0)
            runWhenAdded(UpdateGroupToolbarAction(this))
            when {
                isDeletedPending -> {
                    resetChatTool()
                    this.binding.containerContentGroupBottom.visibility = View.VISIBLE
                    this.binding.lnWarningJoinGroup.visibility = View.VISIBLE
                    this.binding.lnJoinGroup.visibility = View.VISIBLE
                    this.binding.edtChat.visibility = View.GONE
                }
                isKickedMember -> {
                    runWhenAdded(KickedGroupAction.INSTANCE)
                    resetChatTool()
                    getToolbar().setMemberCount(0)

                    this.binding.containerContentGroupBottom.visibility = View.VISIBLE
                    this.binding.lnKickGroup.visibility = View.VISIBLE
                    this.binding.edtChat.visibility = View.GONE

                    this.binding.edtChat.binding.edtMessage.setText(null)

                    // A deleted group shows only its status text. A member who was removed also
                    // gets a changed toolbar title.
                    if (room.groupDeletedTime != null) {
                        this.binding.tvGroupStatus.text =
                            LocalizedStrings.getInstance().getString(
                                R.string.tag_chat_room_076, R.string.def_chat_room_076)
                    } else {
                        getToolbar().also {
                            it.setTitleName(LocalizedStrings.getInstance().getString(
                                R.string.tag_chat_room_080, R.string.def_chat_room_080))
                        }
                        this.binding.tvGroupStatus.text = LocalizedStrings.getInstance().getString(
                            R.string.tag_chat_room_030, R.string.def_chat_room_030)
                    }
                }
            }
            this.binding.edtChat.setStickerEnabled(true)
            this.binding.edtChat.binding.frmSticker.visibility = View.VISIBLE
        }
    }

    // region ToolbarSetup

    private fun refreshRoomState() {
        // Everything below runs only for a one-to-one room whose user is loaded. Other rooms, or a
        // chat whose user is still null, leave the views as they are.
        val isChatWithDeletedUser =
            getChatViewModel().getRoomForDisplay()?.sessionType == SessionType.CHAT &&
                    getChatViewModel().mUser != null

        if (isChatWithDeletedUser) {
            when (getChatViewModel().getRoomForDisplay()?.sessionType) {
                SessionType.CHAT -> {
                    val title = getChatViewModel().mUser?.userDisplayName
                    getToolbar().setTitleName(title ?: "")
                }
                SessionType.GROUP ->
                    if (getChatViewModel().getRoomForDisplay()?.groupPermission != GroupPermission.NONE) {
                        getToolbar().setTitleName(getChatViewModel().getRoomForDisplay()?.groupName ?: "")
                    }
                else -> {}
            }

            updateAvatar()

            // The not-a-friend warning and toolbar badge are shown when the user is missing or
            // isFriend is false. In every other case, including isFriend being null, they are
            // hidden.
            when {
                getChatViewModel().mUser == null ||
                        getChatViewModel().mUser?.isFriend == false -> {
                    this.binding.lnWarning.visibility = View.VISIBLE
                    getToolbar().setNonFriendBadge(true)
                }
                else -> {
                    this.binding.lnWarning.visibility = View.GONE
                    getToolbar().setNonFriendBadge(false)
                }
            }

            val isDeleted = getChatViewModel().isDeletedAccount()
            val isBlocked = getChatViewModel().mUser?.isBlock == true
            // A blocked user gets the unblock row in place of the input, loses the preview, reply
            // bar, official menu and calling, and the adapter redraws every row with its blocked
            // flag set.
            if (isBlocked) {
                runWhenAdded(BlockedToolbarAction(this))
                setOfficialVisibility(true)
                clearPreview()
                this.binding.lnWarning.visibility = View.GONE
                this.binding.edtChat.visibility = View.GONE
                resetChatTool()
                val adapter = getChatViewModel().adapter
                adapter.blocked = true
                adapter.notifyDataSetChanged()
                this.binding.lnReplyLayout.visibility = View.GONE
                this.binding.btnOfficialMenu.visibility = View.GONE
                getToolbar().setCanCall(false)
            } else {
                setOfficialVisibility(false)
                // The input comes back for a live account. A deleted account gets the view model's
                // restricted input instead. Calling is enabled only as the view model's canCall
                // allows.
                if (!isDeleted) {
                    this.binding.edtChat.visibility = View.VISIBLE
                } else {
                    getChatViewModel().applyRestrictedInput()
                }
                val adapter = getChatViewModel().adapter
                adapter.blocked = false
                adapter.notifyDataSetChanged()
                getToolbar().setCanCall(getChatViewModel().canCall())
            }

            // Runs after the block state so that a non-member's notices replace what was shown
            // above.
            updateLeaveState()
        }
    }

    // endregion

    // region Input
    fun showMediaPicker(list: List<Media>) {
        setLoading(false)
        hideToolsBar()

        val viewModel = getChatViewModel()

        val seconds = (viewModel.selfDestructMillis / 1000).toInt()

        val builder = MessageFactory.create(
            viewModel.getSessionId(), "", null,
            seconds, null, list, false, null, null, null)

        // The rendered rows are handed only to onMessageDummy, which clears the preview and
        // refreshes the empty state.
        val messageData = ChatItemFactory.createItems(builder, false, false)

        viewModel.messageRepo.localSource.saveMessage(builder, true)
        viewModel.addPendingMessage(builder)
        onMessageDummy(builder, messageData)
        viewModel.sendMessage(builder, viewModel.getSessionId())
    }
    // endregion

    fun openAlbum(list: List<MessageContent>) {
        val room: Room? = getChatViewModel().getRoomForDisplay()
        val dialog = DialogSelectAlbum()
        val args = Bundle()
        if (room != null) {
            UiExtensions.putObject(args, "key_room", RoomMapper.toRoomData(room))
        }
        UiExtensions.putObject(args, "key_message", list)
        dialog.arguments = args
        dialog.show(this.childFragmentManager, "dialog_select_album")
    }

    // region ShareDialogs
    fun shareDialog(list: ArrayList<MessageContent>) {

        if (getChatViewModel().isScreenActive) {

            val dialog = ShareWithContactDialog.newInstance(
                getChatViewModel().getSessionId(),
                null,
                list,
                null,
                false,
                false,
                getChatViewModel().isDeletedAccount()
            )
            dialog.showDialog(childFragmentManager)

            dialog.onShared = ShareDialogSuccessCallback(dialog, this)
            dialog.onFinish = ShareDialogFinishCallback(this)
            dialog.onRoomsSelected = ShareDialogRoomsSelectedCallback(dialog, this, list)
            dialog.onSelectionChanged = ShareDialogSelectionCallback(dialog, this, list)
        }

    }

    // endregion

    // region DisplayStates

    fun showPinDismiss() {
        if (getChatViewModel().adapter.items.size > 0) {
            val last = getChatViewModel().adapter.items.size - 1
            getChatViewModel().adapter.scrollToItem(last, false, false)
            this.binding.btnBottomScrollArrow.visibility = View.GONE
            clearPreview()
        }
    }
    // endregion

    override fun onPause() {
        super.onPause()
        getChatViewModel().isScreenActive = false

        // A tag that is not a Pair yields no reply rather than a cast failure.
        val tag = this.binding.replyLayout.tag
        val pair: Pair<MessageContent?, String>? =
            tag as? Pair<MessageContent?, String>

        val mentions = this.binding.edtChat.getAllMention()
        val text = this.binding.edtChat.getTextContent()
        val m = pair?.first
        val senderId = m?.getSenderId()
        getChatViewModel().let { viewModel ->
            val sessionId = viewModel.getRoomForDisplay()?.sessionId ?: ""
            // The session type is read from room, while the session id comes from
            // getRoomForDisplay, with "" when that is null. Blocked chats and groups with NONE or
            // PENDING permission store a null draft, so no draft is kept for a room that cannot be
            // typed into.
            when (viewModel.room?.sessionType) {
                SessionType.CHAT -> {
                    if (viewModel.mUser?.isBlock == true) {
                        viewModel.roomRepo.updateMessageContent(null, sessionId, viewModel.selectedStickerPackage)
                        return@let
                    }
                }
                SessionType.GROUP -> {
                    if (viewModel.room?.groupPermission == GroupPermission.NONE) {
                        viewModel.roomRepo.updateMessageContent(null, sessionId, viewModel.selectedStickerPackage)
                        return@let
                    } else if (viewModel.room?.groupPermission == GroupPermission.PENDING) {
                        viewModel.roomRepo.updateMessageContent(null, sessionId, viewModel.selectedStickerPackage)
                        return@let
                    }
                }
                else -> {}
            }

            // The draft stores the current text, reply pair and mentions with DEFAULT_ZERO_CODE in
            // the seconds slot, and the sender of the replied-to message when there is one. The
            // selected sticker package is saved with it.
            val builder = MessageFactory.create(
                sessionId,
                text,
                pair,
                DEFAULT_ZERO_CODE,
                mentions,
                null,
                true,
                null,
                null,
                null
            )

            if (senderId != null) {
                builder.setSenderId(senderId)
            }
            viewModel.roomRepo.updateMessageContent(builder, sessionId, viewModel.selectedStickerPackage)
        }
    }

    /**
     * Also clears hasLeftScreen, reloads messages when fetchHeightDone is false, and reloads the
     * sticker bar.
     */
    override fun onResume() {
        super.onResume()
        getChatViewModel().isScreenActive = true
        getChatViewModel().hasLeftScreen = false
        if (!fetchHeightDone) {
            getChatViewModel().reloadMessages()
        }

        this.binding.stickerBar.reload()
    }


    /**
     * refreshMessagesCount passes true only for an empty list. EmptyChatRunnable is posted to the
     * empty-chat view, so it runs after the current main-thread work has finished.
     */
    fun setLoading(b: Boolean) {
        when {
            b -> {
                this.binding.lnEmptyChat.visibility = View.VISIBLE
                val runnable = EmptyChatRunnable(1, this)
                this.binding.emptyChatContent.post(runnable)
                return
            }
            else -> {
                this.binding.lnEmptyChat.visibility = View.GONE
                return
            }
        }

    }

    /**
     * Shows or hides the bottom container and the unblock row together. refreshRoomState passes
     * true for a blocked user.
     */
    fun setOfficialVisibility(b: Boolean) {
        if (b) {
            this.binding.containerContentGroupBottom.visibility = View.VISIBLE
            this.binding.lnUnblock.visibility = View.VISIBLE
        } else {
            this.binding.containerContentGroupBottom.visibility = View.GONE
            this.binding.lnUnblock.visibility = View.GONE
        }
    }

    /** Scrolls the list to its newest row; an empty list does nothing. */
    fun scrollToLatestMessage() {
        val adapter = getChatViewModel().adapter
        if (adapter.items.isNotEmpty()) {
            adapter.scrollToItem(adapter.items.size - 1, false, false)
        }
    }

    /** Removes the row of a message that is gone (matched by reference key), if it is loaded. */
    fun removeMessage(message: MessageContent) {
        val adapter = getChatViewModel().adapter
        val index = adapter.getIndexLastMessageByRefKey(message.referenceKey)
        if (index >= 0) {
            adapter.removeItem(index)
            onMessageDeleted(message)
        }
    }

    /**
     * The button text and state come from pickerMode and the adapter's selected count, and nothing
     * changes when the adapter's selectionMode is 1. With mode 3 and two messages selected, the
     * title text has "{item_count}" replaced by the formatted 2, and the button is enabled and
     * white. With none selected, the whole title is replaced by the mode's empty text, and the
     * button is disabled and light.
     */
    fun updateMemberCountText() {
        runWhenAdded { activity ->
            val adapter = getChatViewModel().adapter
            val count = adapter.countSelectedMessages()
            val mode = this.pickerMode
            val titleTag = when (mode) {
                2 -> R.string.tag_chat_room_049
                3 -> R.string.tag_chat_room_050
                7 -> R.string.tag_chat_room_099
                else -> R.string.tag_chat_room_100
            }
            val titleDefault = when (mode) {
                2 -> R.string.def_chat_room_049
                3 -> R.string.def_chat_room_050
                7 -> R.string.def_chat_room_099
                else -> R.string.def_chat_room_100
            }
            val emptyTag = when (mode) {
                2 -> R.string.tag_chat_room_041
                3 -> R.string.tag_chat_room_035
                7 -> R.string.tag_chat_room_098
                else -> R.string.tag_chat_room_091
            }
            val emptyDefault = when (mode) {
                2 -> R.string.def_chat_room_041
                3 -> R.string.def_chat_room_035
                7 -> R.string.def_chat_room_098
                else -> R.string.def_chat_room_091
            }

            if (adapter.selectionMode != 1) {
                if (count == 0) {
                    this.binding.layoutSelectAction.tvAction.isEnabled = false
                    this.binding.layoutSelectAction.tvAction.text =
                        platformService.getString(titleTag, titleDefault).replace(
                            platformService.getString(titleTag, titleDefault),
                            platformService.getString(emptyTag, emptyDefault)
                        )
                    this.binding.layoutSelectAction.tvAction.setTextColor(
                        ContextCompat.getColor(activity, R.color.light_text)
                    )
                } else {
                    this.binding.layoutSelectAction.tvAction.isEnabled = true
                    this.binding.layoutSelectAction.tvAction.text =
                        platformService.getString(titleTag, titleDefault).replace(
                            "{item_count}",
                            UiExtensions.formatCount(count)
                        )
                    this.binding.layoutSelectAction.tvAction.setTextColor(
                        ContextCompat.getColor(activity, R.color.white)
                    )
                }
            }
        }
    }

    /**
     * The Gson round trip builds separate objects, so only the copy's media list is narrowed to
     * the media whose key matches. If none matches, the copy keeps no media. Only when share is
     * true does the copy reach shareDialog.
     */
    fun shareMessageImage(content: MessageContent, mediaRefKey: String?, share: Boolean?) {
        val list = arrayListOf(content)
        val gson = getGson()

        // Deep copy so that trimming the media list does not touch the original message
        val type = object : TypeToken<List<MessageContent>>() {}.type
        val listMessage: List<MessageContent> = gson.fromJson(gson.toJson(list), type)

        listMessage.firstOrNull()?.also {
            val p2 = it.media?.firstOrNull { resultMedia -> resultMedia.mediaRefKey == mediaRefKey }
            it.media?.clear()
            if (p2 != null) {
                it.media?.add(p2)
            }
            if (share == true) {
                shareDialog(arrayListOf(it))
            }
        }
    }


    /**
     * The block under isInitialized runs once per fragment, because the binding is reused. The
     * flow collection and listener wiring below it run on every call. Collectors launched in
     * lifecycleScope live until the fragment itself is destroyed.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        if (!isInitialized) {
            this.binding.lnWarning.visibility = View.GONE
            val sessionId = getChatViewModel().getSessionId()
            // The syncing indicator shows when the socket is connected and its FETCH_MESSAGE_ALL
            // listener still has this session pending. Otherwise the indicator is hidden and the
            // toolbar's pending sync callback is removed.
            val listener = SocketManager.listeners[SocketEvent.FETCH_MESSAGE_ALL]
            if (listener is MessageFetchAllSocketListener && SocketManager.connection.isConnected &&
                listener.pendingSessions[sessionId] != null
            ) {
                getToolbar().showSyncing()
            } else {
                val toolbar = getToolbar()
                toolbar.toolbarBinding.pbSyncing.visibility = View.GONE
                val runnable = toolbar.syncRunnable
                if (runnable != null) {
                    toolbar.syncHandler.removeCallbacks(runnable)
                }
            }
            runWhenAdded(SetupToolbarAction(this))
            // Starts the view model's message sync once views exist for its results.
            getChatViewModel().messageSync.start()
            runWhenAdded(UpdateGroupToolbarAction(this))
            refreshRoomState()
            runWhenAdded(SetupChatInputAction(this))
            runWhenAdded(SetupStickerAction(this))
            val inputReady = InputLayoutReadyCallback(this)
            val edtChat = this.binding.edtChat
            // InputLayoutReadyCallback is posted to the input layout, so it runs after the work
            // already queued on the main thread, with mode 1.
            edtChat.binding.layoutInput.post(InputPostRunnable(edtChat, 1, inputReady))
            // Removing before adding keeps the root to a single registration of this listener.
            this.binding.root.removeOnLayoutChangeListener(this)
            this.binding.root.addOnLayoutChangeListener(this)
            val officialMenu = this.binding.btnOfficialMenu
            officialMenu.setCallbackSuccessShowRich(OfficialRichShownCallback(this))
            officialMenu.setCallbackRetryInternet(OfficialRetryCallback(this))
            this.binding.btnOfficialMenu.setCallbackEventAction(OfficialEventActionCallback(this))
            this.binding.btnOfficialMenu.setCallbackTouchMenuKeyboard(OfficialMenuKeyboardCallback(this))
            this.binding.btnOfficialMenu.setCallbackTouchMenuShortKeyboard(OfficialShortKeyboardCallback.INSTANCE)
            this.binding.btnOfficialMenu.setCallbackTouchMenu(OfficialMenuTouchCallback(this))
            isInitialized = true
        }

        // Each of the view model's streams is collected with its handler in lifecycleScope.

        getChatViewModel().showUiRoomType.filterNotNull().onEach(
                RoomStateAction(this)::invoke
            ).launchIn(lifecycleScope)

        getChatViewModel().viewState.onEach(
                ::onHandleViewState
            ).launchIn(lifecycleScope)
        getChatViewModel().effect.onEach(
                ChatRoomEventHandler(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().showKeyboardEvent.onEach(
                ::onShowKeyboard
            ).launchIn(lifecycleScope)
        getChatViewModel().hideKeyboardEvent.onEach(
                ::onHideKeyboard
            ).launchIn(lifecycleScope)
        getChatViewModel().inputEvent.onEach(InputEventCollector(this, null)).launchIn(lifecycleScope)
        getChatViewModel().backPressedEvent.onEach(
                ::onBackPressed
            ).launchIn(lifecycleScope)
        getChatViewModel().closeScreenEvent.onEach(CloseScreenCollector(this, null)).launchIn(lifecycleScope)
        getChatViewModel().stickerEvent.onEach(StickerEventCollector(this, null)).launchIn(lifecycleScope)
        getChatViewModel().privateChatPermission.onEach(
                ::onPermissionPrivateChat
            ).launchIn(lifecycleScope)
        getChatViewModel().shareContent.filterNotNull().onEach(
                MediaIntentAction(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().groupPermission.filterNotNull().onEach(
                ::onPermissionGroup
            ).launchIn(lifecycleScope)
        getChatViewModel().openProfileEvent.onEach(
                UserSelectedHandler(this)
            ).launchIn(lifecycleScope)
        // Every non-null message list goes to ObserveMessageEventsAction.
        getChatViewModel().allMessages.filterNotNull().onEach(
                ObserveMessageEventsAction(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().lastToTop.filterNotNull().onEach(
                ::addLastToTop
            ).launchIn(lifecycleScope)
        getChatViewModel().previousPage.filterNotNull().onEach(
                ::addPreviousPage
            ).launchIn(lifecycleScope)
        getChatViewModel().nextPage.filterNotNull().onEach(
                ::addNextPage
            ).launchIn(lifecycleScope)
        getChatViewModel().messageBetween.filterNotNull().onEach(
                ChatRoomActionHandler(this)::invoke
            ).launchIn(lifecycleScope)
        // PinMessageFlow wraps the non-null pin values with this fragment before
        // PinMessageUpdateAction handles them.
        PinMessageFlow(getChatViewModel().pinMessage.filterNotNull(), this).onEach(
                PinMessageUpdateAction(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().messageUpdate.filterNotNull().onEach(
                ::onMessageEventUpdate
            ).launchIn(lifecycleScope)
        // SharedRoomsHandler gets runWhenAdded, so its UI work is dropped while the fragment is
        // not added.
        getChatViewModel().messagesShared.filterNotNull().onEach(
                SharedRoomsHandler(this, ::runWhenAdded)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().messageDraft.filterNotNull().onEach(
                ::onMessageDraftInRoom
            ).launchIn(lifecycleScope)
        getChatViewModel().showProgress.onEach(
                ::showProgressDialog
            ).launchIn(lifecycleScope)
        getChatViewModel().unsentError.onEach(
                ::showDialogUnsentError
            ).launchIn(lifecycleScope)
        getChatViewModel().deleteGroupEvent.onEach(
                ::showDialogDeleteGroup
            ).launchIn(lifecycleScope)
        getChatViewModel().messageNotFound.onEach(
                ::showDialogUnableToFindMessage
            ).launchIn(lifecycleScope)
        getChatViewModel().deleteMessageSuccess.onEach(
                ::deleteMessageSuccess
            ).launchIn(lifecycleScope)
        getChatViewModel().deleteError.filterNotNull().onEach(
                ShowAlertMessageAction(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().hideProgress.onEach(
                ProgressDismissAction(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().selectionEvent.onEach(SelectionEventCollector(this, null)).launchIn(lifecycleScope)
        getChatViewModel().clearPermission.filterNotNull().onEach(
                ::onClearPermissionChat
            ).launchIn(lifecycleScope)
        // errorMessage is LiveData, so it alone is observed with the view's lifecycle owner and
        // stops delivering when the view is destroyed.
        getChatViewModel().errorMessage.observe(viewLifecycleOwner, DismissProgressAndShowMessage(this))
        getChatViewModel().officialEvent.onEach(OfficialEventCollector(this, null)).launchIn(lifecycleScope)
        getChatViewModel().richMenu.filterNotNull().onEach(
                OfficialMenuStateHandler(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().addToAlbumComplete.filterNotNull().onEach(
                ClearChatHandler(this)::invoke
            ).launchIn(lifecycleScope)
        getChatViewModel().albumEvent.onEach(AlbumEventCollector(this, null)).launchIn(lifecycleScope)

        // The join button uses a single-click listener, which filters out repeated taps.
        this.binding.btnJoinGroup.setOnSingleClickListener(JoinGroupClickCallback(this))
        this.binding.btnGroupAction.setOnClickListener(GroupActionClickListener(3, this))
        this.binding.touchOverlay.setOnTouchListener(ChatRoomTouchListener(this))
        this.binding.btnWarningPrimary.setOnClickListener(ChatOptionClickListener(1, this))
        this.binding.btnWarningSecondary.setOnClickListener(ChatFavoriteClickListener(1, this))
        this.binding.lnUnblock.setOnClickListener(SettingsActionListener(1, this))
        this.binding.lnEmptyChat.setOnClickListener(EmptyChatClickListener(1, this))
        this.binding.viewShadow.setOnClickListener(ProfileSettingClickListener(1, this))
        this.binding.edtChat.setMessageOnFocusChangeListener(FocusChangeDispatcher(0, this))
        // The chat input gets its call, self-destruct, tool, mention and floor-height callbacks.
        // SetFloorHeightAction is the path by which the input reports the height stored in
        // floorHeight.
        val chatTool: ChatToolLayout = this.binding.edtChat
        chatTool.setCallButtonAction(CallButtonCallback(this))
        chatTool.setCallbackIsSelfDestructMessage(ShowChatToolAction(this, chatTool))
        chatTool.chatTool = ChatToolProvider(this)
        chatTool.setCallbackAction(ToolActionHandler(this))
        chatTool.setCallbackUpdateViewMention(MentionViewCallback(this))
        chatTool.setCallbackSetHeightAdapterMention(SetFloorHeightAction(this))
        chatTool.setCallbackMentionSelected(MentionSelectedCallback.INSTANCE)
        chatTool.setCallbackMentionOver(MentionOverCallback(this))
        this.binding.edtChat.setOnPhotoGalleryClick(PhotoGalleryClickCallback(this))
        this.binding.edtChat.setOnMoreMenuClick(MoreMenuClickCallback(this))
        this.binding.edtChat.setOnTakePhotoCameraClick(TakePhotoClickCallback(this))
        this.binding.edtChat.setCallbackTextAfterMessage(TextAfterMessageCallback.INSTANCE)
        this.binding.edtChat.setCallbackSuggestMessage(SuggestMessageCallback(this))
        this.binding.edtChat.setCallbackArrowRight(ArrowRightCallback(this))
        // The reply bar's close callback gets the bar itself, and its content callback gets this
        // fragment.
        val replyLayout = this.binding.replyLayout
        replyLayout.setCallbackCloseReplyView(ReplyLayoutAction(replyLayout, this))
        replyLayout.setCallbackReplyContent(ReplyContentCallback(this))
        // The pin bar's callbacks handle closing, tapping, content, a failed move to the next pin,
        // and finding a pinned message's list position.
        val pinLayout = this.binding.pinMessageLayout
        pinLayout.setCallbackClosePinView(ClosePinCallback(this))
        pinLayout.setCallbackPinView(PinViewCallback(this))
        pinLayout.setCallbackPinContent(PinContentCallback(pinLayout))
        pinLayout.setCallbackErrorNextPin(NextPinErrorCallback(this))
        pinLayout.setCallBackFindItemPosition(FindItemPositionCallback(this))
        // The adapter belongs to the view model, so these listeners are replaced on each
        // onViewCreated with ones tied to this fragment.
        getChatViewModel().adapter.actionListener = ChatRoomActionListener(this)
        getChatViewModel().adapter.onContactClick = ShareContactHandler(this)
        // A tap on a message's photo or video opens the full-screen pager on it, over the room's media.
        getChatViewModel().adapter.onMediaAction = { refKey, media ->
            getChatViewModel().previewPager = childFragmentManager.showMediaPreview(getChatViewModel().currentSessionId(), refKey, media, true, room = getChatViewModel().room)
        }
        // Selection changes in the adapter reach SelectionChangedCallback.
        getChatViewModel().adapter.setOnSelectionChanged(SelectionChangedCallback(this))
        this.binding.edtChat.setCallbackTouchMessage(TouchMessageCallback(this))
        this.binding.btnBottomScrollArrow.setOnClickListener(ScrollArrowClickListener(2, this))
        this.binding.lnPreviewMessage.setOnClickListener(PreviewMessageClickListener(2, this))
        this.binding.btnCloseEdit.setOnClickListener(CloseEditClickListener(1, this))
        this.binding.edtChat.setCallbackClickOtherMenu(OtherMenuClickCallback(this))
        // Items picked in the other menu start the file picker through OpenFilePickerAction.
        this.binding.otherMenu.setCallbackOnItemClick(OpenFilePickerAction(this))
        this.binding.edtChat.setOnStickerClick(StickerPackToggleHandler(this))
        // The sticker bar's selection, package and settings clicks go to handlers. The settings
        // handler also gets the bar.
        val stickerBar = this.binding.stickerBar
        stickerBar.setOnStickerClick(StickerSelectedHandler(this))
        stickerBar.setOnStickerPackageClick(StickerBarPackageCallback(this))
        stickerBar.setOnStickerSettingClick(OpenStickerSettings(this, stickerBar))
        this.binding.stickerSuggestion.setOnStickerClick(StickerSelectCallback(this))
        // The base class's onViewCreated runs after all wiring.
        super.onViewCreated(view, bundle)
    }

    /**
     * Toasts are shown only while the screen is active and the fragment is added.
     */
    fun showToastMessage(text: String) {
        if (getChatViewModel().isScreenActive) {
            runWhenAdded(ShowToastAction(this, text))
        }
    }

    /**
     * Shows a non-cancelable alert with one button and no click callback.
     */
    fun showPinLimitDialog() {
        val message = DialogAlertMessage.createFull(
            LocalizedStrings.getInstance().getString(
                R.string.tag_pin_message_025, R.string.def_pin_message_025
            ),
            "",
            "",
            false,
            LocalizedStrings.getInstance().getString(
                R.string.tag_general_dialog_002, R.string.def_general_dialog_002
            ),
            null,
            false,
            ""
        )
        message.showAlert(childFragmentManager)
        message.isCancelable = false
    }

    /**
     * A null content is replaced by an empty MessageContent, so after this the tag is always a
     * Pair, which sendChatMessage and onPause read as the reply. The bar is bound with the display
     * room and the stored user.
     */
    fun showReplyLayout(content: MessageContent?, text: String?) {
        this.binding.lnReplyLayout.visibility = View.VISIBLE
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addRule(RelativeLayout.ABOVE, this.binding.lnReplyLayout.id)
        this.binding.replyLayout.tag = Pair(content ?: MessageContent(), text)
        val reply = content ?: MessageContent()
        val room = getChatViewModel().getRoomForDisplay()
        val user = getChatViewModel().uPref.getUser()
        this.binding.replyLayout.bind(reply, room, user, text)
    }

    /**
     * For groups, the avatar is shown only when a thumbnail exists, with "" passed in place of the
     * url when the group has a deleted time or a NONE permission. For other rooms, it is shown
     * only when the user's avatar is non-null.
     */
    private fun updateAvatar() {
        val room = getChatViewModel().getRoomForDisplay()
        if (room?.sessionType == SessionType.GROUP) {
            val thumbnail = room.groupAvatar?.thumbnail
            if (thumbnail != null) {
                val url = if (room.groupDeletedTime == null && room.groupPermission != GroupPermission.NONE) {
                    thumbnail
                } else {
                    ""
                }
                getToolbar().showAvatar(url, true)
            }
        } else {
            if (room?.userInfo?.avatar == null) {
                if (room?.userInfo?.avatar == "") {
                    return
                }
            }
            val avatar = room?.userInfo?.avatar
            if (avatar != null) {
                getToolbar().showAvatar(avatar, false)
            }
        }
    }

    /**
     * The package id is saved on the view model, which onPause stores with the draft.
     * StickerBarRunnable is posted on the bar 100 ms later.
     */
    fun selectStickerPackage(packageId: String) {
        this.binding.stickerSuggestion.setShowing(false)
        runWhenAdded(StickerPackageAction.INSTANCE)
        this.binding.stickerBar.setDefaultStickerPackage(packageId)
        getChatViewModel().selectedStickerPackage = packageId
        this.binding.stickerBar.postDelayed(StickerBarRunnable(0, this), 100L)
    }

    private fun refreshMessagesCount() {
        // Shows the empty state exactly when the adapter counts zero messages.
        setLoading(getChatViewModel().adapter.getMessageCount() == 0)
    }

    /**
     * Official chats lose stickers and the contact item of the other menu. For a non-official
     * chat, the toolbar's official flag is cleared only when the account is not deleted.
     */
    fun updateOfficialAccountState() {
        if (getChatViewModel().isOfficialChat()) {
            getToolbar().setIsOfficialAccount(true)
            this.binding.edtChat.setStickerEnabled(false)
            this.binding.otherMenu.setHiddenItems(arrayListOf(OtherMenuType.CONTACT))
        } else if (!getChatViewModel().isDeletedAccount()) {
            getToolbar().setIsOfficialAccount(false)
        }
    }

    /**
     * The block runs at once with the host cast to BaseActivity when the fragment is added.
     * Otherwise it is logged and dropped, not queued. A host that is not a BaseActivity throws
     * ClassCastException.
     */
    fun runWhenAdded(block: (BaseActivity<*>) -> Unit) {
        if (this.isAdded) {
            val baseActivity = requireActivity() as BaseActivity<*>
            block(baseActivity)
        } else {
            Timber.d("Fragment is not added")
        }
    }

    /** The names the chat room's callbacks (Java and Kotlin) give [runWhenAdded]. */
    fun executeAction(block: (BaseActivity<*>) -> Unit) = runWhenAdded(block)

    fun runAction(block: (BaseActivity<*>) -> Unit) = runWhenAdded(block)

    fun showAction(block: (BaseActivity<*>) -> Unit) = runWhenAdded(block)

    /**
     * Snackbars are anchored to the input component.
     */
    override fun getSnackbarAnchorView(): View {
        return this.binding.lnComponentInput
    }

    fun initObserver() {}

    /**
     * Does nothing when no message is selected. Mode 3 opens the share dialog, mode 6 forwards,
     * and mode 7 opens the album picker. Any other mode does nothing.
     */
    fun refreshMessages() {
        if (getChatViewModel().adapter.getSelectedCount() > 0) {
            when (pickerMode) {
                3 -> {
                    shareDialog(ArrayList(getChatViewModel().adapter.getSelectedContents()))
                }
                6 -> {
                    val list = getChatViewModel().adapter.getSelectedContents()
                    runWhenAdded(ForwardMessagesAction(this, list))
                }
                7 -> {
                    val list = getChatViewModel().adapter.getSelectedContents()
                    // Only messages with more than one media have media removed, using
                    // AlbumMediaFilter. The change is made on the contents the adapter returned.
                    list.forEach { msg ->
                        val media = msg.media
                        if (media != null && media.size > 1) {
                            msg.media?.removeIf { AlbumMediaFilter.INSTANCE.invoke(it) }
                        }
                    }
                    openAlbum(list)
                }
            }
        }
    }

    // region Callback

    override fun onBlockHideKeyboard() {
        val adapter = getChatViewModel().adapter
        adapter.hideKeyboardHandler.removeCallbacks(adapter.hideKeyboardRunnable)
    }

    // endregion

    // region Keyboard

    override fun onLayoutChange(
        view: View?,
        lft: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Reacts when the root's height differs from its old height, or when no view is given.
        // Removing and then posting merges several changes in one pass into one run. For example,
        // a keyboard shrinking the root from 2000 to 1200 pixels causes layoutUpdateRunnable to
        // run once.
        if (view == null || view.height != oldBottom - oldTop) {
            handler.removeCallbacks(layoutUpdateRunnable)
            handler.post(layoutUpdateRunnable)
        }
    }

    // endregion

    override fun onMessageDummy(content: MessageContent, renderedMessages: List<ChatItem>) {
        clearPreview()
        refreshMessagesCount()
    }

    /**
     * Finds the row by reference key with ReferenceKeyMatcher. A missing row changes nothing.
     */
    override fun onMessageRemove(replyUid: String) {
        val adapter = getChatViewModel().adapter
        val index = findIndex(adapter.items, ReferenceKeyMatcher(replyUid))
        if (index >= 0) {
            adapter.removeItem(index).also { refreshMessagesCount() }
        }
    }

    /**
     * Scans from the newest row toward the oldest and stops at the first row with the key, so only
     * the latest copy is marked FAIL. With three rows and a match at index 1, indices 2 and then 1
     * are checked. An empty list, or no match, changes nothing.
     */
    override fun onMessageStateFail(refKey: String) {
        val adapter = getChatViewModel().adapter
        val failedStatus = MessageStatus.FAIL
        val list = adapter.items
        var i1 = list.size - 1
        var found: ChatItem? = null
        if (i1 >= 0) {
            do {
                val i2 = i1 - 1
                if (isValidIndex(i1, list)) {
                    val item = list[i1]
                    if (item.messageContent?.referenceKey == refKey) {
                        found = item
                        break
                    }
                }
                if (i2 < 0) {
                    break
                }
                i1 = i2
            } while (true)
        }
        if (found != null) {
            val messageContent = found.messageContent
            if (messageContent != null) {
                messageContent.status = failedStatus
                adapter.updateItems(arrayListOf(found))
            }
        }
    }

    /**
     * Shows an alert for an unsupported file type. Dismissing it closes the media loading dialog.
     */
    override fun onShareFileErrorExtension() {
        val message = LocalizedStrings.getInstance().getString(
            R.string.tag_share_in_out_008,
            R.string.def_share_in_out_008
        )
        val fragmentManager: FragmentManager = this.childFragmentManager
        ImageUtils.showAlertMessageWithCallback(fragmentManager, message, false) {
            dismissLoadMediaDialog()
        }
    }

    /**
     * The loading dialog closes before LoginRequiredAction runs on the host.
     */
    override fun onShareLoginRequired() {
        dismissLoadMediaDialog()
        runWhenAdded(LoginRequiredAction.INSTANCE)
    }

    /**
     * The received text is put in place of "{file}" in the localized message. Closing the alert
     * dismisses both the media loading dialog and the progress dialog.
     */
    override fun onShareMediaInvalidExtension(msgText: String) {
        val message = formatLocalizedString(
            R.string.tag_file_message_type_007,
            R.string.def_file_message_type_007, "{file}",
            msgText
        )
        val fragmentManager: FragmentManager = this.childFragmentManager
        ImageUtils.showAlertMessage(fragmentManager, message) {
            dismissLoadMediaDialog()
            progressDialog.dismiss()
        }
    }

    /**
     * Both limit dialogs close the media loading dialog when they finish.
     */
    override fun onShareMediaMaxCount(uri: Boolean) {
        val fragmentManager: FragmentManager = this.childFragmentManager
        UiExtensions.showMediaLimitDialog(fragmentManager, uri, null) {
            dismissLoadMediaDialog()
        }
    }

    override fun onShareMediaOverSize(isVideo: Boolean, kind: MediaKind) {
        val fragmentManager: FragmentManager = this.childFragmentManager
        UiExtensions.showMediaLimitDialog(fragmentManager, false, kind) {
            dismissLoadMediaDialog()
        }
    }

    /**
     * The preview opens only when the received count equals the ShareHandler's expected count. Any
     * other count leaves the loading dialog as it is.
     */
    override fun onShareMediaReceived(mediaList: List<Media>) {
        val receiver = chatContentObserverLazy.value
        if (receiver.expectedCount == mediaList.size) {
            dismissLoadMediaDialog()
            mediaPreview = DialogMediaPreview.newInstance(true, false, false, false, false)

            // The preview shows its count itself once shown (its view model is not there before).
            val value = mediaList.firstOrNull()
            if (value != null) {
                mediaPreview?.setMediaList(mediaList, mediaList, value)
            }
            val dialog: BaseDialogFragment<*>? = mediaPreview
            dialog?.show(childFragmentManager, "tag_preview_media_chat")
            val it = mediaPreview
            val previewAction = PreviewMediaAction.INSTANCE
            if (it != null) {
                // Sending from the preview goes through PreviewSendCallback with the first media
                // item, which is null for an empty list.
                it.onSend = PreviewSendCallback(previewAction, this, value)
            }
            mediaPreview?.onDismissCallback = PreviewDismissCallback(previewAction)
        }
    }

    /**
     * Opens the share screen with the messages and then finishes the host activity, so the chat
     * room closes.
     */
    override fun onShareMessageContentReceived(messages: List<MessageContent>) {
        dismissLoadMediaDialog()
        runWhenAdded {
            val isOfficial = !getChatViewModel().isInternalShare
            ShareMessagesActivity.start(
                it,
                "",
                messages,
                null,
                null,
                false,
                true,
                null,
                isOfficial
            )
            // The host activity is finished right after the share screen starts.
            it.finish()
        }
    }

    /**
     * Without confirmation, the files are sent in the view model's scope at once. With it, a
     * dialog asks with the text quoted and followed by "?", for example "\"a.pdf\"?". Both of its
     * buttons close the loading dialog, and only the confirm button sends.
     */
    override fun onShareSendFile(textMap: String, mediaList: List<Media>, shouldConfirm: Boolean, actionTag: String) {
        if (!shouldConfirm) {
            val viewModel = getChatViewModel()
            viewModel.viewModelScope.launch(block = SendFileTask(mediaList, viewModel, this, null))
        } else {
            val fragmentManager: FragmentManager = this.childFragmentManager
            val title = ""
            val message = "\"$textMap\"?"
            UiExtensions.showConfirmDialog(
                fragmentManager, title, message, {
                    dismissLoadMediaDialog()
                    val viewModel = getChatViewModel()
                    viewModel.viewModelScope.launch(block = SendFileTask(mediaList, viewModel, this, null))
                }, {
                    dismissLoadMediaDialog()
                }, actionTag
            )
        }
    }

    override fun onShareTextReceived(textMessage: String) {
        val c = this.getChatViewModel()
        // The text is only stored on the view model here.
        c.sharedText = textMessage
    }

    /**
     * The uris go to the share screen under "extra_media_share" in mode "SHARE_MEDIA". The
     * shared-from-other-app flag is true when the share is not internal, and the host activity is
     * finished after the start.
     */
    override fun onShareUriReceived(msgBody: List<String>) {
        dismissLoadMediaDialog()
        runWhenAdded {
            val isPrivate = !getChatViewModel().isInternalShare
            val intent = Intent(
                it,
                ShareMessagesActivity::class.java
            )
            UiExtensions.putList(
                intent,
                "extra_media_share",
                msgBody
            )
            intent.putExtra(
                "extra_from_other",
                true
            )
            intent.putExtra("extra_is_finish_affinity", true)
            intent.putExtra("extra_is_shared_content_from_other_app", isPrivate)
            intent.putExtra("extra_mode", "SHARE_MEDIA")
            it.startActivity(
                intent
            )
            it.finish()
        }
    }
    // endregion Callback

    override fun onUserTouchView() {
        // Marks the adapter as touched and hides the keyboard 150 ms later, unless
        // onBlockHideKeyboard removes the runnable first.
        getChatViewModel().adapter.run {
            this.isUserTouching = true
            hideKeyboardHandler.postDelayed(this.hideKeyboardRunnable, 150L)
        }
    }

    /**
     * True shows the official menu in state 3 in place of the input. False hides the menu, puts
     * the input into mode 3, restores its menu, shows it and shows the toolbox.
     */
    fun setOfficialMenuState(z: Boolean) {
        if (z) {
            this.binding.btnOfficialMenu.visibility = View.VISIBLE
            this.binding.btnOfficialMenu.menuState = 3
            this.binding.btnOfficialMenu.applyState(3)
            this.binding.edtChat.visibility = View.GONE
        } else {
            this.binding.btnOfficialMenu.visibility = View.GONE
            this.binding.edtChat.setMode(3)
            this.binding.edtChat.restoreMenu()
            this.binding.edtChat.visibility = View.VISIBLE
            showToolbox(true)
        }
    }

    /**
     * Hides every group notice and shows the input component. The input row comes back unless the
     * bottom sheet's state is 3. The text is cleared only when the flag is true, and the toolbar's
     * delete badge and member count are reset.
     */
    fun setJoinState(viewModel: Boolean) {
        this.binding.containerContentGroupBottom.visibility = View.GONE
        this.binding.lnComponentInput.visibility = View.VISIBLE
        this.binding.lnKickGroup.visibility = View.GONE
        this.binding.lnWarningJoinGroup.visibility = View.GONE
        this.binding.lnJoinGroup.visibility = View.GONE
        val sheet = this.sheetBehavior
        if (sheet == null || sheet.state != 3) {
            this.binding.lnSubComponentInput.visibility = View.VISIBLE
            this.binding.edtChat.visibility = View.VISIBLE
            this.binding.edtChat.setEnableChat(true)
        }
        if (viewModel) {
            this.binding.edtChat.binding.edtMessage.setText(null)
        }
        getToolbar().setGroupDeleteBadge(false)
        getToolbar().setMemberCount(0)
    }

    /**
     * Closes the tool panels and the sticker bar and clears the reply bar's tag, so no reply is
     * sent afterward.
     */
    fun resetChatTool() {
        hideToolsBar()
        val layout = this.binding.replyLayout
        layout.hide()
        layout.tag = null
        // This closes the reply bar again through its own close action. The preview bar itself is
        // not touched.
        clearPreviewOnly()
        this.binding.stickerBar.hide()
    }

    fun clearPreviewOnly() {
        this.binding.replyLayout.close()
    }

    /**
     * For a non-member, the removed-member notice replaces the input, the warning and the unblock
     * row. The toolbar gets the delete badge, an empty avatar and no calling.
     */
    private fun updateLeaveState() {
        if (getChatViewModel().isNotGroupMember()) {
            this.binding.containerContentGroupBottom.visibility = View.VISIBLE
            getToolbar().setGroupDeleteBadge(true)
            getToolbar().showAvatar("", false)
            this.binding.lnUnblock.visibility = View.GONE
            this.binding.lnWarning.visibility = View.GONE
            this.binding.lnSubComponentInput.visibility = View.GONE
            this.binding.lnKickGroup.visibility = View.VISIBLE
            LocalizedStrings.getInstance()
            this.binding.tvGroupStatus.text = LocalizedStrings.getInstance().getString(
                R.string.tag_chat_room_081, R.string.def_chat_room_081
            )
            this.binding.edtChat.visibility = View.GONE
            getToolbar().setCanCall(false)
        }
    }

    /**
     * Resets the pin bar's inner view, tag and pinned list along with hiding both containers.
     */
    fun hidePinMessage() {
        this.binding.lnPinMessage.visibility = View.GONE
        val layout = this.binding.pinMessageLayout
        layout.visibility = View.GONE
        layout.binding.lnPinMessage.visibility = View.GONE
        layout.binding.lnPinMessage.tag = null
        layout.pinMessages = ArrayList()
    }

    // region Helpers

    fun hideToolsBar() {
        // The view model is told that the media picker is closed, then the more menu and the
        // input's menus collapse.
        getChatViewModel().handleEvent(ChatRoomAction.OnMediaPiker(false))
        resetMoreMenu()
        this.binding.edtChat.collapseMenus()
    }

    fun resetMoreMenu() {
        // Clears the more button's active state as well as hiding the menu it opens.
        this.binding.edtChat.setMenuUnActive(ChatToolLayout.MenuType.MORE)
        this.binding.otherMenu.visibility = View.GONE
    }

    fun clearPreview() {
        // Resets the adapter's previewing flag and the bar's tag together, so togglePreviewMessage
        // and onMessageDeleted see no preview.
        getChatViewModel().adapter.isPreviewing = false
        this.binding.lnPreviewMessage.tag = null
        this.binding.lnPreviewMessage.visibility = View.GONE
    }

    // region The view model's streams (collected in onViewCreated)

    /** Contacts shared into this chat by the last share-contact event, each sent as a message. */
    val shareList = ArrayList<ShareContact>()

    /**
     * Empties the list kept by addMessage.
     */
    fun clearShareList() = shareList.clear()

    /** Sends a shared contact (or profile) as a message of this chat. */
    fun addMessage(message: ShareContact) {
        // The contact is recorded before sending. sendChatMessage skips the reply bar for
        // contacts.
        shareList.add(message)
        sendChatMessage(contact = message)
    }

    /**
     * The selection mode ends: no message or media stays chosen, the selection bar gives way to the
     * input (HideBottomSheet) and the toolbar is the chat's again.
     */
    fun resetMessageSelection() {
        // Passing null with 1 to the adapter's onItemAction drops the selection, and the toolbar
        // is refreshed only while the fragment is added.
        pickerMode = 1
        getChatViewModel().adapter.onItemAction(null, 1, null)
        getChatViewModel().handleEvent(ChatRoomAction.HideBottomSheet)
        runWhenAdded(UpdateGroupToolbarAction(this))
    }

    /** The chosen messages were added to an album: the selection ends. */
    fun clearChatMessages() = resetMessageSelection()

    /** The room's header, input and warnings follow the room again. */
    fun refreshRoomUi() = refreshRoomState()

    /** A batch of changed messages reached the list: the empty state follows it. */
    fun onMessageUpdate(items: List<ChatItem>) {
        // Only the empty state follows. The rows themselves are updated elsewhere.
        refreshMessagesCount()
    }

    fun onHandleViewState(state: ChatRoomViewState) {
        // The pin bar closes once the room has no pinned message to show.
        if (!state.isShowPinMessage && this.binding.lnPinMessage.visibility == View.VISIBLE) {
            hidePinMessage()
        }
    }

    fun onShowKeyboard(unit: Unit) {
        // Focuses the compose field before showing the keyboard, so the keyboard opens for it.
        this.binding.edtChat.binding.editTextComposeMessage.requestFocus()
        val activity = activity
        if (activity != null) {
            ViewHelper.showKeyboard(activity)
        }
    }

    fun onBackPressed(unit: Unit) {
        // Finishes the host activity, which closes the whole screen, not just this fragment.
        activity?.finish()
    }

    /** The one-to-one chat's permission changed: the input and warnings follow the room again. */
    fun onPermissionPrivateChat(unit: Unit) = refreshRoomState()

    /** The group's restriction was lifted (a join): the join state brings the input back in place of the group notices. */
    fun onClearPermissionChat(room: Room) {
        // The join state runs first. onPermissionGroup can then bring back a notice if the room
        // still has a PENDING or NONE permission.
        setJoinState(false)
        onPermissionGroup(room)
    }

    /** The room's latest messages, put above the list with the first unread row in view. */
    fun addLastToTop(list: List<MessageContent>) {
        // Both prepend and restoreScroll are set, so the list keeps the reader's place while rows
        // are added above.
        getChatViewModel().adapter.addMessages(ChatItemFactory.createItemsForContents(list), prepend = true, restoreScroll = true)
        refreshMessagesCount()
    }

    /** A page of older messages, put above the list. */
    fun addPreviousPage(list: List<MessageContent>) {
        getChatViewModel().adapter.addMessages(ChatItemFactory.createItemsForContents(list), prepend = true)
        refreshMessagesCount()
    }

    /** A page of newer messages, put below the list. */
    fun addNextPage(list: List<MessageContent>) {
        // Rows go to the end of the list with the adapter's default options.
        getChatViewModel().adapter.addMessages(ChatItemFactory.createItemsForContents(list))
        refreshMessagesCount()
    }

    /**
     * A new handler is built for each event and given the view model's event dispatch, the
     * selected-message delete with its flag inverted back, and the image share.
     */
    fun onMessageEventUpdate(event: ChatRoomMessageEvent.MessageUIActionUpdate) {
        val viewModel = getChatViewModel()
        MessageUIActionHandler(
            this,
            viewModel,
            { action -> viewModel.handleEvent(action) },
            { isDeleteForMe -> deleteSelectedMessages(!isDeleteForMe) },
            { content, mediaRefKey, share -> shareMessageImage(content, mediaRefKey, share) }
        ).invoke(event)
    }

    fun onMessageDraftInRoom(event: ChatRoomEffect2.ShowMessageDraftInRoom) =
        showMessageDraftInRoom(event.replyMessage, event.mediaId)

    /** The saved draft's reply shows again in the reply bar. */
    fun showMessageDraftInRoom(reply: MessageContent, mediaId: String?) = showReplyLayout(reply, mediaId)

    fun showProgressDialog(unit: Unit) {
        // Uses the base fragment's progress dialog.
        progressDialog.showFromBuilder()
    }

    fun showDialogUnsentError(unit: Unit) =
        showAlertText(R.string.tag_chat_room_unsent_error, R.string.def_chat_room_unsent_error)

    fun showDialogDeleteGroup(unit: Unit) =
        showAlertText(R.string.tag_chat_room_group_deleted, R.string.def_chat_room_group_deleted)

    fun showDialogUnableToFindMessage(unit: Unit) =
        showAlertText(R.string.tag_chat_room_message_not_found, R.string.def_chat_room_message_not_found)

    /** The delete request ended: the progress closes, the selection ends and the empty state follows the list. */
    fun deleteMessageSuccess(unit: Unit) {
        // dismissSafely is called on the dialog before the selection is reset and the empty state
        // is refreshed.
        progressDialog.dismissSafely()
        resetMessageSelection()
        refreshMessagesCount()
    }

    private fun showAlertText(tag: Int, def: Int) {
        // Nothing is shown while the fragment is not added. The alert's left button dismisses it.
        if (!isAdded) return
        DialogAlertMessage.DialogAlertMessageFactory.createWithTitle(LocalizedStrings.getInstance().getString(tag, def))
            .apply { onLeftClick = { dismiss() } }.showAlert(childFragmentManager)
    }

    /**
     * The panel under the input follows the input's state: [show] opens the keyboard (the input
     * got the focus), false closes it (the sticker bar or the official menu takes the place);
     * [mode] is the input's mode (1 typing, 3 a panel over the input).
     */
    fun updateMediaState(show: Boolean, mode: Int) {
        // The mode is set before showToolbox, so ToolboxAction sees the new mode.
        this.binding.edtChat.mode = mode
        showToolbox(show)
    }

    /** Whether the sticker bar was shown over the input (StickerBarRunnable sets it with the bar). */
    @JvmField var isStickerBarVisible = false

    /** The input's panels (media picker, more menu, the bar's menus) close before the input takes over. */
    fun resetInputPanels() = hideToolsBar()

    /** The list goes to its newest row and the preview closes (as ScrollToBottomRunnable does). */
    fun scrollToBottom() = showPinDismiss()

    /** A tap on the empty chat: the keyboard and the tool panels close, as when the list is touched. */
    fun handleClick() = onHideKeyboard(Unit)

    /** The room's data is on the screen: the visibility hint does not load it again. */
    fun dataLoaded() = loadData()

    // endregion

    inner class ScrollToBottomRunnable(val shouldScroll: Boolean) : Runnable {
        override fun run() {
            // Scrolls only when the runnable was created with shouldScroll true.
            if (shouldScroll) {
                showPinDismiss()
            }
        }
    }
}
