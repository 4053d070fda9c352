/*
 * Shows a group's profile as a pager with an info tab, plus a members tab when the current user is
 * a member. A toolbar changes its icons and button text to match the selected tab, the user's
 * group permission and the favorite state. The room comes from a parcelable intent extra, or is
 * loaded from a QR code extra, and is kept in the view model with the adapters and flags. LiveData
 * observers hand each result to a separate handler class. observeData rebuilds the title, pager
 * and tabs and then loads members, and room updates are passed on to every attached fragment that
 * implements IChatRoomUpdate.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import com.snocko.goochat.R

import model.GroupPermission
import enums.ProfileTab
import model.RoomUpdateType

import app.call.ui.SwitchClickListener

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.base.IChatRoomUpdate
import gochat.thai.app.presentation.home.HomeActivity

import app.clicks.ToolbarClickListener

import app.databinding.TabPagerBinding

import androidx.core.content.IntentCompat

import app.groupprofile.ChatRoomToggleHandler
import app.groupprofile.ErrorHandler
import app.groupprofile.ErrorResultHandler
import app.groupprofile.FavoriteOrForgotClickListener
import app.groupprofile.GroupOrPinClickListener
import app.groupprofile.GroupProfilePagerAdapter
import app.groupprofile.GroupProfileViewModel
import app.groupprofile.NameUpdateHandler
import app.groupprofile.ProfileOrDownloadClickListener
import app.groupprofile.ProfileTabListener
import app.groupprofile.ProgressToggleHandler
import app.groupprofile.RefreshHandler
import app.groupprofile.RoomLoadedHandler
import app.groupprofile.ShowDialogHandler

import app.room.invite.RoomInviteMenu

import app.storage.UiText2

import app.model.cloneRoom

import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupProfileActivity : BaseChatRoomActivity<TabPagerBinding>() {
    companion object Navigator {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * The room is cloned before it goes into the extras, and no QR code extra is set, so
         * handleIntent takes the room directly and never starts a QR load for this launch.
         */
        fun start(context: Context, group: Room) {
            Intent(context, GroupProfileActivity::class.java).apply {
                putExtra("extra_group_model", group.cloneRoom())
                putExtra("is_next_page", false)
                context.startActivity(this)
            }
        }
    }

    val viewModel: GroupProfileViewModel by viewModel()

    /**
     * Lazy, so the menu is built only on the first showRoomMenu call. The lambda reads
     * viewModel.room when it runs, so it sees the room set by a later intent or update.
     */
    private val profileHelper by lazy {
        RoomInviteMenu(this) { viewModel.room }
    }
    /**
     * Keeps the toolbar in step with the selected page. It is registered in setupTabs and
     * unregistered in onDestroy.
     */
    private val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateMember(position)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_profile)

        viewModel.memberCount.observe(this, ::updateMember)

        viewModel.message.observe(this, ShowDialogHandler(this))

        viewModel.leaveEvent.observe(this, RefreshHandler(this))

        viewModel.roomLiveData.observe(this, RoomLoadedHandler(this))

        viewModel.roomName.observe(this, NameUpdateHandler(this))

        viewModel.errorResult.observe(this, ErrorResultHandler(this))

        viewModel.isEditable.observe(this, ChatRoomToggleHandler(this))

        viewModel.isLoading.observe(this, ProgressToggleHandler(this))

        viewModel.roomResponse.observe(this, ErrorHandler(this))
    }

    override fun onViewBound() {
        handleIntent(intent)
    }

    /**
     * A null intent changes nothing. Otherwise the room is replaced even when the extra is
     * missing, which leaves it null. If a QR code is also present, the roomId is set and the group
     * load starts after the extras are read.
     */
    fun handleIntent(intent: Intent?) {
        intent?.let {
            viewModel.room =
                IntentCompat.getParcelableExtra(it, "extra_group_model", Room::class.java)
            viewModel.isNextPage =
                it.getBooleanExtra("is_next_page", false)
            val qrCode = it.getStringExtra("key_qr_code")
            if (qrCode != null) {
                viewModel.roomId = qrCode
                viewModel.loadGroupByQrCode(qrCode)
            }
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    fun setupTabs() {
        // Tabs are attached only when a room is set and its permission is not NONE. Otherwise the
        // tab visibility is left as it was.
        viewModel.room?.let {
            if (it.groupPermission != GroupPermission.NONE) {
                binding.tabs.visibility = View.VISIBLE
                TabLayoutMediator(
                    binding.tabs,
                    binding.pager,
                    ProfileTabListener(this)
                ).attach()
                binding.pager.registerOnPageChangeCallback(pageChangeListener)
            }
        }
    }

    /**
     * Because room and roomId are cleared first, observeData runs with a null room: the title is
     * set empty and loadMember is skipped. handleIntent then fills in the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.room = null
        viewModel.roomId = null
        observeData()
        handleIntent(intent)
    }

    override fun setupViews() {
        // Inside apply, this is the toolbar, so the body layout listener gets the toolbar while
        // the other listeners get the activity.
        binding.toolbar.apply {
            setNavigationOnClickListener(ProfileOrDownloadClickListener(0, this@GroupProfileActivity))
            this.binding.bodyLayout.setOnClickListener(ToolbarClickListener(1, this))
            endMenuOnClickListener = GroupOrPinClickListener(this@GroupProfileActivity, 0)
            optionalMenuOnClickListener = FavoriteOrForgotClickListener(this@GroupProfileActivity, 0)
            endOptionMenuOnClickListener = SwitchClickListener(2, this@GroupProfileActivity)
            setHideEndMenu(false)
        }
    }

    public override fun observeData() {
        updateMember(DEFAULT_TAB_INDEX)
        setupPagerAdapter()
        setupTabs()
        // Members are loaded only once a room is known.
        viewModel.room?.let {
            viewModel.loadMember()
        }
    }

    /**
     * Both branches build the same adapter type, and they differ only in the tab list. A member
     * gets [INFO, MEMBERS] and a non-member gets [INFO]. The adapter is kept in the view model
     * before it is attached to the pager.
     */
    fun setupPagerAdapter() {
        val tabs = arrayListOf<ProfileTab>(ProfileTab.INFO)
        if (viewModel.isCurrentUserMember()) {
            tabs.add(ProfileTab.MEMBERS)
            viewModel.pagerAdapter = GroupProfilePagerAdapter(
                tabs,
                supportFragmentManager,
                lifecycle,
            )
        } else {
            viewModel.pagerAdapter = GroupProfilePagerAdapter(
                tabs,
                supportFragmentManager,
                lifecycle,
            )
        }
        binding.pager.adapter = viewModel.pagerAdapter
    }

    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(group, updateType)
        viewModel.room = group
        updateMember(binding.pager.currentItem)
        // On JOIN, the pager and tabs are rebuilt only if data has not been loaded yet. Any other
        // update type only re-runs setupTabs.
        if (updateType == RoomUpdateType.JOIN) {
            if (!viewModel.isDataLoaded) {
                setupPagerAdapter()
                setupTabs()
            }
        } else {
            setupTabs()
        }
        // Adapter mode 1 shows the progress text in the end button, and any other mode (or no
        // adapter) restores the search text.
        if (viewModel.memberAdapter?.mode == 1)
            showProgressState()
        else
            hideProgressState()
        // Every fragment currently added receives the same group and update type, if it implements
        // IChatRoomUpdate.
        for (temp in supportFragmentManager.fragments) {
            if (temp is IChatRoomUpdate) {
                (temp as IChatRoomUpdate).onRoomUpdate(group, updateType)
            }
        }
    }

    override val room: Room? get() = viewModel.room

    /**
     * With NONE permission the tab is ignored: the pin icon is cleared, and members still get the
     * more icon. Tab 1 clears the end icon and shows a button label: OWNER or ADMIN get the
     * resolved string, and others get empty text. The optional icon is left unchanged there. Any
     * other tab gives a member the pin icon, plus the forgot icon if the room is a favorite or the
     * more icon if not.
     */
    fun updateMember(tabIndex: Int) {
        binding.toolbar.setTitle(viewModel.room?.groupName ?: String())
        if(viewModel.room?.groupPermission == GroupPermission.NONE) {
            binding.toolbar.setEndMenuIcon(0)
            binding.toolbar.setOptionalMenuIcon(
                if (viewModel.isCurrentUserMember()) R.drawable.ic_more_r
                else 0
            )
        } else {
            when (tabIndex) {
                1 -> { //Member tab select
                    binding.toolbar.setEndMenuIcon(0)
                    // The value is kept in searchQuery so that hideProgressState can restore the
                    // same label.
                    viewModel.searchQuery =
                        if (viewModel.room?.groupPermission == GroupPermission.OWNER || viewModel.room?.groupPermission == GroupPermission.ADMIN)
                            stringProvider.resolveText(R.string.tag_group_profile_004, R.string.def_group_profile_004)
                        else
                            String()
                    binding.toolbar.setEndMenuButtonText(viewModel.searchQuery)
                }
                else -> {
                    binding.toolbar.setEndMenuIcon(
                        if (viewModel.isCurrentUserMember())
                            R.drawable.ic_pin_chat
                        else
                            0
                    )
                    binding.toolbar.setOptionalMenuIcon(
                        if (viewModel.isCurrentUserMember()) {
                            if (viewModel.room?.isFavorite == true) R.drawable.ic_forgot_r else R.drawable.ic_more_r
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }

    /**
     * Uses the flag it is given, not room.isFavorite, so the icon can change before the room
     * object does. Non-members get no icon.
     */
    fun updateFavoriteIcon(isFavorite: Boolean) {
        binding.toolbar.setOptionalMenuIcon(
            if (viewModel.isCurrentUserMember()) {
                if (isFavorite) R.drawable.ic_forgot_r else R.drawable.ic_more_r
            } else {
                0
            }
        )
    }

    fun showRoomMenu(layout: FrameLayout) {
        profileHelper.showOptionsMenu(binding.root, layout, supportFragmentManager)
    }

    fun showProgressState() {
        // postValue hands the value to the main thread asynchronously, so observers see it later,
        // not during this call.
        viewModel.isRefreshing.postValue(true)
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(R.string.tag_group_profile_005, R.string.def_group_profile_005))
    }

    fun hideProgressState() {
        viewModel.isRefreshing.postValue(false)
        // Puts back the label that updateMember last stored.
        binding.toolbar.setEndMenuButtonText(viewModel.searchQuery)
    }

    /**
     * DELETE_GROUP, KICK, LEAVE and OWNER_DELETE_GROUP share one label, and DECLINE has its own.
     * The map is rebuilt on every read.
     */
    override val updateLabels: Map<RoomUpdateType, String> get() {
        return mapOf(
            RoomUpdateType.DELETE_GROUP to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
            RoomUpdateType.KICK to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
            RoomUpdateType.LEAVE to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
            RoomUpdateType.OWNER_DELETE_GROUP to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
            RoomUpdateType.DECLINE to UiText2.instance.getString(R.string.tag_group_action_02, R.string.def_group_action_02)
        )
    }
    override fun onPause() {
        super.onPause()
        // Clears the refreshing state and progress text so they do not stay after the screen
        // leaves the foreground.
        hideProgressState()
    }

    override fun onBackPressed() {
        // When this is the task's only activity, home is started before finishing, so going back
        // lands on home instead of leaving the app.
        if (isTaskRoot) {
            HomeActivity.Navigator.start(this)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the page callback that setupTabs registered.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }
}
