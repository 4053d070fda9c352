/*
 * Shows one album's media in a three-column grid and runs the album work on it: creating an album
 * from picked media, adding media, selecting media to download, share or delete, and the viewer's
 * menu. start packs the room, the album and a flag into an intent in VIEWER mode. getExtraParams
 * copies these into the view model, and initView, which must run after it, reads the mode and
 * album to build the grid and pick the opening action. The view model's LiveData streams, observed
 * in onCreate, update the screen. updateToolbar, updateToolbarTitle and onEndMenuClick all branch
 * on viewModel.mode, isEditMode and isSave.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import app.databinding.*

import app.callback.ImageUtils
import app.storage.UiText2

import album.AddMediaClickHandler
import app.album.detail.DialogViewModelAction
import app.album.detail.DownloadOrAddMediaAction
import app.album.detail.AlbumDetailAdapter
import app.album.detail.AlbumMediaClickHandler
import album.AlbumItemLongClickHandler
import app.album.detail.MenuItemClickLambda
import app.album.detail.AlbumSpanSizeLookup
import app.album.detail.ShowFragmentAction
import app.album.detail.ToggleEmptyViewAction
import app.album.detail.EndMenuColorSetter
import app.album.detail.AlbumMembersDialogUpdater
import app.album.detail.ShowSnackbarAction
import app.album.detail.AlbumMenuActionLambda
import app.album.detail.OpenAddAlbumAction
import app.album.detail.RemoveMediaFromPagerLambda
import app.album.detail.FinishAndAddToAlbumAction
import app.album.detail.AlbumUpdateFunction
import app.album.detail.SearchHintFunction
import app.album.detail.FragmentTitleDialogShower
import app.album.detail.PostDelayedUpdateAction
import app.album.detail.ShowNetworkErrorLambda
import app.album.detail.ViewModelLaunchAction
import enums.AlbumViewMode
import album.CancelUploadHandler
import album.FilterByDateHandler
import album.MediaCheckChangedHandler
import album.MediaRemovedHandler
import album.MemberClickHandler
import album.RetryUploadHandler
import album.SelectionChangedHandler
import app.album.detail.AlbumJobType
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import app.ui.MAX_MEDIA_COUNT
import app.ui.MAX_DIMENSION
import app.databinding.ToolbarRecyclerBinding
import app.grid.GridSpacingItemDecoration
import enums.AlbumAction
import enums.AlbumStatus
import model.RoomUpdateType
import model.SessionType
import app.event.AlbumUpdate
import app.event.EventBus
import extensions.checkWriteStoragePermission
import extensions.requestStoragePermissionFor
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import gochat.thai.app.presentation.dialog.MenuDialog
import gochat.thai.app.presentation.dialog.dialog_album_member.DialogAlbumMember
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import item.AlbumHeaderItem
import kotlinx.coroutines.launch
import app.chat.dialog.DialogMenuItem
import app.chat.Media
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import realm.detachFromRealm

/**
 * Its binding supplies the toolbar, the grid (rvMedia), swipeRefresh, the footer buttons and the
 * coordinator that the code below uses.
 */
class AlbumDetailActivity : BaseChatRoomActivity<ToolbarRecyclerBinding>() {

