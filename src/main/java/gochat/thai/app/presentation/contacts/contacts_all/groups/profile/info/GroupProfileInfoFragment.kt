package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.databinding.CoordinatorContentBinding
import model.GroupPermission
import enums.JoinType
import model.RoomUpdateType
import app.callback.loadImageWithErrorPlaceholder
import app.callback.ImageUtils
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
        const val ZERO = 0
        fun hideProgress(groupProfileInfo: GroupProfileInfoFragment) {
            (groupProfileInfo.activity as? ProgressActivity<*>)?.let { ProgressActivity.hideProgress(it) }
        }

        fun showProgress(groupProfileInfo: GroupProfileInfoFragment) {
            (groupProfileInfo.activity as? ProgressActivity<*>)?.let { ProgressActivity.showProgress(it) }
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
        viewModel.roomResult.observe(this, Observer(GroupRoomNavigationObserver(this)))
        binding?.layout?.apply {
            ImageUtils.setOnClickDebounced(btnChat) {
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
            }
            btnMute.setOnClickListener { toggleMute() }
            btnUnmute.setOnClickListener { toggleMute() }
            ImageUtils.setOnClickDebounced(btnJoin) {
                // With no room loaded, the join is sent with an empty session id.
                val sessionId = viewModel.room?.sessionId ?: ""
                val inviteLink = viewModel.roomId
                // An invite link held by the view model makes this a link join; otherwise the join
                // goes through contacts.
                val joinType = if (inviteLink != null) JoinType.LINK else JoinType.CONTACT
                viewModel.groupRepo.joinGroup(sessionId, inviteLink, joinType)
                    .observe(this@GroupProfileInfoFragment,
                        Observer(GroupRoomUpdateObserver(this@GroupProfileInfoFragment)))
            }

            btnDecline.setOnClickListener {
                // Declines the pending invitation (`group/decline`); the result updates this page
                // as a join result does.
                viewModel.groupRepo.groupDecline(viewModel.room?.sessionId ?: "")
                    .observe(this@GroupProfileInfoFragment,
                        Observer(GroupRoomUpdateObserver(this@GroupProfileInfoFragment)))
            }
            ivAvatar.setOnClickListener { }
        }
    }

    /**
     * Reads [viewModel.room]
     * drives all permission views accordingly
     */
    fun updatePermissionViews() {
        if (context == null) return
        binding?.layout?.apply {

            // Every toggle starts hidden, so a repeat call after a room update or mute change
            // leaves nothing from the previous state; with a null room they all stay hidden and
            // only the footer shows.
            lnChatButton.visibility = View.GONE
            lnMuteButton.visibility = View.GONE
            lnUnmuteButton.visibility = View.GONE
            lnJoinButton.visibility = View.GONE
            lnDeclineButton.visibility = View.GONE

            val room = viewModel.room

            if (room != null) {
                // A null isMute counts as unmuted, so the mute toggle is shown.
                if (room.isMute == true) {
                    lnMuteButton.visibility = View.GONE
                    lnUnmuteButton.visibility = View.VISIBLE
                } else {
                    lnMuteButton.visibility = View.VISIBLE
                    lnUnmuteButton.visibility = View.GONE
                }

                // This runs after the mute branch on purpose: for PENDING and any non-member
                // permission it hides both mute toggles again, overriding whatever isMute chose.
                when (room.groupPermission) {
                    GroupPermission.OWNER,
                    GroupPermission.ADMIN,
                    GroupPermission.MEMBER -> {
                        lnChatButton.visibility = View.VISIBLE
                    }
                    GroupPermission.PENDING -> {
                        lnJoinButton.visibility = View.VISIBLE
                        lnDeclineButton.visibility = View.VISIBLE
                        lnMuteButton.visibility = View.GONE
                        lnUnmuteButton.visibility = View.GONE
                    }
                    else -> {
                        lnJoinButton.visibility = View.VISIBLE
                        lnMuteButton.visibility = View.GONE
                        lnUnmuteButton.visibility = View.GONE
                    }
                }
            }

            lnButtons.visibility = View.VISIBLE
        }
    }

    fun bindGroupHeader() {
        // A detached fragment has no context for colors, so binding is skipped.
        val context = context ?: return
        binding?.layout?.apply {
            loadImageWithErrorPlaceholder(ivAvatar, viewModel.room?.groupAvatar?.source ?: "")
            tvDisplayName.text = viewModel.room?.groupName ?: ""
            tvStatusMessage.text = viewModel.room?.groupStatusMessage ?: ""

            // Shadow radius 1.3 with a 4-pixel offset right and down, matching tvGroupStatus
            // below.
            tvDisplayName.setShadowLayer(
                1.3f, 4f, 4f,
                ContextCompat.getColor(context, R.color.text_shadow)
            )
            tvStatusMessage.setShadowLayer(
                1.3f, 4f, 4f,
                ContextCompat.getColor(context, R.color.text_shadow)
            )
        }
    }

    fun toggleMute() {
        // A missing room or a null isMute counts as unmuted, so the request asks to mute (next =
        // true).
        val next = !(viewModel.room?.isMute ?: false)
        viewModel.roomRepo.setRoomMute(viewModel.room?.sessionId ?: "", next).observe(this, { result: Resource<*> ->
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
                    showStatusDialog(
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
