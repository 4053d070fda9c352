package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.snocko.goochat.R
import app.databinding.CoordinatorContentBinding
import model.GroupPermission
import enums.JoinType
import model.RoomUpdateType
import app.callback.loadImageWithErrorPlaceholder
import extensions.setOnClickDebounced
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.IChatRoomUpdate
import gochat.thai.app.presentation.base.ProgressActivity
import app.groupprofile.GroupProfileViewModel
import app.network.interceptor.Resource
import groupprofile.GroupRoomNavigationObserver
import groupprofile.GroupRoomUpdateObserver

class GroupProfileInfoFragment : BaseFragment<CoordinatorContentBinding>(), IChatRoomUpdate {
    val viewModel: GroupProfileViewModel by activityViewModels()

    companion object {
        fun hideProgress(groupProfileInfo: GroupProfileInfoFragment) {
            if (groupProfileInfo.activity != null && groupProfileInfo.activity is ProgressActivity)
                (groupProfileInfo.activity as ProgressActivity).showProgress()
        }

        fun showProgress(groupProfileInfo: GroupProfileInfoFragment) {
            if (groupProfileInfo.activity != null && groupProfileInfo.activity is ProgressActivity)
                (groupProfileInfo.activity as ProgressActivity).hideProgress()
        }
    }

    override fun loadData() {
        dataLoaded = true
        bindGroupHeader()
        updatePermissionViews()
    }

    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        bindGroupHeader()
        updatePermissionViews()
    }

    override fun onRoomUserUpdate(user: User) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        createBindingView(
            R.layout.fragment_group_profile_info,
            inflater,
            container
        )

    override fun initView() {
        viewModel.roomResult.observe(this, GroupRoomNavigationObserver(this))
        binding?.contentLayout?.apply {
            btnChat.setOnClickDebounced(onClicked = {
                when {
                    // With pending changes, the button leaves the screen instead of opening the
                    // chat search.
                    viewModel.hasPendingChanges -> {
                        activity?.apply {
                            onBackPressed()
                            finish()
                        }
                    }
                    else -> viewModel.searchTrigger.postValue(
                        viewModel.room?.sessionId ?: ""
                    )
                }
            })
            btnControl.setOnClickListener {  }
            btnCapture.setOnClickListener {  }
            btnJoin.setOnClickDebounced {
                // With no room loaded, the join is sent with an empty session id.
                val sessionId = viewModel.room?.sessionId ?: ""
                val inviteLink = viewModel.inviteLink
                // An invite link held by the view model makes this a link join; otherwise the join
                // goes through contacts.
                val joinType = if (inviteLink != null) JoinType.LINK else JoinType.CONTACT
                viewModel.groupRepository.joinGroup(sessionId, inviteLink, joinType)
                    .observe(this@GroupProfileInfoFragment,
                        GroupRoomUpdateObserver(this@GroupProfileInfoFragment))
            }

            btnAction.setOnClickListener { }
            ivAvatar.setOnClickListener { }
        }
    }

    /**
     * Reads [viewModel.room]
     * drives all permission views accordingly
     */
    fun updatePermissionViews() {
        if (context == null) return
        binding?.contentLayout?.apply {

            // Every toggle starts hidden, so a repeat call after a room update or mute change
            // leaves nothing from the previous state; with a null room they all stay hidden and
            // only the footer shows.
            memberActions.visibility = View.GONE
            toggleMute.visibility = View.GONE
            toggleUnmute.visibility = View.GONE
            joinActions.visibility = View.GONE
            pendingLabel.visibility = View.GONE

            val room = viewModel.room

            if (room != null) {
                // A null isMute counts as unmuted, so the mute toggle is shown.
                if (room.isMute == true) {
                    toggleMute.visibility = View.GONE
                    toggleUnmute.visibility = View.VISIBLE
                } else {
                    toggleMute.visibility = View.VISIBLE
                    toggleUnmute.visibility = View.GONE
                }

                // This runs after the mute branch on purpose: for PENDING and any non-member
                // permission it hides both mute toggles again, overriding whatever isMute chose.
                when (room.groupPermission) {
                    GroupPermission.OWNER,
                    GroupPermission.ADMIN,
                    GroupPermission.MEMBER -> {
                        memberActions.visibility = View.VISIBLE
                    }
                    GroupPermission.PENDING -> {
                        joinActions.visibility = View.VISIBLE
                        pendingLabel.visibility = View.VISIBLE
                        toggleMute.visibility = View.GONE
                        toggleUnmute.visibility = View.GONE
                    }
                    else -> {
                        joinActions.visibility = View.VISIBLE
                        toggleMute.visibility = View.GONE
                        toggleUnmute.visibility = View.GONE
                    }
                }
            }

            footer.visibility = View.VISIBLE
        }
    }

    fun bindGroupHeader() {
        // A detached fragment has no context for colors, so binding is skipped.
        val context = context ?: return
        binding?.contentLayout?.apply {
            ivAvatar.loadImageWithErrorPlaceholder(
                modal = viewModel.room?.groupAvatar?.source ?: ""
            )
            tvGroupName.text = viewModel.room?.groupName ?: ""
            tvGroupStatus.text = viewModel.room?.groupStatusMessage ?: ""

            // Shadow radius 1.3 with a 4-pixel offset right and down, matching tvGroupStatus
            // below.
            tvGroupName.setShadowLayer(
                1.3f, 4f, 4f,
                ContextCompat.getColor(context, R.color.text_shadow)
            )
            tvGroupStatus.setShadowLayer(
                1.3f, 4f, 4f,
                ContextCompat.getColor(context, R.color.text_shadow)
            )
        }
    }

    fun toggleMute() {
        // A missing room or a null isMute counts as unmuted, so the request asks to mute (next =
        // true).
        val next = !(viewModel.room?.isMute ?: false)
        viewModel.roomRepository.muteRoom(viewModel.room?.sessionId ?: "", next).observe(this, { result: Resource<*> ->
            hideProgress(this)
            // This branches on the ordinal positions of the status enum, so reordering or
            // inserting its constants changes which branch runs.
            when (result.status.ordinal) {
                1, 3 -> {
                    hideProgress(this)
                    // The room is replaced with the one in the response; if the response carries
                    // no room, it becomes null and updatePermissionViews hides every action.
                    viewModel.room =
                        ((result.data as Containers<*>?)?.data as Room?)
                    updatePermissionViews()
                }
                2, 5 -> {
                    hideProgress(this)
                    showStatusDialogFrom(
                        result.status,
                        (result.data as Containers<*>?)?.statusCode,
                        (result.data as Containers<*>?)?.message,
                    )
                }
                4 -> {
                    showProgress(this)
                }
                else -> {
                    hideProgress(this)
                }
            }
        })
    }
}
