/*
 * Shows another user's profile: name, status, avatar, and the friend, block and mute actions that
 * fit that user's state. onViewBound reads the intent extras into the view model. It either posts
 * a user id to userIdLiveData for loading, or parses a JSON user and renders it at once. onCreate
 * attaches handler objects to the view model's live data, and bindUser stores a user and room and
 * reruns renderUser and updateButtonVisibility. Clicks and the popup menu forward to view model
 * methods, while event bus events close the screen or go to the view model.
 */
package gochat.thai.app.presentation.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.iterator
import callmodel.CallMode
import com.snocko.goochat.R
import app.databinding.ProfileBindingBase
import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.dialog.ReportMenuDialog
import app.event.EmptyEvent
import app.event.EventBus
import app.event.ShareMessagesEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.call.StartCallAction
import gochat.thai.app.presentation.home.HomeActivity
import io.reactivex.disposables.Disposable
import app.storage.UiText2
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.actions.UserProfileViewModel
import unnamed.DialogLauncher
import app.callback.ImageUtils
import app.callback.showInfoDialog
import app.profile.actions.*

class UserProfileActivity : ProgressActivity<ProfileBindingBase>() {
    /** The profile handlers' calls for the shared progress dialog. */
    override fun showProgress() = ProgressActivity.showProgress(this)

    override fun hideProgress() = ProgressActivity.hideProgress(this)

    // Replaced by a new PopupMenu on every showMenu call, so items and titles always match the
    // user as it is at that moment.
    private var popupMenu: PopupMenu? = null

    // Resolved lazily through Koin on first access, so the same view model instance serves the
    // intent parsing, the click listeners and the observers.
    val viewModel: UserProfileViewModel by viewModel()

