/*
 * Shows a profile screen for a chat room, either a one-to-one chat with a user or a group, and
 * wires its rows to actions. The room comes in the launching intent as JSON and is parsed in
 * onViewBound onto a lazily built view model, which every method reads as the shared room and user
 * state. setupViews attaches click handlers, and observeData resets the load flags, lays out the
 * session-specific rows, binds what the local user store already knows and subscribes to LiveData
 * whose changes re-run the header and button refreshes. onRoomUpdate swaps in a newer room and
 * repeats the chat or group refresh. Two small helpers decide which row of the mute pair and of
 * the block pair is visible.
 */
package gochat.thai.app.presentation.chat.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import callmodel.CallMode
import app.camera2.control.UiCallbacks
import app.ui.click.ChatProfileViewModel
import app.ui.click.ContactClickListener
import app.ui.click.ContactActionClickListener
import app.ui.click.GroupSettingsClickListener
import app.ui.click.FavoriteClickListener
import app.ui.click.GroupMemberClickListener
import app.ui.click.MixedActionClickListener
import app.ui.click.ProfileClickListener
import app.ui.click.UserActionClickListener
import app.ui.click.ProfileActionClickListener
import app.ui.click.MenuClickListener
import app.ui.click.ProfileActionListener
import com.snocko.goochat.R
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.MainLayoutBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.call.StartCallAction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.storage.UiText2 as StringProvider
import model.GroupPermission
import model.RoomUpdateType
import model.SessionType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.chat.realm.UserRepository
import gochat.thai.app.presentation.customview.setEndMenuOnClickListener
import gochat.thai.app.presentation.customview.setOptionalMenuOnClickListener
import app.ui.ViewHelper
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity
import app.callback.ImageUtils
import app.databinding.titleText
import app.databinding.row
import app.databinding.statusText
import app.databinding.contentLayout
import app.databinding.footerLayout
import app.databinding.toolbar
import app.databinding.closeIcon

/**
 * No method keeps room or user in fields of its own: each reads them from the view model, so a
 * value set there shows only after the next refresh call.
 */
class ChatProfileActivity : BaseChatRoomActivity<MainLayoutBinding>() {