    companion object {
        const val INIT_FLAG = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_ACTIVITY_TYPE = 0
        /** The request code of the screen's storage and share requests. */
        const val REQUEST_CODE = 330

        /**
         * Always asks for VIEWER mode and never puts key_media_add_to_album. A null room or album
         * is simply left out of the intent, and getExtraParams then reads it back as null.
         */
        fun start(activity: Activity, room: Room?, album: Album?, isFromChatRoom: Boolean) {
            val intent = Intent(activity, AlbumDetailActivity::class.java)
            intent.putExtra("key_mode", AlbumViewMode.VIEWER.name)
            if (room != null) {
                // The room travels as JSON of the copy returned by detachFromRealm. getExtraParams
                // parses it back with the same Gson from ImageUtils.
                ImageUtils.putJsonExtra(intent, "key_room", detachFromRealm(room))
            }
            intent.putExtra("key_is_from_chat_room", isFromChatRoom)
            if (album != null) {
                intent.putExtra("key_album", album)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * The grid's column count. mediaDecoration states its own spanCount of 3, so changing one of
     * the two means changing the other as well.
     */
    val spanCount = 3

    /**
     * Koin builds the view model with this activity as its parameter.
     */
    val viewModel: AlbumDetailViewModel by viewModel { parametersOf(this) }

    /**
     * Spacing of 1 between cells and none at the grid's outer edge. initView removes this
     * decoration before adding it, so it is never attached twice.
     */
    val mediaDecoration = GridSpacingItemDecoration(
        spanCount = 3,
        spacing = 1,
        isVertical = false,
        includeEdge = false
    )

    /**
     * Created on first use. initView assigns it to viewModel.adapter, so from then on the adapter
     * and viewModel.adapter are the same object, and the methods below use the two names
     * interchangeably.
     */
    val adapter: AlbumDetailAdapter by lazy { AlbumDetailAdapter() }

    /**
     * Set anew by each openMediaPicker call. The preview's callbacks reach the picker through it
     * to toggle media and to dismiss it once a choice is confirmed.
     */
    var mediaPickerDialog: MediaPickerDialog? = null
    /**
     * Backing field of mediaPreviewDialog.
     */
    var fullMediaPager: DialogFullMediaPager? = null

    val memberDialog by lazy { DialogAlbumMember(this) }

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Starts with no data, and its run does nothing while data is null.
     */
    var membersUpdater = AlbumMembersUpdater(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_album_detail)
        // Every observer uses this activity as its lifecycle owner. Each stream goes either to a
        // method of this class or to an action object built with this activity.
        viewModel.loading.observe(this, this::showLoading)
        viewModel.generalErrorMessage.observe(this, ShowFragmentAction(this))
        viewModel.mediaAdded.observe(this, this::addMedia)
        viewModel.membersAndMediaPair.observe(this, Observer(PostDelayedUpdateAction(this)))
        viewModel.isEmptyState.observe(this, ToggleEmptyViewAction(this))
        viewModel.isSaveEnabled.observe(this, Observer(EndMenuColorSetter(this)))
        viewModel.albumErrorMessage.observe(this, Observer(FragmentTitleDialogShower(this)))
        viewModel.permissionGroup.observe(this, this::showDialogPermissionGroup)
        viewModel.pagedMediaList.observe(this, Observer(AlbumMembersDialogUpdater(this)))
        viewModel.toastEvent.observe(this, ShowSnackbarAction(this))
        viewModel.tabLiveData.observe(this, AlbumMenuActionLambda(this))
        viewModel.shareEvent.observe(this, this::showDialogShareMedia)
        viewModel.errorNetwork.observe(this, this::showErrorNetwork)
        viewModel.albumRoomPair.observe(this, Observer(OpenAddAlbumAction(this)))
        // The view model's finish event closes the screen, with true as the flag.
        viewModel.finishEvent.observe(this, FinishActivityAction(this, true))
        viewModel.selectedMediaNames.observe(this, RemoveMediaFromPagerLambda(this))
        viewModel.renameSuccess.observe(this, this::renameSuccess)
        viewModel.downloadAlbumSuccess.observe(this, this::downloadAlbumSuccess)
        viewModel.addToAlbumEvent.observe(this, FinishAndAddToAlbumAction(this))
        viewModel.currentAlbum.observe(this, AlbumUpdateFunction(this))
        viewModel.titleLiveData.observe(this, SearchHintFunction(this))
        viewModel.sendToQueueUpload.observe(this, this::onSendToQueueUpload)
        // onEndMenuClick writes snackBarMessage directly when the album is still processing; the
        // message ends up here as a one-line snackbar.
        viewModel.snackBarMessage.observe(this) { ImageUtils.makeSingleLineSnackbar(binding.coordinator, it).show() }
    }

    /**
     * The room comes from the view model, which getExtraParams fills from the intent's JSON.
     */
    override val room: Room? get() {
        return viewModel.room
    }

    /**
     * Built afresh on each read. It maps the three room updates (leave, owner deleted group,
     * decline) to their texts, and each text is looked up through UiText2 by a tag resource with a
     * default resource.
     */
    override val updateLabels: Map<RoomUpdateType, String>? get() {
        val leaveText = UiText2.instance.getString(
            R.string.tag_group_action_01,
            R.string.def_group_action_01
        )
        val deleteGroupText = UiText2.instance.getString(
            R.string.tag_group_action_03,
            R.string.def_group_action_03
        )
        val declineText = UiText2.instance.getString(
            R.string.tag_group_action_02,
            R.string.def_group_action_02
        )
        return mapOf(
            RoomUpdateType.LEAVE to leaveText,
            RoomUpdateType.OWNER_DELETE_GROUP to deleteGroupText,
            RoomUpdateType.DECLINE to declineText
        )
    }

    /**
     * Both toolbar end buttons lead to onEndMenuClick. The end button text starts disabled.
     * Pull-to-refresh syncs with true, while the retry button syncs with false.
     */
    fun onBindListeners() {
        binding.toolbar.setEndMenuButtonTextEnabled(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.optionalMenuOnClickListener = View.OnClickListener { onEndMenuClick() }
        binding.toolbar.endMenuOnClickListener = View.OnClickListener { onEndMenuClick() }
        binding.swipeRefresh.setOnRefreshListener { viewModel.checkNetworkAndSync(this, true) }

        binding.ivAdd.setOnClickListener { showMediaPicker(false) }
        binding.btnDelete.setOnClickListener { showAlbumItemMessage(null) }
        // Download and share are debounced. Each acts only when media are selected, and only after
        // checkWriteStoragePermission lets its block run.
        ImageUtils.setOnClickDebounced(binding.frmDownload) {
            if (viewModel.hasSelectedMedia()) {
                checkWriteStoragePermission(this, true) {
                    viewModel.saveSelectedMediaToGallery(this)
                }
            }
        }
        ImageUtils.setOnClickDebounced(binding.frmShare) {
            if (viewModel.hasSelectedMedia()) {
                checkWriteStoragePermission(this, true) {
                    viewModel.shareSelectedMedia(this)
                }
            }
        }
        ImageUtils.setOnClickDebounced(binding.btnRetry) { viewModel.checkNetworkAndSync(this, false) }
    }

    /**
     * The room is parsed from key_room JSON, and a missing or empty string, or any parse
     * exception, leaves it null. With no extras at all the mode is CREATE; otherwise it is the
     * enum constant named by key_mode.
     */
    fun getExtraParams() {
        val room = intent.extras?.let { extras ->
            try {
                val roomJson = extras.getString("key_room")
                if (!roomJson.isNullOrEmpty()) ImageUtils.getGson().fromJson(roomJson, Room::class.java) else null
            } catch (e: Exception) {
                null
            }
        }

        val album = intent.extras?.getParcelable<Album>("key_album")

        val mode = intent.extras
            ?.let { AlbumViewMode.valueOf(it.getString("key_mode") ?: "") } ?: AlbumViewMode.CREATE

        // With no extras this is false. It becomes viewModel.isSyncing.
        val isFromChatRoom = intent.extras?.getBoolean("key_is_from_chat_room") ?: false

        viewModel.apply {
            // The media handed in for adding, read as a JSON list under key_media_add_to_album.
            // initView adds them to the grid in the ADD and ADD_TO_ALBUM modes.
            this.mediaItems = ImageUtils.getJsonList(intent.extras,
                "key_media_add_to_album",
                object : TypeToken<List<Media>>() {}.type
            )
            this.isSyncing = isFromChatRoom
            this.mode = mode
            this.album = album
            this.room = room
        }
        // Falls back to an empty session id when no room was passed.
        sessionId = room?.sessionId ?: ""
    }

    /**
     * Needs getExtraParams first, because it reads viewModel.album and viewModel.mode. It turns
     * room updates on and the resume-time room check off.
     */
    fun initView() {
        registerRoomObserver()
        isRoomListenerEnabled = true
        isCheckRoomState = false
        val layoutManager = GridLayoutManager(this, spanCount)
        // AlbumSpanSizeLookup receives this activity and decides how many of the three columns
        // each cell spans.
        layoutManager.spanSizeLookup = AlbumSpanSizeLookup(this)
        // From here on the view model and the activity share one adapter.
        viewModel.adapter = adapter
        adapter.setAlbum(viewModel.album)
        adapter.mode = viewModel.mode
        adapter.notifyDataSetChanged()
        // The grid starts with an empty media list. AlbumMembersUpdater fills it later.
        adapter.setMediaList(emptyList())
        // With no item animator, updates to the grid are not animated.
        binding.rvMedia.itemAnimator = null
        binding.rvMedia.layoutManager = layoutManager
        // Removing the decoration first keeps a second initView call from stacking it.
        binding.rvMedia.removeItemDecoration(mediaDecoration)
        binding.rvMedia.addItemDecoration(mediaDecoration)
        binding.rvMedia.adapter = adapter
        // Each callback object receives this activity and acts on the screen when the adapter
        // fires it.
        adapter.onItemClick = AlbumMediaClickHandler(this)
        adapter.onItemLongClick = AlbumItemLongClickHandler(this)
        adapter.onAddMediaClick = AddMediaClickHandler(this)
        adapter.onMediaCheckChanged = MediaCheckChangedHandler(this)
        adapter.onMediaRemoved = MediaRemovedHandler(this)
        adapter.onSelectionChanged = SelectionChangedHandler(this)
        adapter.onRetryUpload = RetryUploadHandler(this)
        adapter.onCancelUpload = CancelUploadHandler(this)
        adapter.onMemberClick = MemberClickHandler(this)
        // The dialog's message is the header's progress text, or empty when the header, its
        // binding or that text is null.
        adapter.onMoreClick = {
            // A failed transfer: the left button cancels it, the right one retries it.
            val dialog = DialogAlertMessage.createFull(message = adapter.header?.binding?.textProgress?.text?.toString().orEmpty(), textLeft = UiText2.instance.getString(R.string.tag_general_dialog_039, R.string.def_general_dialog_039), textRight = UiText2.instance.getString(R.string.tag_general_dialog_038, R.string.def_general_dialog_038))
            dialog.onLeftClick = DialogViewModelAction(this)
            dialog.onRightClick = DownloadOrAddMediaAction(this)
            dialog.showDialog(supportFragmentManager)
        }
        adapter.onFilterByDate = FilterByDateHandler
        // A name typed where the screen sends one (new album, rename) decides whether Save is enabled.
        adapter.onTextLengthChange = { if (viewModel.isCreateMode()) viewModel.updateSaveEnabled(true) }
        // Media picked with "+" on an open album: the screen turns to adding them, whose Save
        // uploads them to the album.
        adapter.onMediasChanged = {
            if (!viewModel.isCreateMode()) {
                // Switching the mode here changes both what updateToolbar shows and which branch
                // onEndMenuClick takes when Save is tapped.
                viewModel.mode = AlbumViewMode.ADD_TO_ALBUM
                updateToolbar(viewModel.album)
            }
            viewModel.updateSaveEnabled(true)
        }
        // Sets the title and end button for the mode just read from the intent.
        updateToolbar(viewModel.album)

        // Picks the opening action for the mode. CREATE loads members and opens the picker, with
        // its cancel closing the screen. ADD loads members and adds the handed-in media (false).
        // CREATE_TO_ALBUM only opens the picker. ADD_TO_ALBUM adds the handed-in media (true).
        // EDIT does nothing. Any other mode, including start's VIEWER, syncs from the network with
        // false.
        when (viewModel.mode) {
            AlbumViewMode.CREATE -> {
                viewModel.viewModelScope.launch { viewModel.loadAlbumMembers() }
                ViewModelLaunchAction(this)()
                showMediaPicker(true)
            }

            AlbumViewMode.ADD -> {
                viewModel.viewModelScope.launch { viewModel.loadAlbumMembers() }
                ViewModelLaunchAction(this)()
                viewModel.adapter?.addMedia(viewModel.mediaItems, false)
            }

            AlbumViewMode.CREATE_TO_ALBUM -> showMediaPicker(true)

            AlbumViewMode.ADD_TO_ALBUM -> viewModel.adapter?.addMedia(viewModel.mediaItems, true)

            AlbumViewMode.EDIT -> Unit

            else -> viewModel.checkNetworkAndSync(this, false)
        }
    }

    /** Reads the intent, then builds the grid and binds the buttons, once the layout is bound. */
    override fun setupViews() {
        getExtraParams()
        initView()
        onBindListeners()
    }

    /** The view model's streams are observed in onCreate, right after the layout is bound. */
    override fun observeData() {
    }

    /**
     * Resets the shared parts first: the footer is hidden, pull-to-refresh and "+" are off in
     * create mode, and the toolbar's background and text colour are reset. The title and end
     * button are then set per mode.
     */
    fun updateToolbar(album: Album?) {
        with(binding) {
            lnFooterMenu.isVisible = false
            swipeRefresh.isEnabled = !viewModel.isCreateMode()
            ivAdd.isVisible = !viewModel.isCreateMode()
            toolbar.setNavigationMenuIcon(R.drawable.icon_back)
            // The selection's coloured background (AlbumMenuActionLambda's EDIT) goes with it.
            toolbar.background = null
            toolbar.binding.tvContent.setTextColor(
                ContextCompat.getColor(toolbar.context, R.color.state_text_toolbar_options_menu)
            )
        }

        when (viewModel.mode) {
            AlbumViewMode.CREATE, AlbumViewMode.ADD -> {
                val toolbarTitle = UiText2.instance.getString(
                    R.string.tag_album_detail_005,
                    R.string.def_album_detail_005
                )
                val buttonText = UiText2.instance.getString(
                    R.string.tag_album_detail_004,
                    R.string.def_album_detail_004
                )
                binding.toolbar.setTitle(toolbarTitle)
                // In CREATE and ADD the end button text is shown in its disabled colour.
                binding.toolbar.setEndMenuButtonTextEnabledColor(false)
                binding.toolbar.setEndMenuButtonText(buttonText)
            }

            AlbumViewMode.CREATE_TO_ALBUM, AlbumViewMode.ADD_TO_ALBUM -> {
                val toolbarTitle = UiText2.instance.getString(
                    R.string.tag_album_detail_005,
                    R.string.def_album_detail_005
                )
                val buttonText = UiText2.instance.getString(
                    R.string.tag_album_detail_012,
                    R.string.def_album_detail_012
                )

                binding.toolbar.setTitle(toolbarTitle)
                // Zero clears the end icon. The end button stays disabled until onMediasChanged
                // calls updateSaveEnabled(true).
                binding.toolbar.setEndMenuIcon(0)
                binding.toolbar.setEndMenuButtonTextEnabled(false)
                binding.toolbar.setEndMenuButtonText(buttonText)
            }

            AlbumViewMode.EDIT -> {
                val toolbarTitle = UiText2.instance.getString(
                    R.string.tag_album_detail_024,
                    R.string.def_album_detail_024
                )
                val buttonText = UiText2.instance.getString(
                    R.string.tag_album_detail_023,
                    R.string.def_album_detail_023
                )
                binding.toolbar.setTitle(toolbarTitle)
                binding.toolbar.setEndMenuButtonText(buttonText)
            }

            else -> {
                // The viewer shows the three-dot icon, which opens onEndMenuClick's menu, and the
                // album's name as title, or empty with no album.
                binding.toolbar.setEndMenuIcon(R.drawable.icon_more_vertical)
                binding.toolbar.setTitle(album?.albumName ?: "")
            }
        }
    }

    /**
     * Asks for confirmation before deleting, with the delete button in coral red. Its right button
     * deletes the current selection when called with null in edit mode, and otherwise deletes the
     * given media's id.
     */
    fun showAlbumItemMessage(media: ResultMedia?) {
        val message = UiText2.instance.getString(
            R.string.tag_album_detail_020,
            R.string.def_album_detail_020
        )
        val rightButton = UiText2.instance.getString(
            R.string.tag_album_detail_021,
            R.string.def_album_detail_021
        )
        val leftButton = UiText2.instance.getString(
            R.string.tag_general_dialog_014,
            R.string.def_general_dialog_014
        )
        val rightButtonTextColor = ContextCompat.getColor(this, R.color.coral_red)
        val alertDialog = DialogAlertMessage.DialogAlertMessageFactory
            .createFull(
                message = message,
                textLeft = leftButton,
                textRight = rightButton,
                rightTextColor = rightButtonTextColor,
            )
        alertDialog.onLeftClick = { dismiss() }
        alertDialog.onRightClick = {
            if (media == null && viewModel.isEditMode) {
                // Without a single media, the current selection is deleted
                val selectedIds = viewModel.adapter?.selectedMediaIds
                // An empty or missing selection deletes nothing.
                if (!selectedIds.isNullOrEmpty()) {
                    viewModel.viewModelScope.launch { viewModel.deleteMedia(selectedIds) }
                }
            } else {
                val mediaIds = arrayListOf(media?.id ?: "")
                viewModel.viewModelScope.launch { viewModel.deleteMedia(mediaIds) }
            }
        }
        alertDialog.showAlert(supportFragmentManager)
    }

    /**
     * Updates the title, the footer and the end button from the selection count. The {count}
     * placeholder in the text is replaced with that number.
     */
    fun updateToolbarTitle() {
        val selectedItemsCount = adapter.selectedItems.size

        val selectedText = UiText2.instance.getString(
            R.string.tag_album_detail_019,
            R.string.def_album_detail_019
        ).replace("{count}", selectedItemsCount.toString())

        // With at least one media selected the footer is fully opaque and its three buttons are
        // active; with none they are disabled at half opacity.
        if (selectedItemsCount > 0) {
            binding.header.alpha = 1.0f
            binding.frmDownload.isEnabled = true
            binding.frmDownload.isClickable = true
            binding.frmShare.isEnabled = true
            binding.frmShare.isClickable = true
            binding.btnDelete.isEnabled = true
            binding.btnDelete.isClickable = true
        } else {
            binding.header.alpha = 0.5f
            binding.frmDownload.isEnabled = false
            binding.frmDownload.isClickable = false
            binding.frmShare.isEnabled = false
            binding.frmShare.isClickable = false
            binding.btnDelete.isEnabled = false
            binding.btnDelete.isClickable = false
        }

        // The item count includes one non-media item (onEndMenuClick skips AlbumHeaderItem).
        // Example: 10 items and 9 selected gives 9 == 10 - 1, so the button shows the _030 text
        // and isSave becomes true. With no adapter the count is 0, and -1 never matches.
        val adapterList = viewModel.adapter?.items?.size ?: 0
        if (selectedItemsCount == adapterList - 1) {
            binding.toolbar.setEndMenuButtonText(
                UiText2.instance.getString(
                    R.string.tag_album_detail_030,
                    R.string.def_album_detail_030
                )
            )
            viewModel.isSave = true
        } else {
            binding.toolbar.setEndMenuButtonText(
                UiText2.instance.getString(
                    R.string.tag_album_detail_017,
                    R.string.def_album_detail_017
                )
            )
            viewModel.isSave = false
        }
        binding.toolbar.setTitle(selectedText)
    }


    /**
     * Opens the preview of media picked in the picker. Media are checked against the album except
     * when adding to an existing album (CREATE_TO_ALBUM, ADD_TO_ALBUM).
     */
    fun showDialogMediaSelected(
        mediaMemberList: List<Media>?,
        mediaList: List<Media>?,
        targetMedia: Media?,
        isToolbar: Boolean,
    ) {
        val dialogPreview = DialogMediaPreview.Factory.newInstance(
            isSelectMode = true,
            isFromAlbum = true,
            validateMedia = !(viewModel.mode == AlbumViewMode.CREATE_TO_ALBUM || viewModel.mode == AlbumViewMode.ADD_TO_ALBUM),
        )
        if (isToolbar) {
            // From the toolbar the lists go over as they are: null lists become empty and a null
            // target becomes a new Media().
            dialogPreview.setMediaData(mediaMemberList.orEmpty(), mediaList.orEmpty(), targetMedia ?: Media())
        } else {
            // Deep copies through a JSON round trip so the preview cannot change the originals
            val memberGson = ImageUtils.getGson()
            val mediaMemberCopy = memberGson.fromJson<List<Media>>(
                memberGson.toJson(mediaMemberList),
                object : TypeToken<List<Media>>() {}.type
            ).toMutableList()
            val mediaGson = ImageUtils.getGson()
            val mediaCopy = mediaGson.fromJson<List<Media>>(
                mediaGson.toJson(mediaList),
                object : TypeToken<List<Media>>() {}.type
            ).toMutableList()
            val targetGson = ImageUtils.getGson()
            dialogPreview.setMediaData(
                mediaMemberCopy,
                mediaCopy,
                targetGson.fromJson<Media>(
                    targetGson.toJson(targetMedia),
                    object : TypeToken<Media>() {}.type
                )
            )
        }

        // The preview starts with the album's current selection, and its scroll index is that
        // selection's size (0 when there is none).
        val selectedList = viewModel.adapter?.selectedMedia()?.toMutableList()
        val lastScrollIndex = selectedList?.size ?: 0

        dialogPreview.mediaListSelected = selectedList
        dialogPreview.lastScrollIndex = lastScrollIndex
        dialogPreview.pendingIndex = MAX_MEDIA_COUNT

        // Toggling a media in the preview toggles the same media in the open picker's sheet.
        dialogPreview.onMediaToggled = { media ->
            mediaPickerDialog?.sheet?.toggleSelection(media)
        }
        // Closes the preview, then marks the open picker confirmed and dismisses it. The resulting
        // list is the confirmed list when it is non-empty, and a single confirmed item takes the
        // isSelected flag.
        dialogPreview.onSelectionConfirmed = { confirmedList, _, isSelected ->
            dialogPreview.dismiss()
            mediaPickerDialog?.let { picker ->
                picker.confirmed = true
                picker.dismiss()
            }
            val previewList = dialogPreview.viewModel.mediaList?.filterNotNull()
            val originalList = dialogPreview.mediaAll
            var resultList: List<Media>? = confirmedList
            if (!resultList.isNullOrEmpty()) {
                if (resultList.size == 1) {
                    resultList.first().isSelected = isSelected
                }
            } else if (previewList != null && previewList.size == 1 && originalList != null && originalList.size > 1) {
                for (media in originalList) {
                    if (media.id != previewList.firstOrNull()?.id) {
                        media.isSelected = false
                    }
                }
                resultList = originalList
            } else {
                resultList = previewList
            }

            val unselectedList = resultList?.filter { !it.isSelected }?.toMutableList()
            if (!unselectedList.isNullOrEmpty()) {
                // Media unchecked in the preview leave the album list
                viewModel.adapter?.let { albumAdapter ->
                    for (media in unselectedList) {
                        val index = albumAdapter.items.indexOfFirst { it.localMedia?.id == media.id }
                        if (index > -1) {
                            val item = albumAdapter.items[index]
                            albumAdapter.checkedItems.removeIf { it == item }
                            albumAdapter.items.removeAt(index)
                        }
                    }
                    albumAdapter.notifyDataSetChanged()
                    albumAdapter.header?.refreshView()
                    albumAdapter.onMediaRemoved?.invoke(true)
                }
            } else {
                val selectedMedia = resultList?.filter { it.isSelected }?.toMutableList()
                // More than one selected media replace the selection with the whole result list.
                if (selectedMedia != null && selectedMedia.size > 1) {
                    viewModel.selectMedia(resultList)
                } else {
                    val adapterSelected = viewModel.adapter?.selectedMediaList
                    if (adapterSelected != null) {
                        if (adapterSelected.isEmpty()) {
                            viewModel.selectMedia(selectedMedia)
                        } else if (isSelected && previewList != null && previewList.size > 0 || originalList != null && originalList.size > 0) {
                            resultList?.firstOrNull()?.isSelected = true
                            viewModel.selectMedia(resultList)
                        }
                    }
                }
            }
        }
        dialogPreview.show(supportFragmentManager, "tag_album_detail")
    }

    /**
     * Opens the picker only once storage access is granted. A denial does nothing here.
     */
    fun showMediaPicker(isSendImageOnly: Boolean) {
        requestStoragePermissionFor(this, supportFragmentManager, { granted: Boolean ->
            if (granted) {
                openMediaPicker(isSendImageOnly)
            }
        }, true)
    }

    /** The storage granted, the picker opens; with isSendImageOnly (the new album's own picker) a cancel closes the screen. */
    fun openMediaPicker(isSendImageOnly: Boolean) {
        // The picker allows at most the smaller of MAX_MEDIA_COUNT and MAX_DIMENSION minus the
        // album's current media count. With no album that count is 0.
        val albumMediaCount = viewModel.album?.mediaCount ?: 0
        val maxAllowedByLimit = MAX_MEDIA_COUNT
        val maxAllowedByPicker = MAX_DIMENSION - albumMediaCount
        val maxSelectable =
            if (maxAllowedByPicker > maxAllowedByLimit) maxAllowedByLimit else maxAllowedByPicker

        mediaPickerDialog = MediaPickerDialog.MediaPickerFactory.create(
            maxCountSelect = maxSelectable,
            photoOnly = false,
            // The album's picker: tick boxes, up to maxSelectable (a tap must not open the avatar cropper of mode 1).
            pickerMode = MediaAdapter.Mode.ALBUM,
            loadMetaData = true
        ).apply {
            // The picker reports picked media to MediaPickedCallback and selection changes to
            // MediaSelectionCallback. The picker object is kept in mediaPickerDialog so the
            // preview can reach it.
            onMediaSelected = MediaPickedCallback(this@AlbumDetailActivity)
        }
        mediaPickerDialog?.onSelectionChanged = MediaSelectionCallback(this)
        mediaPickerDialog?.onCancelled = FinishActivityAction(this, isSendImageOnly)
        mediaPickerDialog?.show(supportFragmentManager, "media.picker.dialog")
    }

    /**
     * In edit mode the end button toggles between select-all and clear, with isSave recording
     * whether everything is selected. Otherwise it does the Save of the current mode, or opens the
     * viewer's menu.
     */
    fun onEndMenuClick() {
        if (viewModel.isEditMode) {
            if (viewModel.isSave) {
                viewModel.isSave = false
                viewModel.adapter?.clearSelection(true)
                // Clears the selection and calls updateActionMenu with 1.
                viewModel.updateActionMenu(1)
            } else {
                viewModel.isSave = true
                viewModel.adapter?.let { albumAdapter ->
                    albumAdapter.items.forEachIndexed { index, item ->
                        if (item !is AlbumHeaderItem) {
                            // Every item except the header is selected. onSelectionChanged then
                            // fires once for the whole batch.
                            albumAdapter.setItemSelected(index, true)
                        }
                    }
                    albumAdapter.onSelectionChanged?.invoke(Unit)
                }
            }
        } else {
            // The media chosen in the grid, which CREATE/ADD and the two *_TO_ALBUM branches send
            // on.
            val selectedMedia = adapter.selectedMediaList
            when (viewModel.mode) {
                AlbumViewMode.CREATE, AlbumViewMode.ADD -> {
                    val albumName = adapter.albumName
                    val room = viewModel.room
                    // In a one-to-one chat whose other user has a deleted account, the album is
                    // not created and an error is shown instead.
                    if (room?.sessionType == SessionType.CHAT) {
                        val userInfo = viewModel.room?.userInfo
                        if (userInfo != null && userInfo.isDeletedAccount == true) {
                            viewModel.showError(
                                UiText2.instance.getString(
                                    R.string.tag_album_detail_031,
                                    R.string.def_album_detail_031
                                )
                            )
                            return
                        }
                    }
                    viewModel.viewModelScope.launch { viewModel.createAlbum(selectedMedia, albumName) }
                }

                // The album is first marked as uploading new media and announced on the EventBus,
                // and only then is the upload started. Without an album nothing happens.
                AlbumViewMode.CREATE_TO_ALBUM, AlbumViewMode.ADD_TO_ALBUM -> {
                    val album = viewModel.album
                    if (album != null) {
                        album.actionName = AlbumAction.ADD_MEDIA
                        album.status = AlbumStatus.UPLOADING
                        EventBus.post(
                            AlbumUpdate(viewModel.getSessionId(), viewModel.getAlbumIdOrEmpty(), album, AlbumJobType.ADD_MEDIA)
                        )
                        viewModel.uploadMedia(album, viewModel.getSessionId(), selectedMedia)
                    }
                }

                // Reached only when isEditMode is false, because that check is made first.
                AlbumViewMode.EDIT -> {
                    viewModel.viewModelScope.launch { viewModel.saveAlbumChanges() }
                }

                else -> {
                    // While the album is still processing, a snackbar replaces the menu.
                    val album = viewModel.album
                    if (album != null && album.isAlbumProcessing) {
                        viewModel.snackBarMessage.value = UiText2.instance.getString(
                            R.string.tag_album_detail_011,
                            R.string.def_album_detail_011
                        )
                    } else {
                        val builder = MenuDialog.MenuDialogBuilder(supportFragmentManager)
                        // The menu's actions are those AlbumMenuActionLambda runs: NONE and SELECT_MEDIA (the selection that
                        // Edit opens) are kept out of the menu.
                        val menus = AlbumDetailTab.values().filter { it != AlbumDetailTab.NONE && it != AlbumDetailTab.SELECT_MEDIA }
                        builder.items = menus
                            .map { DialogMenuItem(it, it.text, it.iconRes, it.textColor) }
                            .toMutableList()
                        builder.onItemClick = MenuItemClickLambda(this)
                        MenuDialog(builder).showDialog()
                    }
                }
            }
        }
    }

    /**
     * A Runnable carrying one pair of members and album media. Its run sets the adapter's mode and
     * redraws before handing over the members and the media list.
     */
    inner class AlbumMembersUpdater(val data: Pair<List<Member>, List<MediaAlbum>>?) : Runnable {
        override fun run() {
            if (data != null) {
                val mediaList = data.second
                val members = data.first
                adapter.mode = viewModel.mode
                adapter.notifyDataSetChanged()
                adapter.members = members
                adapter.setMediaList(mediaList)
            }
        }
    }


    /** The full-screen pager opened from a media of the album, while it is shown. */
    var mediaPreviewDialog: DialogFullMediaPager?
        get() = fullMediaPager
        set(value) {
            fullMediaPager = value
        }

    /** The session of the room the album belongs to. */
    var sessionId: String = ""

    /** Room updates (leave, delete, decline) are handled while set. */
    var isRoomListenerEnabled = false

    /** Whether the room's state is checked again on resume. */
    var isCheckRoomState = true

    /** Room updates reach this screen through the base's RoomUpdateEvent subscription (onRoomUpdate). */
    fun registerRoomObserver() {
    }

    /** Opens the full-screen pager on the given media of the album. */
    fun openMediaPreview(media: ResultMedia) {
        // Looks for the grid item whose album id equals the media's id. With no match nothing
        // opens; otherwise it does what tapping that item does.
        val item = adapter.items.firstOrNull { it.album?.id == media.id } ?: return
        AlbumMediaClickHandler(this).invoke(item)
    }

    /** The picker's selection changed: the preview shows the picked media. */
    fun updateMediaSelection(allMedias: List<Media>, selectedMedias: List<Media>, currentMedia: Media?, isToolbar: Boolean) {
        // The picker's full list goes to the preview as its first list and the picked media as its
        // second.
        showDialogMediaSelected(allMedias, selectedMedias, currentMedia, isToolbar)
    }

    /** Opens (true) or closes (false) the selection of the album's media. */
    fun updateSelectionMode(enabled: Boolean) {
        // Opening goes through selectTab with SELECT_MEDIA's code, and closing goes through the
        // view model's clearSelection.
        if (enabled) viewModel.selectTab(AlbumDetailTab.SELECT_MEDIA.code) else viewModel.clearSelection()
    }

    /**
     * Same as bindAlbum, except that the album here is non-null.
     */
    fun showAlbum(album: Album) {
        adapter.setAlbum(album)
        updateToolbar(album)
    }

    fun refreshAlbum() {
        viewModel.refreshAlbum()
    }

    fun addMedia(medias: List<Media>) {
        viewModel.appendMedia(medias)
    }

    /**
     * Shows the view model's permission message in an alert, with null as the third argument.
     */
    fun showDialogPermissionGroup(message: String) {
        ImageUtils.showAlertMessage(supportFragmentManager, message, null)
    }

    /** Asks for storage access, then opens the share dialog with the messages to share. */
    fun showDialogShareMedia(state: AlbumDetailViewModel.ShareFromState) {
        // The share state is handed to an AlbumItemActionHandler built with this activity.
        AlbumItemActionHandler(this).invoke(state)
    }

    /** Opens the selection of the album's media with the footer's download, share and delete. */
    fun startEditMode() {
        // isSave starts false, so the first tap on the end button selects everything.
        // updateToolbarTitle then shows the count and footer for the current selection.
        viewModel.isSave = false
        viewModel.tab = AlbumDetailTab.SELECT_MEDIA
        adapter.selectMode = true
        adapter.refreshItems()
        updateToolbarTitle()
    }

    fun bindAlbum(album: Album?) {
        adapter.setAlbum(album)
        updateToolbar(album)
    }

    fun showErrorNetwork(unit: Unit) {
        // The network error is handed to ShowNetworkErrorLambda with this activity.
        ShowNetworkErrorLambda(this).invoke(unit)
    }

    /**
     * Updates the album held by the view model and the toolbar title, then calls selectTab with
     * -1.
     */
    fun renameSuccess(albumName: String) {
        viewModel.album?.albumName = albumName
        binding.toolbar.setTitle(albumName)
        viewModel.selectTab(-1)
    }

    /** The download to the gallery was started: the selection closes. */
    fun downloadAlbumSuccess(album: Album) {
        viewModel.clearSelection()
    }

    /** The picked media were queued for upload: the header shows the album's upload state. */
    fun onSendToQueueUpload(album: Album) {
        adapter.setAlbum(album)
    }
}
