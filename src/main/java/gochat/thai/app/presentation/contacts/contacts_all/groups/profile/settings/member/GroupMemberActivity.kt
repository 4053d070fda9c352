/*
 * Shows a searchable list of a group's members and pending invitees, loaded by user id from a Room
 * passed as JSON in the intent. The view model holds the room and the adapter, so the adapter is
 * built once per view model and its callbacks are pointed at the current activity each time
 * observeData runs. The toolbar end text and the add-member row depend on the user's permission. A
 * room update stores the new room and reloads the list. The room's session id is sent to SocketIO
 * in observeData and on every resume.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import app.camera2.control.CallbackAdapter
import com.snocko.goochat.R
import app.databinding.SearchListBinding2
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import app.contacts.groupmember.GroupAdminViewModel
import groupmember.MemberListCallback
import app.contacts.groupmember.MemberSelectHandler
import app.contacts.groupmember.MemberStatusLoader
import groupmember.NavigationClickListener
import app.listeners.OptionClickListener
import app.listeners.ToolbarClickListener
import app.storage.UiText2
import app.callback.ImageUtils
import model.GroupPermission
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.socket.internal.SocketIO
import app.socket.internal.updateSessionId

class GroupMemberActivity : BaseChatRoomActivity<SearchListBinding2>() {

    val viewModel: GroupAdminViewModel by viewModel()

    companion object {

        const val DEFAULT_INDEX = 0

        // Turns off the refresh spinner only while it is showing.
        fun hideRefreshing(activity: GroupMemberActivity) = with(activity.binding) {
            if (refreshLayout.isRefreshing) refreshLayout.setRefreshing(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_member)
    }

    override fun onViewBound() {
        intent?.let { intent ->
            viewModel.room = intent.getStringExtra("extra_group_model")?.takeIf { it.isNotEmpty() }?.let { data ->
                ImageUtils.getGson().fromJson(data, Room::class.java)
            }
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(0, this))

        binding.toolbar.endMenuOnClickListener = ToolbarClickListener(1, this)
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(2, this))

        binding.relativeRoot.setOnClickListener(OptionClickListener(2, this))

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes the submit. Filtering already happens on each text change
            // below.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(query: String?): Boolean {
                // The raw query, which may be null, goes to the adapter's filter. Returning true
                // marks the change as handled.
                viewModel.memberAdapter?.filterMembers(query); return true
            }
        })

        binding.searchView.setOnCloseListener(SearchView.OnCloseListener {
            // Closing the search keeps the default behaviour: the field clears and collapses.
            false
        })
    }

    override fun observeData() {
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(R.string.tag_general_013, R.string.def_general_013))
        updateEndMenuText()
        updateAddMemberVisibility()

        // Built only when the view model has no adapter yet. It starts with an empty list, and the
        // rows arrive through observeMembers.
        if (viewModel.memberAdapter == null) {
            viewModel.memberAdapter = ProfileMemberAdapter(
                this@GroupMemberActivity,
                userPreference.getUserId(),
                ArrayList(),
                0,
                0,
                binding.recyclerList
            )
            // With no item animator, list updates show without change animations.
            binding.recyclerList.itemAnimator = null
            binding.recyclerList.adapter = viewModel.memberAdapter
        }
        // These are set on every call, so an adapter kept from before points at this activity.
        viewModel.memberAdapter?.apply {
            onSelectChanged = MemberStatusLoader(this@GroupMemberActivity)
            onAvatarClick = MemberSelectHandler(this@GroupMemberActivity)
        }

        trackSessionId()
        observeMembers()
    }

    override fun onResume() {
        super.onResume()
        trackSessionId()
    }

    override fun onRoomUpdate(room: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(room, updateType)
        viewModel.room = room
        // Both branches reload the members. Only mode 0 also refreshes the end menu text and the
        // add-member row.
        if (viewModel.memberAdapter?.mode == 0) {
            updateEndMenuText()
            updateAddMemberVisibility()
            observeMembers()
        } else {
            observeMembers()
        }
    }

    override val room: Room?
        get() = viewModel.room

    /**
     * All four update types map to the same text.
     */
    override val updateLabels: Map<RoomUpdateType, String> get() = mapOf(
        RoomUpdateType.DELETE_GROUP to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
        RoomUpdateType.KICK to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
        RoomUpdateType.LEAVE to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
        RoomUpdateType.OWNER_DELETE_GROUP to UiText2.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01)
    )

    fun refreshEndMenu() {
        // Puts the adapter back into mode 0, then sets the same end text that updateEndMenuText
        // would.
        viewModel.memberAdapter?.changeMode(DEFAULT_INDEX)
        binding.toolbar.setEndMenuButtonText(
            if (viewModel.isAdminOrOwner()) stringProvider.resolveText(R.string.tag_general_013, R.string.def_general_013) else ""
        )
    }

    fun updateAddMemberVisibility() {
        val visible = viewModel.run {
            val permission = room?.groupPermission ?: GroupPermission.NONE
            // Any permission other than MEMBER shows the row. A MEMBER sees it unless
            // allowUserInvite is false. With no room, NONE applies and the row shows. A MEMBER
            // whose allowUserInvite is null also sees it.
            permission != GroupPermission.MEMBER || (room?.allowUserInvite != false)
        }

        binding.relativeRoot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateEndMenuText() {
        val menuText = if (viewModel.isAdminOrOwner()) {
            stringProvider.resolveText(R.string.tag_general_013, R.string.def_general_013)
        } else {
            ""
        }
        binding.toolbar.setEndMenuButtonText(menuText)
    }

    // Pending invitees are listed together with the members.
    fun observeMembers() {
        // The ids are copied into a new list, so appending pending ids leaves the room's own list
        // unchanged. Ids found in both lists are not removed.
        val allMemberIds = ArrayList<String>(viewModel.room?.memberUserIds ?: emptyList<String>())
        viewModel.room?.pendingUserIds?.let { allMemberIds.addAll(it) }

        // The callback is tied to this activity's lifecycle. Each call registers it again on the
        // result of loadMembers.
        viewModel.repository.loadMembers(allMemberIds)
            .observe(this, MemberListCallback(this))
    }

    fun trackSessionId() {
        // With no room or no session id, an empty string is sent.
        SocketIO.updateSessionId(viewModel.room?.sessionId.orEmpty())
    }
}
