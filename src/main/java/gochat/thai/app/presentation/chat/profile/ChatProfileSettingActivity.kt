/*
 * Drives the profile and settings screen for one chat room, which is either a one-to-one chat or a
 * group; the room comes from the launch intent and is kept in the view model. setupViews hands
 * each row's click to a listener object built around this activity, and observeData attaches
 * result handlers to the view model's LiveData streams before a first render. Chats are rendered
 * by reloading the user from UserRepository and calling bindUserInfo, updateFriendState and
 * updateAvatarState; groups go through updateTitle, updateGroupInfo and setupSharedContent. Every
 * render method reads viewModel.room and viewModel.user and sets visibility on the same binding
 * views, so whichever method runs last decides what is shown.
 */
package gochat.thai.app.presentation.chat.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import callmodel.CallMode
import com.snocko.goochat.R
import app.databinding.ProfileBinding
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.call.StartCallAction
import io.reactivex.rxjava3.schedulers.Schedulers
import app.storage.UiText2
import app.room.invite.RoomInviteMenu
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.click.ChatProfileSettingDataOaObserver
import app.ui.click.ChatProfileSettingRoomHandler
import app.ui.click.ChatProfileSettingRoomTypeObserver
import app.ui.click.ChatProfileSettingStateHandler
import app.ui.click.ChatProfileSettingUserHandler
import app.ui.click.ChatProfileSettingUserObserver
import app.ui.click.ChatProfileSettingUserRoomHandler
import app.ui.click.ChatProfileViewModel
import app.ui.click.ProfileSettingResultHandler
import results.ObserveResultHandler
import model.GroupPermission
import model.RoomUpdateType
import model.SessionType
import app.ui.ViewHelper
import app.callback.ImageUtils
import app.chat.realm.UserRepository
import app.ui.click.ChatFavoriteClickListener
import app.ui.click.ProfileClickListener2
import app.ui.click.ShareClickListener2
import app.ui.click.ChatProfileSettingClickListener
import app.ui.click.ChatSettingsClickListener
import app.ui.click.ChatSettingClickListener
import app.ui.click.ChatOptionClickListener
import app.ui.click.SettingsActionListener
import app.ui.click.ProfileSettingClickListener
import app.ui.click.ChatClickListener
import app.ui.click.ShareClickListener
import app.ui.click.ViewClickDispatcher
import app.ui.click.ShareImageClickListener
import app.ui.click.QrShareClickListener
import app.presentation.listeners.ClickDispatcher
import app.presentation.listeners.SettingsClickDispatcher
import app.presentation.listeners.ProfileActionClickDispatcher
import app.account.password.SettingsClickListener
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity
import ixralix.ui.GalleryTab
import app.callback.putObjectExtra
import app.model.cloneRoom
import app.databinding.headerProfile

/**
 * Room profile screen built on BaseChatRoomActivity, which calls back into onRoomUpdate and
 * onRoomUserUpdate and reads room and updateLabels from here.
 */
class ChatProfileSettingActivity : BaseChatRoomActivity<ProfileBinding>() {

    companion object {
        /**
         * Fallback friend count used by bindUserInfo when the user has no oaDetails, so the
         * follower label for an official account then shows 0.
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Hands each LiveData value to one of the screen's result handlers.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards each emitted value straight to the wrapped function, so a handler object that
         * is passed in as a function can be registered with LiveData.observe.
         */
        override fun onChanged(value: T) = function(value)
    }

    /**
     * Holds the shared room and user that every render method reads; it is resolved lazily through
     * Koin on first access.
     */
    val viewModel: ChatProfileViewModel by viewModel()

    /**
     * Gate for the favourite icon in updateGroupInfo. setupSharedContent sets it to true for
     * groups and back to false for pending or deleted groups, so those groups keep the icon that
     * setupSharedContent cleared.
     */
    var isMenuIconUpdatable = false
    /** Set when leaving the chat failed (the exit observer shows the error). */
    @JvmField
    var leaveFailed = false