    /**
     * Renaming the JVM getter frees the name getViewModel for viewModelValue below; without it the
     * property getter and that function would compile to two no-argument methods with the same
     * name.
     */
    @get:JvmName("getViewModelLazy")
    val viewModel: Lazy<ChatProfileViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // parametersOf(this) hands this activity to Koin as the view model's construction
        // parameter.
        getViewModel<ChatProfileViewModel> { parametersOf(this) }
    }

    /** Java callers read the view model itself, so the lazy's value goes out under getViewModel. */
    @JvmName("getViewModel")
    fun viewModelValue(): ChatProfileViewModel = viewModel.value

    @JvmField
    val primaryLauncher = registerForActivityResult(
        // The group settings screen returns nothing to read: its changes reach onRoomUpdate.
        ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { }
    )

    /**
     * Unlike primaryLauncher, this one is reached through a getter. Its results go to
     * ProfileNameResultCallback, which is built with this activity.
     */
    val secondaryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ProfileNameResultCallback(this)
    )

    /**
     * Hands each LiveData value to one of the screen's result handlers.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        // Passing the value straight through lets any lambda stand wherever an Observer instance
        // is needed.
        override fun onChanged(value: T) = function(value)
    }

    /**
     * Refreshes the group header from the view model's room and returns at once if none is loaded
     * yet.
     */
    fun updateGroupHeader() {
        val room = viewModel.value.room ?: return

        // A null isMute leaves the close icon, row one and the avatar untouched. Only a known mute
        // state reveals row one and picks the matching mute row through updateMuteSwitch.
        room.isMute?.let { mute ->
            binding.closeIcon.visibility = View.GONE
            binding.rowOne.visibility = View.VISIBLE
            updateMuteSwitch(mute)

            // A missing avatar or medium size is replaced by an empty URL, so the loader always
            // gets a non-null string.
            val avatarUrl = room.groupAvatar?.medium ?: ""
            ImageUtils.loadImageWithError(binding.backIcon, avatarUrl)
        }

        // A null isFavorite counts as not favourite, so the second icon id is chosen.
        val iconRes = if (room.isFavorite == true) 2131231034 else 2131231039
        binding.toolbar.setOptionalMenuIcon(iconRes)
    }

    /**
     * Fills names, status, favourite icon, the block and hide labels and the avatar from the view
     * model's user. Nothing changes while no user is set.
     */
    fun bindUserProfile() {
        val user = viewModel.value.user ?: return
        binding.subtitleText.text = user.userDisplayName
        // The original display name is only shown below a custom rename
        val displayName = if (!user.rename.isNullOrEmpty()) user.displayName.orEmpty() else ""
        // For example, a user with a rename gets the original display name here under the renamed
        // subtitle. A user with no rename, or an empty one, gets an empty title.
        binding.titleText.text = displayName

        binding.statusText.text = user.statusMessage

        val iconRes = if (user.isFavorite) 2131231034 else 2131231039
        binding.toolbar.setOptionalMenuIcon(iconRes)

        // The block row's label follows isBlock: string 06 when blocked, 05 otherwise. The same id
        // is passed as both arguments of getString.
        binding.headerLayout.subtitle.text =
            if (user.isBlock) StringProvider.instance.getString(
                R.string.def_chat_user_profile_06, R.string.def_chat_user_profile_06
            )
            else StringProvider.instance.getString(
                R.string.def_chat_user_profile_05, R.string.def_chat_user_profile_05
            )

        // The hide row's label follows isHide in the same way: 08 when hidden, 07 otherwise.
        binding.errorLayout.subtitle.text =
            if (user.isHide) StringProvider.instance.getString(
                R.string.def_chat_user_profile_08, R.string.def_chat_user_profile_08
            )
            else StringProvider.instance.getString(
                R.string.def_chat_user_profile_07, R.string.def_chat_user_profile_07
            )
        // A null avatars object or source becomes an empty URL before loading.
        val avatarUrl = user.avatars?.source.orEmpty()
        ImageUtils.loadImageWithPlaceholder(binding.backIcon, avatarUrl)
    }

    /**
     * Official rooms show the logo and hide the close icon. All others swap that and also hide the
     * toolbar's end menu. Only the non-official branch touches the end menu, so an official room
     * keeps whatever end-menu state the toolbar already had.
     */
    fun updateOfficialVisibility() {
        val room = viewModel.value.room ?: return
        binding.apply {
            if (room.isOfficial) {
                logoImage.visibility = View.VISIBLE
                closeIcon.visibility = View.GONE
            } else {
                toolbar.setHideEndMenu(true)
                logoImage.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets row visibility from the friend and block state. It returns without changes until both a
     * room and its mute state are known. A null user counts as neither friend nor blocked and
     * falls into the else branch.
     */
    fun updateActionButtons() {
        val binding = binding
        val user = viewModel.value.user
        val room = viewModel.value.room ?: return
        val isMuted = room.isMute ?: return

        when {
            // A friend sees row one and not row three. The close icon shows unless the room is
            // official.
            user?.isFriend == true -> {
                binding.closeIcon.visibility = if (room.isOfficial) View.GONE else View.VISIBLE
                binding.rowOne.visibility = View.VISIBLE
                binding.rowThree.visibility = View.GONE
                // A blocked friend keeps rows six and eight and loses the footer and error rows.
                if (user.isBlock) {
                    binding.rowSix.visibility = View.VISIBLE
                    binding.rowEight.visibility = View.VISIBLE
                    binding.footerLayout.root.visibility = View.GONE
                    binding.errorLayout.root.visibility = View.GONE
                    updateMuteSwitch(isMuted)
                } else {
                    binding.rowNine.visibility = View.GONE
                    binding.rowSix.visibility = View.VISIBLE
                    binding.rowEight.visibility = ImageUtils.visibilityOf(!isMuted)
                    binding.rowTen.visibility = ImageUtils.visibilityOf(isMuted)
                    // The footer row is hidden for official rooms even when the friend is not
                    // blocked.
                    binding.footerLayout.root.visibility =
                        if (room.isOfficial) View.GONE else View.VISIBLE
                    binding.errorLayout.root.visibility = View.VISIBLE
                    updateMuteSwitch(isMuted)
                }
            }
            else -> {
                // For non-friends, row three replaces row one and the footer and error rows are
                // hidden, whether or not the user is blocked.
                binding.rowOne.visibility = View.GONE
                binding.rowThree.visibility = View.VISIBLE
                if (user?.isBlock == true) {
                    binding.closeIcon.visibility = View.GONE
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowFour.visibility = View.VISIBLE
                    binding.rowFive.visibility = View.GONE
                    binding.rowThirteen.visibility = View.GONE
                    binding.footerLayout.root.visibility = View.GONE
                    binding.errorLayout.root.visibility = View.GONE
                    updateBlockSwitch(isMuted)
                } else {
                    binding.closeIcon.visibility = View.GONE
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowThirteen.visibility = View.GONE
                    binding.footerLayout.root.visibility = View.GONE
                    binding.errorLayout.root.visibility = View.GONE
                    updateBlockSwitch(isMuted)
                }
            }
        }
    }

    /**
     * Restores the room passed by the caller. With no extras at all the method returns and the
     * view model's room stays as it was. A missing, empty or unparsable extra_room, or any
     * exception from Gson, yields an empty Room() instead, so the room is non-null from here on.
     */
    override fun onViewBound() {
        val extras = intent?.extras ?: return
        viewModel.value.room = try {
            val jsonString = extras.getString("extra_room")
            if (jsonString.isNullOrEmpty()) null
            else ImageUtils.gson.fromJson(jsonString, Room::class.java)
        } catch (_: Exception) {
            null
        } ?: Room()
        extras.clear()
    }

    /**
     * The CheckResult lint is silenced because the Disposable returned by subscribe at the end of
     * this method is not kept.
     */
    @SuppressLint("CheckResult")
    override fun setupViews() {
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.setOptionalMenuOnClickListener(FavoriteClickListener(0, this@ChatProfileActivity))
            toolbar.setEndMenuOnClickListener {
                // The QR screen receives the current room serialised to JSON under
                // extra_group_model.
                startActivity(Intent(this@ChatProfileActivity, QRCodeActivity::class.java).apply {
                    putExtra("extra_group_model", ImageUtils.gson.toJson(viewModel.value.room))
                })
            }

            // Going through the back dispatcher lets registered back callbacks run first, unlike
            // the navigation icon, which calls finish() directly.
            closeIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            // The avatar reacts only once a room is loaded.
            backIcon.setOnClickListener {
                viewModel.value.room?.let { room ->
                    ContactActionClickListener(0, this@ChatProfileActivity).onClick(it)
                }
            }

            // The debounced voice call needs a loaded room. It first requests audio permission and
            // hands StartCallAction, built with the room's user and its sessionId (null becomes
            // empty), in as the callback.
            ImageUtils.setOnClickDebounced(rowTwelve) {
                val room = viewModel.value.room ?: return@setOnClickDebounced
                val activity = this@ChatProfileActivity
                ImageUtils.requestAudioPermission(
                    activity = activity,
                    manager = activity.supportFragmentManager,
                    callback = StartCallAction(
                        activity = activity,
                        callMode = CallMode.VOICE,
                        member = room.user,
                        sessionId = room.sessionId.orEmpty()
                    ),
                    true
                )
            }

            rowEight.setOnClickListener(ProfileActionClickListener(0, this@ChatProfileActivity))
            rowTen.setOnClickListener(ProfileActionClickListener(0, this@ChatProfileActivity))
            // Row six and the footer row both trigger the same leave-state update in the view
            // model.
            rowSix.setOnClickListener { viewModel.value.updateLeaveState() }
            // rowFour and rowFive both toggle the block (as headerLayout); updateBlockSwitch keeps only
            // one of them visible.
            rowFour.setOnClickListener(UserActionClickListener(0, this@ChatProfileActivity))
            rowFive.setOnClickListener(UserActionClickListener(0, this@ChatProfileActivity))
            rowTwo.setOnClickListener(MixedActionClickListener(0, this@ChatProfileActivity))
            rowSeven.setOnClickListener { viewModel.value.addOfficial() }
            dialogLayout.root.setOnClickListener(ProfileClickListener(0, this@ChatProfileActivity))
            footerLayout.root.setOnClickListener { viewModel.value.updateLeaveState() }
            headerLayout.root.setOnClickListener(UserActionClickListener(0, this@ChatProfileActivity))
            errorLayout.root.setOnClickListener(MenuClickListener(0, this@ChatProfileActivity))
            searchLayout.root.setOnClickListener(GroupMemberClickListener(0, this@ChatProfileActivity))
            bottomLayout.root.setOnClickListener {
                ProfileActionListener(0, this@ChatProfileActivity).onClick(it)
            }
            contentLayout.root.setOnClickListener {
                GroupSettingsClickListener(0, this@ChatProfileActivity).onClick(it)
            }
            loadingLayout.root.setOnClickListener {
                // selectAccount runs in the view model's scope, so the click returns at once and
                // the work is cancelled when the view model is cleared.
                viewModel.value.viewModelScope.launch { viewModel.value.selectAccount() }
            }
            emptyStateLayout.root.setOnClickListener(ContactClickListener(0, this@ChatProfileActivity))
        }
        // Close the screen once the view model signals it
        viewModel.value.viewEventSubject.subscribe { finish() }
    }

    /**
     * Resets the three load flags, lays out the session-specific rows once, then wires observers.
     * Every observer re-runs the header and button refreshes, which read the view model again
     * rather than the emitted value.
     */
    override fun observeData() {
        usersLoaded = false
        mediaLoaded = false
        roomLoaded = false

        // The layout is built before any observer fires, so the later refreshes only adjust
        // visibility on rows already bound here.
        updateContentLayout()

        val viewModel = viewModel.value

        viewModel.userActionResult.observe(this) {
        }

        viewModel.roomMuteState.observe(this) {
            updateActionButtons()
        }

        viewModel.userMuteState.observe(this) {
            updateActionButtons()
        }

        viewModel.contactDetails.observe(this) {
            bindUserProfile()
            updateActionButtons()
        }

        viewModel.groupInfo.observe(this) {
            updateGroupHeader()
            updateActionButtons()
        }

        viewModel.contactInfo.observe(this) {
            updateGroupHeader()
            updateActionButtons()
        }


        // Binds at once from local data, without waiting for LiveData. Other session types, or a
        // null room, get nothing here beyond the official-visibility pass below.
        when (viewModel.room?.sessionType) {
            SessionType.CHAT -> {
                viewModel.room?.let { room ->
                    val userId = if (room.isOfficial) {
                        room.official?.id
                    } else {
                        room.userInfo?.id
                    }

                    if (userId != null) {
                        val user = UserRepository.findUserById(userId)
                        // A lookup that finds nothing keeps whatever user the view model already
                        // had, and bindUserProfile then returns early if that is also null.
                        if (user != null)
                            viewModel.user = user

                        bindUserProfile()
                        updateActionButtons()
                    }
                }
            }

            SessionType.GROUP -> {
                updateGroupHeader()
            }

            else -> {}
        }
        updateOfficialVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound after super.onCreate, through the base class's bindContentView.
        bindContentView(R.layout.activity_chat_profile)
    }

    override fun onDestroy() {
        super.onDestroy()
        with(viewModel.value){
            // Disposing here ends the view model's subscriptions together with this activity.
            disposables.dispose()
            viewEventSubject.unsubscribeOn(Schedulers.io())
        }
    }

    /**
     * Takes the newer room into the view model before anything is refreshed, so every refresh
     * below reads the updated state.
     */
    override fun onRoomUpdate(room: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(room, updateType)
        viewModel.value.room = room
        if (room.sessionType == SessionType.CHAT) {

            // Only a user who is already loaded supplies an id. The stored user is replaced only
            // when the lookup finds one.
            val userId = viewModel.value.user?.id
                ?: ""
            val user = UserRepository.findUserById(userId)
            if (user != null)
                viewModel.value.user = user

            bindUserProfile()
            updateActionButtons()
        } else {
            // Group updates rewrite the subtitle with the group name (null shows empty) and
            // rebuild the whole content layout, because member count and permission may have
            // changed.
            binding.subtitleText.text = viewModel.value.room?.groupName.orEmpty()
            updateGroupHeader()
            updateContentLayout()
        }
    }

    /**
     * The base class reads the room straight from the view model, so it sees every update made
     * here.
     */
    override val room: Room? get() = viewModel.value.room

    /**
     * The map is built anew on each read and covers three update types: LEAVE, OWNER_DELETE_GROUP
     * and DECLINE.
     */
    override val updateLabels: Map<RoomUpdateType, String> get() {
        return mapOf(
            RoomUpdateType.LEAVE
                    to StringProvider.instance.getString(
                R.string.tag_group_action_01, R.string.def_group_action_01
            ), RoomUpdateType.OWNER_DELETE_GROUP to StringProvider.instance.getString(
                R.string.tag_group_action_03,
                R.string.def_group_action_03
            ), RoomUpdateType.DECLINE to StringProvider.instance.getString(
                R.string.tag_group_action_02,
                R.string.def_group_action_02
            )
        )
    }

    /**
     * Binds the notice rows for the current session type. Only dialogLayout is bound for every
     * type. GROUP and CHAT each bind and show their own rows, and other types leave the rest
     * unchanged.
     */
    private fun updateContentLayout() {
        val stringProvider = stringProvider
        binding.apply {
            val dialogLayout = dialogLayout
            ViewHelper.bindNotice(
                activity = this@ChatProfileActivity,
                container = dialogLayout,
                imageRes = 2131231364,
                iconWidth = ViewHelper.dimenToPixels(this@ChatProfileActivity, R.dimen.iv_edit_name_width),
                iconHeight = ViewHelper.dimenToPixels(this@ChatProfileActivity, R.dimen.iv_edit_name_height),
                title = stringProvider.getString(R.string.tag_chat_user_profile_03, R.string.def_chat_user_profile_03)
            )

            when (viewModel.value.room?.sessionType) {
                SessionType.GROUP -> {
                    rowSix.visibility = View.VISIBLE
                    subtitleText.text = viewModel.value.room?.groupName.orEmpty()
                    searchLayout.root.visibility = View.VISIBLE
                    searchLayout.root.isEnabled = true
                    ViewHelper.bindNotice(
                        activity = this@ChatProfileActivity,
                        container = searchLayout,
                        imageRes = 2131231241,
                        iconWidth = ViewHelper.dimenToPixels(
                            this@ChatProfileActivity,
                            R.dimen.iv_group_settings_member_width
                        ),
                        iconHeight = ViewHelper.dimenToPixels(
                            this@ChatProfileActivity,
                            R.dimen.iv_group_settings_member_height
                        ),
                        title = stringProvider.getString(
                            R.string.tag_group_settings_07, R.string.def_group_settings_07
                        ),
                        showDivider = true,
                        dividerHint = (viewModel.value.room?.memberCount
                            ?: 0).toString()
                    )
                    bottomLayout.root.visibility = View.VISIBLE
                    ViewHelper.bindNotice(
                        activity = this@ChatProfileActivity,
                        container = bottomLayout,
                        imageRes = 2131231355,
                        iconWidth = ViewHelper.dimenToPixels(
                            this@ChatProfileActivity,
                            R.dimen.iv_settings_tab_sign_out_menu_width
                        ),
                        iconHeight = ViewHelper.dimenToPixels(
                            this@ChatProfileActivity,
                            R.dimen.iv_settings_tab_sign_out_menu_height
                        ),
                        title = stringProvider.getString(
                            R.string.tag_group_settings_11, R.string.def_group_settings_11
                        )
                    )
                    ViewHelper.bindNotice(
                        activity = this@ChatProfileActivity,
                        container = contentLayout,
                        imageRes = 0,
                        iconWidth = 0,
                        iconHeight = 0,
                        title = stringProvider.getString(
                            R.string.tag_group_settings_09, R.string.def_group_settings_09
                        ),
                        showDivider = false,
                        dividerHint = "",
                        showTopDivider = true
                    )
                    contentLayout.root.visibility = View.VISIBLE
                    ViewHelper.bindNotice(
                        activity = this@ChatProfileActivity,
                        container = emptyStateLayout,
                        imageRes = 0,
                        iconWidth = 0,
                        iconHeight = 0,
                        title = stringProvider.getString(
                            R.string.tag_chat_room_dialog_04, R.string.def_chat_room_dialog_04
                        ),
                        showDivider = false,
                        dividerHint = "",
                        showTopDivider = true
                    )

                    // This branch is reached only when room's sessionType matched GROUP, so the
                    // room was non-null when it was read.
                    val currentRoom = viewModel.value.room!!
                    titleText.visibility = View.GONE
                    rowTwelve.visibility = View.GONE
                    rowEleven.visibility = View.GONE
                    footerLayout.root.visibility = View.GONE
                    headerLayout.root.visibility = View.GONE
                    errorLayout.root.visibility = View.GONE
                    rowSeven.visibility = View.GONE

                    // The permission decides the join row: PENDING shows it enabled with full
                    // alpha, NONE shows it disabled at half alpha with the toolbar icons cleared,
                    // and any other permission keeps the rows set up above.
                    val isPendingGroup =
                        currentRoom.sessionType == SessionType.GROUP && currentRoom.groupPermission == GroupPermission.PENDING
                    val isNoPermission =
                        currentRoom.sessionType == SessionType.GROUP && currentRoom.groupPermission == GroupPermission.NONE

                    if (isPendingGroup) {
                        rowSix.visibility = View.GONE
                        rowEight.visibility = View.GONE
                        rowSeven.visibility = View.VISIBLE
                        container.background =
                            ContextCompat.getDrawable(this@ChatProfileActivity, R.drawable.ripple_profile_button)
                        menuIcon.alpha = 1f
                        rowSeven.isEnabled = true
                        dialogLayout.root.visibility = View.VISIBLE
                        searchLayout.root.visibility = View.VISIBLE
                        // The members row stays visible but is disabled and loses its frame, so a
                        // pending member cannot open the list.
                        searchLayout.frame1.visibility = View.GONE
                        searchLayout.root.isEnabled = false
                        emptyStateLayout.root.visibility = View.VISIBLE
                        bottomLayout.root.visibility = View.GONE
                        loadingLayout.root.visibility = View.GONE
                        contentLayout.root.visibility = View.GONE
                    } else if (isNoPermission) {
                        toolbar.setOptionalMenuIcon(0)
                        toolbar.setEndMenuIcon(0)
                        rowSix.visibility = View.GONE
                        rowEight.visibility = View.GONE
                        dialogLayout.root.visibility = View.VISIBLE
                        rowSeven.visibility = View.VISIBLE
                        container.background =
                            ContextCompat.getDrawable(this@ChatProfileActivity, R.drawable.ripple_profile_enable_button)
                        menuIcon.alpha = 0.5f
                        rowSeven.isEnabled = false
                        searchLayout.root.visibility = View.GONE
                        bottomLayout.root.visibility = View.GONE
                        emptyStateLayout.root.visibility = View.GONE
                        loadingLayout.root.visibility = View.GONE
                        contentLayout.root.visibility = View.GONE
                    }
                }

                // Chats hide the group-only rows and show the call row. The footer row is bound
                // only for non-official rooms and hidden otherwise.
                SessionType.CHAT -> {
                    searchLayout.root.visibility = View.GONE
                    bottomLayout.root.visibility = View.GONE
                    contentLayout.root.visibility = View.GONE
                    loadingLayout.root.visibility = View.GONE
                    rowTwelve.visibility = View.VISIBLE
                    val room = viewModel.value.room
                    if (room != null && room.isOfficial) {
                        footerLayout.root.visibility = View.GONE
                    } else {
                        ViewHelper.bindNotice(
                            activity = this@ChatProfileActivity,
                            container = footerLayout,
                            imageRes = 2131231164,
                            iconWidth = ViewHelper.dimenToPixels(this@ChatProfileActivity, R.dimen.iv_edit_name_width),
                            iconHeight = ViewHelper.dimenToPixels(this@ChatProfileActivity, R.dimen.iv_edit_name_height),
                            title = stringProvider.getString(
                                R.string.tag_chat_user_profile_04, R.string.def_chat_user_profile_04
                            )
                        )
                    }
                    // These titles are placeholders: bindUserProfile later rewrites the subtitles
                    // from the user's block and hide state.
                    ViewHelper.bindNotice(
                        activity = this@ChatProfileActivity,
                        container = headerLayout,
                        imageRes = 0,
                        iconWidth = 0,
                        iconHeight = 0,
                        title = stringProvider.getString(
                            R.string.tag_chat_user_profile_05, R.string.def_chat_user_profile_05
                        ),
                        showDivider = false,
                        dividerHint = "",
                        showTopDivider = true
                    )
                    ViewHelper.bindNotice(
                        activity = this@ChatProfileActivity,
                        container = errorLayout,
                        imageRes = 0,
                        iconWidth = 0,
                        iconHeight = 0,
                        title = stringProvider.getString(
                            R.string.tag_chat_user_profile_07, R.string.def_chat_user_profile_07
                        ),
                        showDivider = false,
                        dividerHint = "",
                        showTopDivider = true
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Exactly one row of the mute pair is visible afterwards: row ten when muted, row eight
     * otherwise.
     */
    private fun updateMuteSwitch(mute: Boolean) {
        if (mute) {
            binding.rowEight.visibility = View.GONE
            binding.rowTen.visibility = View.VISIBLE
        } else {
            binding.rowEight.visibility = View.VISIBLE
            binding.rowTen.visibility = View.GONE
        }
    }

    /**
     * Exactly one row of the block pair is visible afterwards: row five when the flag is true, row
     * four otherwise.
     */
    private fun updateBlockSwitch(block: Boolean) {
        if (block) {
            binding.rowFour.visibility = View.GONE
            binding.rowFive.visibility = View.VISIBLE
        } else {
            binding.rowFour.visibility = View.VISIBLE
            binding.rowFive.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