    // Registered as a field initializer, so registration happens during construction, before the
    // activity is started, as the Activity Result API requires.
    @JvmField val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    @Suppress("DEPRECATION")
    override fun onViewBound() {
        // The id extra wins: when it is non-empty only the id is posted, and the screen waits for
        // loaded data before rendering. When it is missing or empty the user comes from the JSON
        // extra. If that is absent too, the user is null and updateButtonVisibility hides every
        // menu and clears the title.
        intent?.apply {
            val id = getStringExtra("extra_user_id")
            getBooleanExtra("extra_is_from_group_chat", false)
            val isFromNoti = getBooleanExtra("extra_is_from_noti", false)
            // Read later by the EmptyEvent subscriber in setupViews to choose between going home
            // and finishing.
            viewModel.isFromNoti = isFromNoti
            viewModel.userId = id
            if (id.isNullOrEmpty()) {
                val userJson = getStringExtra("extra_user_friend")
                viewModel.user = if (!userJson.isNullOrEmpty()) {
                    // Parses the JSON that Navigator.start stores under the same key, with the
                    // Gson instance from ImageUtils.
                    ImageUtils.getGson().fromJson(userJson, User::class.java)
                } else {
                    null
                }
                // The id is posted only when the parsed user carries one; postValue delivers it to
                // observers on the main thread afterwards, not synchronously.
                viewModel.user?.id?.let {
                    viewModel.userIdLiveData.postValue(it)
                }
                // Renders right away from the intent data, so a user passed as JSON appears
                // without waiting for any load.
                renderUser()
                updateButtonVisibility()
            } else {
                viewModel.userIdLiveData.postValue(id)
            }
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.optionalMenuOnClickListener = View.OnClickListener {
            viewModel.toggleFavorite()
        }
        binding.toolbar.endOptionMenuOnClickListener = View.OnClickListener {
            viewModel.editNickname(this)
        }
        binding.toolbar.endMenuOnClickListener = View.OnClickListener {
            // When the toolbar has no end option view, the click is dropped by returning from the
            // listener.
            showMenu(binding.toolbar.btnEndOption ?: return@OnClickListener)
        }
        binding.ivAvatar.setOnClickListener {
            viewModel.openAvatar(this)
        }
        binding.lnProfileChat.setOnClickListener {
            viewModel.openChat(this)
        }
        binding.lnProfileMute.setOnClickListener {
            viewModel.muteRoom()
        }
        binding.lnProfileUnmute.setOnClickListener {
            viewModel.unmuteRoom()
        }
        binding.lnProfileAdd.setOnClickListener {
            viewModel.addFriend()
        }
        binding.lnProfileBlock.setOnClickListener {
            viewModel.blockUser()
        }
        binding.lnProfileUnblock.setOnClickListener {
            viewModel.unblockUser()
        }
        binding.returnFriendButton.setOnClickListener {
            viewModel.addFriend()
        }
        binding.lnProfileDelete.setOnClickListener {
            showRemoveFriendDialog()
        }
        // Debounced, so quick repeated taps do not start several calls. A call needs a room;
        // without one a general dialog is shown instead.
        ImageUtils.setOnClickDebounced(binding.lnProfileVoice) {
            if (viewModel.hasRoom()) {
                // A room with no session id passes an empty string rather than null to
                // StartCallAction.
                val sessionId = viewModel.room?.sessionId.orEmpty()
                val member = viewModel.room?.userInfo
                // The StartCallAction carries the voice mode, the room's member and the session
                // id, and is handed over together with the permission request.
                ImageUtils.requestAudioPermission(
                    this,
                    supportFragmentManager,
                    StartCallAction(this, CallMode.VOICE, member, sessionId),
                    true
                )
            } else {
                DialogLauncher.show(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    supportFragmentManager,
                    null
                )
            }
        }
        // This subscription belongs to the activity and is disposed in onDestroy; the share
        // subscription below is added to the view model's compositeDisposable instead.
        // onDestroy takes it out again (which disposes it), so a recreated screen keeps no old one.
        val observable = EventBus.observe(EmptyEvent::class.java)
            .subscribe {
                // Opened from a notification: return to home instead of just closing
                if (viewModel.isFromNoti) {
                    HomeActivity.Navigator.start(this)
                } else {
                    finish()
                }
            }
        // Kept in a field so onDestroy can dispose it.
        disposable = observable
    }

    var disposable: Disposable? = null

    private var shareDisposable: Disposable? = null

    override fun getToolbarMode(): NavigationType {
        // BACK makes the toolbar show a back navigation button, whose click finishes the activity
        // (see setupViews).
        return NavigationType.BACK
    }

    override fun observeData() {
        // Makes the toolbar's end menu visible, the button that opens showMenu.
        binding.toolbar.setHideEndMenu(false)
        val subscription = EventBus.observe(ShareMessagesEvent::class.java)
            .subscribe { viewModel.onShareMessagesEvent(it) }
        viewModel.compositeDisposable.add(subscription)
        // Also kept here so onDestroy can remove exactly this subscription from the shared
        // composite.
        shareDisposable = subscription
    }

    override fun onBackPressed() {
        // When this activity is the only one in its task, such as when it is opened straight from
        // a notification, home is started first. Back then lands in the app instead of leaving it.
        if (isTaskRoot) {
            HomeActivity.Navigator.start(this)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before bindContentView so the base activity is set up before the
        // layout is bound.
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_user_profile)
        // Every observer uses this activity as its LifecycleOwner, so deliveries stop while the
        // screen is stopped and end when it is destroyed.
        viewModel.roomById.observe(this, RoomMembershipCheckAction(this))
        viewModel.roomQueryResult.observe(this, RoomMembershipRefreshAction(this))
        viewModel.statusResult.observe(this, UserLoadHandler(this))
        viewModel.addContactResult.observe(this, UserDataHandler(this))
        viewModel.removeContactResult.observe(this, UserRoomLoadHandler(this))
        // These handlers are passed as references to their invoke methods, not as the objects
        // themselves.
        viewModel.contactUsersResult.observe(this, ProfileFinishHandler(this)::invoke)
        viewModel.roomResult.observe(this, RoomInfoHandler(this))
        viewModel.contactsResult.observe(this, ProfileStateHandler(this)::invoke)
        viewModel.roomsResult.observe(this, ::onMessagesShared)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus subscription from setupViews lives only as long as this activity.
        disposable?.dispose()
        shareDisposable?.let { viewModel.compositeDisposable.remove(it) }
    }

    override fun isAvatarSettingActivity(): Boolean {
        return true
    }

    private fun getUiText() = UiText2.getInstance()

    // Does nothing when no user is loaded. The {display_name} placeholder is replaced with
    // userDisplayName; for a user shown as "Ann" the message carries "Ann" at that spot.
    fun showRemoveFriendDialog() {
        viewModel.user?.also { user ->
            val msg = getUiText()
                .getString(R.string.tag_contacts_friend_dialog_003, R.string.def_contacts_friend_dialog_003)
                .replace("{display_name}", user.userDisplayName)
            val builder = ConfirmDialog.Builder(this)
            builder.message = msg
            builder.confirmText =
                getUiText().getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011)
            // Marks the dialog as destructive, since confirming removes the friend.
            builder.destructive = true
            // The onShow callback is a UserIdPublisher bound to this activity.
            builder.onShow = UserIdPublisher(this)
            ConfirmDialog(builder).show()
        }
    }