    /**
     * Built lazily on first use. Note that onRoomUpdate reads popupMenu through this property, so
     * a room update can create the menu even if the options button was never tapped.
     */
    val menuDialog: RoomInviteMenu by lazy {
        RoomInviteMenu(this@ChatProfileSettingActivity, ChatProfileStateGetter(this))
    }

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being constructed, before it is started, as the Activity Result API requires.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    @JvmField
    val pickFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ObserveResultHandler(this))

    /**
     * Attaches click behaviour to every row. Most rows delegate to a listener object that is
     * created per click with an integer and this activity, and only a few rows act inline here.
     */
    @SuppressLint("CheckResult")
    override fun setupViews() {
        with(binding) {
            headerProfile.setNavigationOnClickListener {
                onBackPressed()
            }
            toolbar.optionalMenuOnClickListener = View.OnClickListener {
                ChatFavoriteClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            toolbar.endOptionMenuOnClickListener = View.OnClickListener {
                // If the toolbar has no end-option button, the click returns early and no menu is
                // shown.
                menuDialog.showOptionsMenu(binding.root, toolbar.btnEndOption ?: return@OnClickListener, supportFragmentManager)
            }
            toolbar.endMenuOnClickListener = View.OnClickListener {
                ClickDispatcher(1, this@ChatProfileSettingActivity).onClick(it)
            }
            rlNotification.setOnClickListener {
                SettingsClickDispatcher(1, this@ChatProfileSettingActivity).onClick(it)
            }
            ivAvatar.setOnClickListener {
                ProfileActionClickDispatcher(1, this@ChatProfileSettingActivity).onClick(it)
            }
            lnMute.setOnClickListener {
                ViewClickDispatcher(0, this@ChatProfileSettingActivity).onClick(it)
            }
            lnUnmute.setOnClickListener {
                ShareImageClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            lnProfileChat.setOnClickListener {
                // Passes the room as it is at click time, not the room that was present when
                // setupViews ran.
                ChatRoomActivity.start(this@ChatProfileSettingActivity, viewModel.room)
            }
            lnStrangerMute.setOnClickListener {
                QrShareClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            lnStrangerUnmute.setOnClickListener {
                SettingsClickListener(1, this@ChatProfileSettingActivity).onClick(it)
            }
            ImageUtils.setOnSingleClickListener(lnProfileVoice) {
                // A missing room gives an empty session id and a null member, and both are still
                // passed to the call action.
                val sessionId = viewModel.room?.sessionId ?: ""
                val member = viewModel.room?.userInfo
                // The voice call is wrapped in a StartCallAction with VOICE mode and handed to the
                // audio permission request together with the fragment manager.
                ImageUtils.requestAudioPermission(
                    this@ChatProfileSettingActivity,
                    supportFragmentManager,
                    StartCallAction(
                        activity = this@ChatProfileSettingActivity,
                        callMode = CallMode.VOICE,
                        member = member,
                        sessionId = sessionId
                    ),
                    true
                )
            }
            lnAddFriend.setOnClickListener {
                ProfileClickListener2(0, this@ChatProfileSettingActivity).onClick(it)
            }
            lnJoinGroup.setOnClickListener {
                // Joining is requested by writing the room's session id into groupIdSource; with
                // no room the value written is an empty string.
                viewModel.groupIdSource.value = viewModel.room?.sessionId.orEmpty()
            }
            incSharedContent.root.setOnClickListener {
                ShareClickListener2(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incCreateGroup.root.setOnClickListener {
                ChatProfileSettingClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incAlbums.root.setOnClickListener {
                ClickDispatcher(1, this@ChatProfileSettingActivity).onClick(it)
            }
            incNotes.root.setOnClickListener {
                // Opens the gallery screen on its NOTE tab, passing a cloned room under
                // "key_room". Nothing happens when the room is null.
                viewModel.room?.let { startActivity(putObjectExtra(Intent(this@ChatProfileSettingActivity, IxraLixActivity::class.java), "key_room", it.cloneRoom()).putExtra("key_page", GalleryTab.NOTE.name)) }
            }
            incBlock.root.setOnClickListener {
                ChatSettingsClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incHide.root.setOnClickListener {
                // This listener takes its arguments in the reverse order (activity first, then the
                // integer) compared with the other listeners.
                ChatSettingClickListener(this@ChatProfileSettingActivity, 0).onClick(it)
            }
            incMembers.root.setOnClickListener {
                ChatOptionClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incOthersSetting.root.setOnClickListener {
                SettingsActionListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incLeave.root.setOnClickListener {
                ProfileSettingClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incDelete.root.setOnClickListener {
                ChatClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
            incDecline.root.setOnClickListener {
                ShareClickListener(0, this@ChatProfileSettingActivity).onClick(it)
            }
        }
        // Any value emitted by the view model's viewEventSubject closes the screen. The
        // subscription is added to disposables.
        disposables.add(
            viewModel.viewEventSubject.subscribe {
                finish()
            }
        )
        disposables.add(
            EventBus.observe(EmptyEvent::class.java).subscribe {
                onBackPressed()
            }
        )
    }

    /**
     * Resets the base class's loaded flags, binds the shared sections, attaches the eight
     * observers and then renders once from the current room and user.
     */
    override fun observeData() {
        roomLoaded = false
        usersLoaded = false
        mediaLoaded = false

        // Show shared content sections based on room type
        setupSharedContent()

        // Each stream is observed with this activity as the lifecycle owner. LiveData therefore
        // delivers values only while the activity is started and removes the observer when it is
        // destroyed.
        viewModel.userActionResult.observe(this, FunctionObserver(ChatProfileSettingUserObserver(this)))
        viewModel.oaInfo.observe(this, FunctionObserver(ChatProfileSettingDataOaObserver(this)))
        viewModel.userMuteState.observe(this, FunctionObserver(ChatProfileSettingRoomTypeObserver(this)))
        viewModel.roomMuteState.observe(
            this,
            FunctionObserver(ChatProfileSettingRoomHandler(this))
        )
        viewModel.contactDetails.observe(
            this,
            FunctionObserver(ChatProfileSettingUserHandler(this))
        )
        viewModel.groupDetails.observe(
            this,
            FunctionObserver(ChatProfileSettingUserRoomHandler(this))
        )
        viewModel.groupInfo.observe(
            this,
            FunctionObserver(ChatProfileSettingStateHandler(this))
        )
        viewModel.contactInfo.observe(
            this,
            FunctionObserver(ProfileSettingResultHandler(this))
        )

        // Renders after the observers are registered. updateOfficialMenu and updateAvatarState
        // then override the visibility that refreshContent set.
        refreshContent()
        updateOfficialMenu()
        updateAvatarState()
    }

    override fun onViewBound() {
        // Runs only when the intent carries extras; the room is read from the "extra_room"
        // parcelable.
        intent?.extras?.also {
            viewModel.room = intent.getParcelableExtra<Room>("extra_room")
            it.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_chat_profile_setting)
        // Renders right after the content view is bound. onResume and observeData render again
        // later.
        refreshContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's own disposables when the activity is destroyed.
        viewModel.disposables.clear()
        viewModel.viewEventSubject.unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    override fun onResume() {
        super.onResume()
        // Re-renders each time the screen returns to the foreground, so changes made on other
        // screens show up.
        refreshContent()
    }

    /**
     * Applies a room change pushed by the base class. The popup is dismissed first so its entries
     * are not left showing for the old room state.
     */
    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(group, updateType)
        menuDialog.popupMenu?.dismiss()
        viewModel.room = group
        if (group.sessionType == SessionType.CHAT) {
            // Reloads by the id of the user already held, not by the room's partner; with no user
            // the lookup uses an empty id. A failed lookup keeps the old user.
            val userId = viewModel.user?.id ?: ""
            // Reload the user from the local store
            val foundUser = UserRepository.findUserById(userId)
            if (foundUser != null) {
                viewModel.user = foundUser
            }
            bindUserInfo()
            updateFriendState()
            updateAvatarState()
        } else {
            updateTitle()
            updateGroupInfo()
            // Groups rebind every section, because membership or permission changes decide which
            // rows setupSharedContent shows.
            setupSharedContent()
        }
    }

    override fun onRoomUserUpdate(user: User) {
        super.onRoomUserUpdate(user)
        // Only the user-dependent parts are redrawn; the avatar and group sections stay as they
        // are.
        viewModel.user = user
        bindUserInfo()
        updateFriendState()
    }

    override val room: Room? get() = viewModel.room

    /**
     * Builds a new map on each read. Each label comes from UiText2 using a tag resource, with a
     * default string resource as fallback.
     */
    override val updateLabels: Map<RoomUpdateType, String> get() = mapOf(
        RoomUpdateType.LEAVE to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
        RoomUpdateType.OWNER_DELETE_GROUP to UiText2.instance.getString(R.string.tag_group_action_03, R.string.def_group_action_03),
        RoomUpdateType.DECLINE to UiText2.instance.getString(R.string.tag_group_action_02, R.string.def_group_action_02)
    )

    /**
     * Redraws from the current room. For a chat, the id to reload comes from the official account
     * when isOfficial is set, otherwise from the partner. Example: an official room whose official
     * id is "A" reloads user "A" from the store. A null id skips all rendering. Groups only
     * refresh their info, and any other or missing session type does nothing.
     */
    fun refreshContent() {
        when (viewModel.room?.sessionType) {
            SessionType.CHAT -> {
                viewModel.room?.let { currentRoom ->
                    val userId = if (currentRoom.isOfficial) {
                        currentRoom.official?.id
                    } else {
                        currentRoom.userInfo?.id
                    }
                    if (userId != null) {
                        // Reload the user from the local store
                        val foundUser = UserRepository.findUserById(userId)
                        if (foundUser != null) {
                            viewModel.user = foundUser
                        }
                        bindUserInfo()
                        updateFriendState()
                        updateAvatarState()
                    }
                }
            }

            SessionType.GROUP -> {
                updateGroupInfo()
            }

            else -> {

            }
        }
    }

    /**
     * Fills the header from viewModel.user; it does nothing when there is no user. Both names
     * default to "" when they are null.
     */
    fun bindUserInfo() {
        with(binding) {
            viewModel.user?.let { user ->
                val originalName = user.displayName ?: ""
                val rename = user.rename ?: ""
                val isSameName = originalName == rename

                tvOfficialFriend.visibility = View.GONE
                tvName.visibility = View.VISIBLE
                tvProfileName.text = user.userDisplayName
                // The original name is shown only when the user was renamed
                tvName.text = if (rename.isEmpty() || isSameName) "" else originalName
                tvProfileStatus.text = user.statusMessage
                // The favourite icon follows user.isFavorite. updateFriendState may later clear it
                // with 0 for blocked, hidden or deleted users.
                val imageResource = if (user.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_add_favorite
                headerProfile.setOptionalMenuIcon(imageResource)
                // The block and hide rows show their undo label (006 or 008) when the flag is set,
                // and their action label (005 or 007) otherwise.
                incBlock.subtitle.text = if (user.isBlock) UiText2.instance.getString(R.string.tag_chat_profile_setting_006, R.string.def_chat_profile_setting_006) else UiText2.instance.getString(R.string.tag_chat_profile_setting_005, R.string.def_chat_profile_setting_005)
                incHide.subtitle.text =
                    if (user.isHide) UiText2.instance.getString(R.string.tag_chat_profile_setting_008, R.string.def_chat_profile_setting_008) else UiText2.instance.getString(R.string.tag_chat_profile_setting_007, R.string.def_chat_profile_setting_007)

                ImageUtils.loadImageWithPlaceholder(
                    ivAvatar,
                    user.avatars?.source ?: ""
                )

                val room = viewModel.room
                // For official rooms, the second name line is replaced by a follower label in
                // which "{count}" is substituted. Example: friendCount 12 gives "12", and missing
                // oaDetails gives DEFAULT_VALUE, that is "0".
                if (room != null && room.isOfficial) {
                    val follows = UiText2.instance.getString(R.string.tag_oa_profile_001, R.string.def_oa_profile_001)
                        .replace("{count}", (viewModel.user?.oaDetails?.friendCount ?: DEFAULT_VALUE).toString())
                    tvName.visibility = View.GONE
                    tvOfficialFriend.visibility = View.VISIBLE
                    tvOfficialFriend.text = follows
                }
            }
        }
    }

    /**
     * Chooses the chat layout from the room's mute flag and the user's relationship. Nothing
     * changes when the room is null or isMute is null. Friends get the info panel and strangers
     * get the bottom bar.
     */
    fun updateFriendState() {
        val user = viewModel.user
        val myRoom = viewModel.room
        if (myRoom != null) {
            val mute = myRoom.isMute
            if (mute != null) {
                if (user != null && user.isFriend) {
                    with(binding) {
                        rlNotification.visibility = if (myRoom.isOfficial) View.GONE else View.VISIBLE
                        rlInfo.visibility = View.VISIBLE
                        llBottom.visibility = View.GONE
                        // A blocked friend keeps the chat row but loses create group, hide and
                        // voice, and the favourite icon is cleared.
                        if (user.isBlock) {
                            lnProfileChat.visibility = View.VISIBLE
                            incCreateGroup.root.visibility = View.GONE
                            incHide.root.visibility = View.GONE
                            lnProfileVoice.visibility = View.GONE
                            headerProfile.setOptionalMenuIcon(0)
                            updateNotificationIcons(myRoom.isMute ?: false)
                        } else if (user.isHide) {
                            headerProfile.setOptionalMenuIcon(0)
                            updateNotificationIcons(myRoom.isMute ?: false)
                        } else {
                            // Official rooms and chats with oneself hide create group and voice
                            // calls. Albums and notes are hidden only for official rooms.
                            val isSelf = myRoom.isOfficial || isSelfChat()
                            rlPending.visibility = View.GONE
                            lnProfileChat.visibility = View.VISIBLE
                            incCreateGroup.root.visibility = if (isSelf) View.GONE else View.VISIBLE
                            incHide.root.visibility = View.VISIBLE
                            incAlbums.root.visibility = if (myRoom.isOfficial) View.GONE else View.VISIBLE
                            incNotes.root.visibility = if (myRoom.isOfficial) View.GONE else View.VISIBLE
                            lnProfileVoice.visibility = if (isSelf) View.GONE else View.VISIBLE
                            updateNotificationIcons(myRoom.isMute ?: false)
                        }
                    }
                } else {
                    with(binding) {
                        rlInfo.visibility = View.GONE
                        llBottom.visibility = View.VISIBLE

                        // isDeletedAccount compares with true, so a null value counts as not
                        // deleted. A blocked and deleted user and an unblocked deleted user both
                        // end in showDeletedState.
                        if (user != null && user.isBlock) {
                            if (user.isDeletedAccount == true) {
                                showDeletedState(myRoom)
                            } else {
                                rlNotification.visibility = View.GONE
                                lnAddFriend.visibility = View.VISIBLE
                                lnStrangerMute.visibility = View.VISIBLE
                                lnStrangerUnmute.visibility = View.GONE
                                lnStrangerInfo.visibility = View.GONE
                                incCreateGroup.root.visibility = View.GONE
                                incHide.root.visibility = View.GONE
                                lnProfileVoice.visibility = View.GONE
                                updateBlockButtons(myRoom.isMute ?: false)
                            }
                        } else if (user != null && user.isDeletedAccount == true) {
                            showDeletedState(myRoom)
                        } else {
                            // A plain stranger sees add friend and the mute pair, and has no
                            // group, hide or voice actions.
                            rlNotification.visibility = View.GONE
                            lnAddFriend.visibility = View.VISIBLE
                            lnStrangerInfo.visibility = View.GONE
                            incCreateGroup.root.visibility = View.GONE
                            incHide.root.visibility = View.GONE
                            lnProfileVoice.visibility = View.GONE
                            updateBlockButtons(myRoom.isMute ?: false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Layout for a deleted account: every action row, including add friend, is hidden and the
     * favourite icon is cleared. Only the stranger mute pair remains, and it follows the room's
     * mute flag.
     */
    fun showDeletedState(myRoom: Room) {
        with(binding) {
            rlNotification.visibility = View.GONE
            lnAddFriend.visibility = View.GONE
            incCreateGroup.root.visibility = View.GONE
            incHide.root.visibility = View.GONE
            lnProfileVoice.visibility = View.GONE
            headerProfile.setOptionalMenuIcon(0)
            updateBlockButtons(myRoom.isMute ?: false)
        }
    }

    /**
     * Keeps exactly one of the two stranger rows visible. A muted room shows the unmute row, and
     * an unmuted room shows the mute row.
     */
    fun updateBlockButtons(isMuted: Boolean) {
        if (isMuted) {
            binding.lnStrangerMute.visibility = View.GONE
            binding.lnStrangerUnmute.visibility = View.VISIBLE
        } else {
            binding.lnStrangerMute.visibility = View.VISIBLE
            binding.lnStrangerUnmute.visibility = View.GONE
        }
    }

    /**
     * With a room present, the end menu is always shown with the gallery icon. Official rooms also
     * show send-message and hide the notification row, which overrides updateFriendState.
     */
    fun updateOfficialMenu() {
        val chatRoom = viewModel.room
        if (chatRoom != null) {
            binding.headerProfile.setHideEndMenu(false)
            binding.headerProfile.setEndMenuIcon(R.drawable.gallery_icon)
            if (chatRoom.isOfficial) {
                binding.llSendMsg.visibility = View.VISIBLE
                binding.rlNotification.visibility = View.GONE
            } else {
                binding.llSendMsg.visibility = View.GONE
            }
        }
    }

    fun updateTitle() = with(binding) {
        // A group that has a deletion time, or that has permission NONE, shows the fixed label
        // 026. Any other room shows its group name, or "" when the name is null.
        tvProfileName.text = if (viewModel.room?.groupDeletedTime != null || (viewModel.room?.sessionType == SessionType.GROUP && viewModel.room?.groupPermission == GroupPermission.NONE)) {
            UiText2.instance.getString(R.string.tag_chat_profile_setting_026, R.string.def_chat_profile_setting_026)
        } else {
            viewModel.room?.groupName ?: ""
        }
    }

    // A chat with oneself: the room's partner is the signed-in user.
    fun isSelfChat(): Boolean = viewModel.room?.userInfo?.id == userPreference.getCurrentUserId()

    /**
     * A chat with oneself hides the notification row and shows a fixed avatar image in place of
     * the loaded one. It runs after bindUserInfo so the fixed image wins.
     */
    fun updateAvatarState() {
        if (isSelfChat()) {
            binding.rlNotification.visibility = View.GONE
            binding.ivAvatar.setImageResource(2131231423)
        }
    }

    /**
     * Group header refresh. The mute icons and the avatar change only when isMute is known, while
     * the favourite icon and the status message are applied whenever a room exists.
     */
    fun updateGroupInfo() {
        val room = viewModel.room
        if (room != null) {
            val mute = room.isMute
            if (mute != null) {
                binding.rlNotification.visibility = View.GONE
                binding.rlInfo.visibility = View.VISIBLE
                updateNotificationIcons(mute)
                val currentRoom = viewModel.room
                // The real avatar is loaded only for a non-deleted room that is either not a group
                // or has a permission other than NONE. Every other case gets a fixed placeholder
                // image.
                if (currentRoom?.groupDeletedTime == null &&
                    (currentRoom?.sessionType != SessionType.GROUP || currentRoom.groupPermission != GroupPermission.NONE)
                ) {
                    ImageUtils.loadGroupAvatar(binding.ivAvatar, room.groupAvatar?.medium ?: "")
                } else {
                    binding.ivAvatar.setImageResource(2131231422)
                }
            }
            // Skipped for pending or deleted groups, because setupSharedContent cleared
            // isMenuIconUpdatable for them.
            if (isMenuIconUpdatable) {
                val isFavorite = room.isFavorite ?: false
                val imageResource = if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_add_favorite
                binding.headerProfile.setOptionalMenuIcon(imageResource)
            }
            binding.tvProfileStatus.text = room.groupStatusMessage
        }
    }

    /**
     * Acts only for members whose group permission is neither NONE nor PENDING, or for private
     * chats. The two rows receive opposite flags, so they switch as a pair.
     */
    fun updateNotificationIcons(isMuted: Boolean) {
        val room = viewModel.room
        if (room != null && ((room.groupPermission != GroupPermission.NONE && room.groupPermission != GroupPermission.PENDING) || room.isPrivateChat)) {
            binding.lnMute.visibility = ImageUtils.mapVisibility(!isMuted)
            binding.lnUnmute.visibility = ImageUtils.mapVisibility(isMuted)
        }
    }

    /**
     * Shows the albums row and binds its icon, its size taken from dimension resources, and its
     * label.
     */
    fun setupAlbumsSection() {
        binding.incAlbums.root.visibility = View.VISIBLE
        ViewHelper.bindNotice(
            this@ChatProfileSettingActivity,
            binding.incAlbums,
            R.drawable.arrow_left,
            ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_width),
            ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_height),
            textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_027, R.string.def_chat_profile_setting_027)
        )
    }

    /**
     * Same binding as the albums row, using the note icon and label 028.
     */
    fun setupNotesSection() {
        binding.incNotes.root.visibility = View.VISIBLE
        ViewHelper.bindNotice(
            this@ChatProfileSettingActivity,
            binding.incNotes,
            R.drawable.ic_file_noted,
            ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_width),
            ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_height),
            textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_028, R.string.def_chat_profile_setting_028)
        )
    }

    /**
     * Binds the section rows for the current session type. The shared-content row is bound for
     * every type, and chats and groups then show or hide their own rows; a null room binds only
     * the shared-content row.
     */
    fun setupSharedContent() {
        ViewHelper.bindNotice(
            this@ChatProfileSettingActivity,
            binding.incSharedContent,
            R.drawable.ic_shared_content,
            ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_width),
            ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_height),
            textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_003, R.string.def_chat_profile_setting_003)
        )
        val room = viewModel.room
        when (room?.sessionType) {
            SessionType.CHAT -> {
                // Voice calls are offered only to a real partner. Official rooms and chats with
                // oneself hide them.
                val isSelfOrOfficial = viewModel.room?.isOfficial == true || isSelfChat()
                binding.incMembers.root.visibility = View.GONE
                binding.incOthersSetting.root.visibility = View.GONE
                binding.incLeave.root.visibility = View.GONE
                binding.incDelete.root.visibility = View.GONE
                // Create group is hidden here but still bound below; updateFriendState can make it
                // visible again for a friend who is neither blocked nor hidden.
                binding.incCreateGroup.root.visibility = View.GONE
                binding.lnProfileVoice.visibility = if (isSelfOrOfficial) View.GONE else View.VISIBLE
                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incCreateGroup,
                    2131231164,
                    ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_width),
                    ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_edit_name_height),
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_004, R.string.def_chat_profile_setting_004)
                )
                setupAlbumsSection()
                setupNotesSection()
                // Block and hide rows get no icon (resource and size 0), left-aligned red text and
                // an empty notice.
                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incBlock,
                    0,
                    0,
                    0,
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_005, R.string.def_chat_profile_setting_005),
                    isTextCenter = false,
                    notice = "",
                    isRed = true
                )
                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incHide,
                    0,
                    0,
                    0,
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_007, R.string.def_chat_profile_setting_007),
                    isTextCenter = false,
                    notice = "",
                    isRed = true
                )
            }
            SessionType.GROUP -> {
                binding.lnProfileChat.visibility = View.VISIBLE
                updateTitle()
                binding.incMembers.root.visibility = View.VISIBLE
                binding.incMembers.root.isEnabled = true
                // The members row shows the member count as its notice, centred.
                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incMembers,
                    R.drawable.ic_group_membe,
                    ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_group_settings_member_width),
                    ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_group_settings_member_height),
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_021, R.string.def_chat_profile_setting_021),
                    isTextCenter = true,
                    notice = viewModel.room?.memberCount.toString()
                )
                setupAlbumsSection()
                setupNotesSection()

                binding.incOthersSetting.root.visibility = View.VISIBLE
                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incOthersSetting,
                    R.drawable.ic_signout_menu,
                    ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_settings_tab_sign_out_menu_width),
                    ViewHelper.dimenToPixels(this@ChatProfileSettingActivity, R.dimen.iv_settings_tab_sign_out_menu_height),
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_022, R.string.def_chat_profile_setting_022)
                )

                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incLeave,
                    0,
                    0,
                    0,
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_023, R.string.def_chat_profile_setting_023),
                    isTextCenter = false,
                    notice = "",
                    isRed = true
                )

                binding.incLeave.root.visibility = View.VISIBLE

                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incDelete,
                    0,
                    0,
                    0,
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_024, R.string.def_chat_profile_setting_024),
                    isTextCenter = false,
                    notice = "",
                    isRed = true
                )
                // Delete is shown only to the group owner; the pending and deleted branches below
                // hide it again.
                binding.incDelete.root.visibility = if (viewModel.isGroupOwner()) View.VISIBLE else View.GONE

                ViewHelper.bindNotice(
                    this@ChatProfileSettingActivity,
                    binding.incDecline,
                    0,
                    0,
                    0,
                    textEn = UiText2.instance.getString(R.string.tag_chat_profile_setting_025, R.string.def_chat_profile_setting_025),
                    isTextCenter = false,
                    notice = "",
                    isRed = true
                )
                // Everything above runs even without a room. With a null room the method stops
                // here.
                val chatRoom = viewModel.room ?: return

                binding.headerProfile.setEndMenuIcon(R.drawable.gallery_icon)
                binding.tvName.visibility = View.GONE
                binding.lnProfileVoice.visibility = View.GONE
                binding.lnProfileAction.visibility = View.GONE
                // Resets the chat-only rows and the optional rows to hidden, so each branch below
                // only has to turn on what its state needs.
                binding.incCreateGroup.root.visibility = View.GONE
                binding.incBlock.root.visibility = View.GONE
                binding.incHide.root.visibility = View.GONE
                binding.lnJoinGroup.visibility = View.GONE
                binding.incAlbums.root.visibility = View.GONE
                binding.incNotes.root.visibility = View.GONE
                binding.incDecline.root.visibility = View.GONE
                isMenuIconUpdatable = true

                val isGroupPending = chatRoom.sessionType == SessionType.GROUP && chatRoom.groupPermission == GroupPermission.PENDING
                val isGroupDeleted = chatRoom.sessionType == SessionType.GROUP && chatRoom.groupPermission == GroupPermission.NONE
                // Pending is checked first, then deleted, then active. Example: a room with
                // PENDING permission and isMeMember set is shown as pending. A room that matches
                // none of the three keeps the hidden defaults above.
                val isGroupActive = chatRoom.sessionType == SessionType.GROUP && chatRoom.isMeMember

                if (isGroupPending) {
                    // Clears the favourite icon and turns off isMenuIconUpdatable so
                    // updateGroupInfo does not restore it. The join button is active, the members
                    // row is shown without its title and is disabled, and only decline is offered.
                    binding.headerProfile.setOptionalMenuIcon(0)
                    binding.lnProfileChat.visibility = View.GONE
                    binding.lnMute.visibility = View.GONE
                    binding.lnJoinGroup.visibility = View.VISIBLE
                    binding.viewJoinBackground.background =
                        ContextCompat.getDrawable(this@ChatProfileSettingActivity, R.drawable.ripple_profile_button)
                    binding.ivJoin.alpha = 1.0f
                    binding.lnJoinGroup.isEnabled = true
                    binding.incSharedContent.root.visibility = View.VISIBLE
                    binding.incMembers.root.visibility = View.VISIBLE
                    binding.incMembers.title.visibility = View.GONE
                    binding.incMembers.root.isEnabled = false
                    binding.incDecline.root.visibility = View.VISIBLE
                    binding.incOthersSetting.root.visibility = View.GONE
                    binding.incDelete.root.visibility = View.GONE
                    binding.incLeave.root.visibility = View.GONE
                    isMenuIconUpdatable = false
                } else if (isGroupDeleted) {
                    // Deleted groups show the join row dimmed to half opacity and disabled, with
                    // members, leave, delete and decline all hidden.
                    binding.headerProfile.setOptionalMenuIcon(0)
                    binding.lnProfileChat.visibility = View.GONE
                    binding.lnMute.visibility = View.GONE
                    binding.incSharedContent.root.visibility = View.VISIBLE
                    binding.lnJoinGroup.visibility = View.VISIBLE
                    binding.viewJoinBackground.background =
                        ContextCompat.getDrawable(this@ChatProfileSettingActivity, R.drawable.ripple_profile_enable_button)
                    // A mild transparency when inactive
                    binding.ivJoin.alpha = 0.5f
                    binding.lnJoinGroup.isEnabled = false
                    binding.incMembers.root.visibility = View.GONE
                    binding.incOthersSetting.root.visibility = View.GONE
                    binding.incDecline.root.visibility = View.GONE
                    binding.incDelete.root.visibility = View.GONE
                    binding.incLeave.root.visibility = View.GONE
                    isMenuIconUpdatable = false
                } else if (isGroupActive) {
                    // Active members get back the albums and notes rows that the reset above hid;
                    // leave stays visible and delete keeps the owner rule.
                    binding.incNotes.root.visibility = View.VISIBLE
                    binding.incAlbums.root.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }
}