    private fun onMessagesShared(messages: List<*>) {
    }

    fun bindUser(user: User?, room: Room?) {
        // Null arguments keep the current values, so an update with only a user leaves the stored
        // room, and its mute state, in place.
        if (user != null) {
            viewModel.user = user
        }
        if (room != null) {
            viewModel.room = room
        }
        // Both render steps rerun, so the text and the buttons reflect the new data together.
        renderUser()
        updateButtonVisibility()
    }

    fun renderUser() {
        // With no user nothing is drawn here; updateButtonVisibility handles that case by hiding
        // the controls.
        val user = viewModel.user
        if (user != null) {
            val displayName = user.displayName ?: ""
            val rename = user.rename ?: ""
            // A missing displayName or rename counts as empty, so two nulls count as the same
            // name.
            val isSameName = displayName == rename
            binding.tvName.visibility = View.VISIBLE
            binding.toolbar.setTitle(user.userDisplayName)
            binding.tvName.text = user.userDisplayName
            val statusMessage = user.userStatusMessage
            binding.tvStatus.visibility = if (statusMessage.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvStatus.text = statusMessage
            // A null isDeletedAccount is passed as false. A user without avatars gets an empty
            // URL.
            val avatarUrl = user.avatars?.getAvatarMedium(user.isDeletedAccount ?: false) ?: ""
            ImageUtils.loadImage(binding.ivAvatar, avatarUrl)
            // Favorite / not favorite icons
            binding.toolbar.setOptionalMenuIcon(if (user.isFavorite) 2131231034 else 2131231039)
            binding.toolbar.setEndMenuIcon(2131231446)
            if (user.isBlock) {
                binding.toolbar.setOptionalMenuIcon(0)
            }
            // Show the original name under the title only when the user was renamed
            binding.toolbar.setSubTitle(if (rename.isNotEmpty() && !isSameName) displayName else "")
            // For a deleted account, an info dialog is shown that finishes the screen when
            // dismissed, and both toolbar icons are cleared so no favorite or menu action stays
            // reachable.
            if (user.isDeletedAccount == true) {
                val message = getUiText().getString(R.string.tag_user_profile_011, R.string.def_user_profile_011)
                ImageUtils.showInfoDialog(supportFragmentManager, message, false) {
                    finish()
                }
                binding.toolbar.setOptionalMenuIcon(0)
                binding.toolbar.setEndMenuIcon(0)
            }
        }
    }

    fun updateButtonVisibility() {
        // There are four cases: blocked friend, hidden friend, ordinary friend and non-friend,
        // plus a null user, which hides everything.
        val user = viewModel.user
        if (user != null) {
            if (user.isFriend) {
                // Remove is shown only when isDeletedAccount is exactly false; a null flag hides
                // it as well.
                binding.lnProfileDelete.visibility = ImageUtils.visibilityOf(user.isDeletedAccount == false)
                // A blocked friend gets the non-friend menu with unblock and the return-friend
                // button, and the favorite icon is cleared.
                if (user.isBlock) {
                    binding.lnFriendMenu.visibility = View.GONE
                    binding.lnNonFriendMenu.visibility = View.VISIBLE
                    binding.lnProfileUnblock.visibility = View.VISIBLE
                    binding.returnFriendButton.visibility = View.VISIBLE
                    binding.lnProfileAdd.visibility = View.GONE
                    binding.lnProfileBlock.visibility = View.GONE
                    binding.toolbar.setOptionalMenuIcon(0)
                } else if (user.isHide) {
                    binding.toolbar.setOptionalMenuIcon(0)
                    binding.lnProfileMute.visibility = ImageUtils.visibilityOf(viewModel.room?.isMute == false)
                    binding.lnProfileUnmute.visibility = ImageUtils.visibilityOf(viewModel.room?.isMute == true)
                } else {
                    binding.lnProfileChat.visibility = View.VISIBLE
                    binding.lnFriendMenu.visibility = View.VISIBLE
                    binding.lnNonFriendMenu.visibility = View.GONE
                    // Without a room neither comparison is true, so both mute and unmute are
                    // hidden. Otherwise exactly one of them shows.
                    binding.lnProfileMute.visibility = ImageUtils.visibilityOf(viewModel.room?.isMute == false)
                    binding.lnProfileUnmute.visibility = ImageUtils.visibilityOf(viewModel.room?.isMute == true)
                }
            } else {
                binding.lnFriendMenu.visibility = View.GONE
                binding.lnProfileDelete.visibility = View.GONE
                binding.lnNonFriendMenu.visibility = View.VISIBLE
                binding.lnProfileAdd.visibility = View.VISIBLE
                // Block and unblock are mutually exclusive, chosen by isBlock.
                binding.lnProfileBlock.visibility = ImageUtils.visibilityOf(!user.isBlock)
                binding.lnProfileUnblock.visibility = ImageUtils.visibilityOf(user.isBlock)
                binding.returnFriendButton.visibility = View.GONE
                binding.toolbar.setOptionalMenuIcon(0)
            }
        } else {
            // With no user every action, both toolbar icons and the title are cleared.
            binding.lnFriendMenu.visibility = View.GONE
            binding.lnProfileDelete.visibility = View.GONE
            binding.lnNonFriendMenu.visibility = View.GONE
            binding.lnProfileAdd.visibility = View.GONE
            binding.lnProfileBlock.visibility = View.GONE
            binding.lnProfileUnblock.visibility = View.GONE
            binding.returnFriendButton.visibility = View.GONE
            binding.toolbar.setOptionalMenuIcon(0)
            binding.toolbar.setEndMenuIcon(0)
            binding.toolbar.setTitle("")
        }
    }

    @SuppressLint("RestrictedApi")
    fun showMenu(frameLayout: FrameLayout) {
        // Anchored to the toolbar's end option view that setupViews passes in.
        popupMenu = PopupMenu(this@UserProfileActivity, frameLayout)
        popupMenu?.menuInflater?.inflate(R.menu.options_menu, popupMenu?.menu)
        // Every inflated item starts hidden; only the items chosen below are shown, so any other
        // entry in options_menu stays hidden.
        popupMenu?.menu?.let { menu ->
            for (item in menu) {
                item.isVisible = false
            }
        }
        // Report and share are shown for every user, including a null one.
        popupMenu?.menu?.findItem(R.id.app_bar_report)?.isVisible = true
        popupMenu?.menu?.findItem(R.id.app_bar_report)?.title =
            UiText2.getInstance().getString(R.string.tag_general_dialog_037, R.string.def_general_dialog_037)
        popupMenu?.menu?.findItem(R.id.app_bar_share)?.isVisible = true
        popupMenu?.menu?.findItem(R.id.app_bar_share)?.title =
            UiText2.getInstance().getString(R.string.tag_general_012, R.string.def_general_012)
        // Delete appears only for a friend.
        if (viewModel.user?.isFriend == true) {
            popupMenu?.menu?.findItem(R.id.app_bar_delete)?.apply {
                isVisible = true
                val text = UiText2.getInstance()
                    .getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011)
                val spannable = SpannableString(text)
                // The span covers the whole title, from 0 to its length, so the entire label is
                // drawn red.
                spannable.setSpan(ForegroundColorSpan(Color.RED), 0, spannable.length, 0)
                title = spannable
            }
        }
        // Block and unblock test isBlock against false and true separately, so for a null user
        // neither is shown.
        if (viewModel.user?.isBlock == false) {
            popupMenu?.menu?.findItem(R.id.app_bar_block)?.apply {
                isVisible = true
                val text = UiText2.getInstance()
                    .getString(R.string.tag_general_dialog_010, R.string.def_general_dialog_010)
                val spannable = SpannableString(text)
                spannable.setSpan(ForegroundColorSpan(Color.RED), 0, spannable.length, 0)
                title = spannable
            }
        }
        if (viewModel.user?.isBlock == true) {
            popupMenu?.menu?.findItem(R.id.app_bar_un_block)?.apply {
                isVisible = true
                val text = UiText2.getInstance()
                    .getString(R.string.tag_general_dialog_016, R.string.def_general_dialog_016)
                val spannable = SpannableString(text)
                spannable.setSpan(ForegroundColorSpan(Color.RED), 0, spannable.length, 0)
                title = spannable
            }
        }

        // Returns true for the five ids handled here; any other id returns false, so the click is
        // left unhandled.
        popupMenu?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.app_bar_report -> {
                    // Reporting goes through a ReportMenuDialog shown under the tag
                    // "ReportMenuDialog".
                    ReportMenuDialog().show(supportFragmentManager, "ReportMenuDialog")
                    true
                }

                R.id.app_bar_delete -> {
                    showRemoveFriendDialog()
                    true
                }

                R.id.app_bar_share -> {
                    viewModel.shareContact()
                    true
                }

                R.id.app_bar_block -> {
                    viewModel.blockUser()
                    true
                }

                R.id.app_bar_un_block -> {
                    viewModel.unblockUser()
                    true
                }

                else -> {
                    false
                }
            }
        }
        // Forcing icons goes through a library-restricted API, which is why the method carries the
        // RestrictedApi suppression.
        popupMenu?.setForceShowIcon(true)
        popupMenu?.show()
    }

    /**
     * The profile's primary button, the chat button (ln_profile_chat, first of the friend menu):
     * opens the chat room with the shown user, as its click in setupViews does.
     */
    fun onPrimaryButtonClick() {
        viewModel.openChat(this)
    }

    /** The same start under the name other callers use. */
    object Launcher {
        @JvmStatic
        fun start(context: Context, user: User, isFromGroupChat: Boolean) = Navigator.start(context, user, isFromGroupChat)
    }

    // The companion is named Navigator, so Java callers and Kotlin code both reach start as
    // UserProfileActivity.Navigator.start.
    companion object Navigator {
        const val DEFAULT_ID = 0

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun start(context: Context, user: User, isFromGroupChat: Boolean) {
            val intent = Intent(context, UserProfileActivity::class.java)
            ImageUtils.putJsonExtra(intent, "extra_user_friend", user)
            intent.putExtra("extra_is_from_group_chat", isFromGroupChat)
            context.startActivity(intent)
        }
    }
}
