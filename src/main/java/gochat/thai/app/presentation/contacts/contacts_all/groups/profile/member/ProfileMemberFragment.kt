/*
 * Shows a group's members in a searchable, pull-to-refresh list whose adapter lives in the
 * activity-scoped view model, so other screens of the same activity share it. loadData creates or
 * reattaches that adapter and sets its selection and avatar handlers, then reloadMembers looks up
 * the room's member and pending ids and observes the result. Room updates reload the list only
 * while the adapter is in the default mode. The view model's isRefreshing flag switches the
 * adapter into edit mode, and back to the default mode with a fresh reload.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.snocko.goochat.R
import refreshlisteners.MemberRefreshListener
import model.RoomUpdateType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import app.databinding.SearchListBinding
import app.groupprofile.GroupProfileViewModel
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.IChatRoomUpdate
import gochat.thai.app.presentation.base.ProgressActivity
import app.profile.member.MemberSearchHandler
import app.profile.member.MemberSelectHandler
import groupmembers.MembersLoadedHandler
import app.chat.listeners2.ProfileClickListener
import timber.log.Timber

class ProfileMemberFragment : BaseFragment<SearchListBinding>(), IChatRoomUpdate {

    val viewModel: GroupProfileViewModel by activityViewModels()

    /**
     * Holds the last lookup result so its observers can be removed before the next lookup; without
     * it, every reload would leave another handler observing.
     */
    private var membersLiveData: LiveData<*>? = null

    companion object {
        /**
         * Mode the adapter returns to on start and when refreshing ends; room updates reload only
         * while the adapter reports this mode.
         */
        const val DEFAULT_MODE = 0

        // Hides the progress indicator of the hosting activity, if it has one
        @JvmStatic
        fun hideLoading(fragment: ProfileMemberFragment) {
            val activity = fragment.activity
            if (activity != null && activity is ProgressActivity<*>) {
                ProgressActivity.hideProgress(activity)
            }
        }

        // Stops the pull-to-refresh indicator
        @JvmStatic
        fun stopRefreshing(fragment: ProfileMemberFragment) {
            // Does nothing when the binding is already gone.
            fragment.binding?.swipeRefreshLayout?.let {
                if (it.isRefreshing) {
                    it.isRefreshing = false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBindingView(R.layout.fragment_profile_member, inflater, container)
    }

    override fun onStart() {
        super.onStart()
        reloadMembers()
        viewModel.memberAdapter?.changeMode(DEFAULT_MODE)
    }

    override fun onPause() {
        super.onPause()
        binding?.run {
            searchView?.closeSearch(true, true)
        }
    }

    override fun initView() {
        activity?.let {
            binding?.run {
                swipeRefreshLayout.setOnRefreshListener(MemberRefreshListener(fragment = this@ProfileMemberFragment))

                relativeLayout.setOnClickListener(ProfileClickListener(1, this@ProfileMemberFragment))

                // When the flag is true the list enters edit mode; when it is false the members
                // are reloaded first, then the default mode is restored.
                viewModel.isRefreshing.observe(this@ProfileMemberFragment) { refresh: Boolean ->
                    if (refresh) {
                        viewModel.memberAdapter?.changeMode(ProfileMemberAdapter.Mode.EDIT)
                    } else {
                        reloadMembers()
                        viewModel.memberAdapter?.changeMode(DEFAULT_MODE)
                    }
                }
            }
        }
        binding?.run {
            searchView?.run {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Submitting does nothing more, because filtering already runs on every
                        // text change.
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // A null query filters as an empty string.
                        viewModel.memberAdapter?.filterMembers(query = newText ?: "")
                        return true
                    }
                })
                setOnCloseListener(SearchView.OnCloseListener {
            // Closing the search keeps the default behaviour: the field clears and collapses.
            false
        })
            }
        }
    }

    override fun loadData() {
        dataLoaded = true

        context?.let { ctx ->
            binding?.run {
                // Created only once per activity. Later loads keep the existing adapter and its
                // items.
                // A recreated list view gets an adapter of its own, made with the current context.
                if (recyclerView.adapter == null) viewModel.memberAdapter = null
                if (viewModel.memberAdapter == null) {
                    viewModel.memberAdapter = ProfileMemberAdapter(
                        ctx,
                        preferences.getUserId(),
                        ArrayList(),
                        0,
                        0,
                        recyclerView
                    )
                    recyclerView.adapter = viewModel.memberAdapter
                }

                // Reassigned on every load, even for a kept adapter, so the handlers point at this
                // fragment rather than an earlier one.
                viewModel.memberAdapter?.onSelectChanged = MemberSearchHandler(fragment = this@ProfileMemberFragment)
                viewModel.memberAdapter?.onAvatarClick = MemberSelectHandler(fragment = this@ProfileMemberFragment)
            }
        }

        updateInviteVisibility()
        reloadMembers()
    }

    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        // While the adapter is in edit mode, room updates are dropped rather than queued, so the
        // list and invite row change only later, for example through onStart or when refreshing
        // ends.
        if (viewModel.memberAdapter?.mode == DEFAULT_MODE) {
            reloadMembers()
            updateInviteVisibility()
        }
    }

    override fun onRoomUserUpdate(user: User) {

    }

    //Reload Member
    fun reloadMembers() {
        Timber.d("get 2")
        // Members come first and pending users follow, with no deduplication; with members [a, b]
        // and pending [c] the lookup is for [a, b, c]. With no room, an empty list is looked up.
        val userIds: ArrayList<String> = ArrayList()
        viewModel.room?.memberUserIds?.let {
            userIds.addAll(it)
        }
        viewModel.room?.pendingUserIds?.let {
            userIds.addAll(it)
        }
        // Detaching the previous result keeps one handler active, so a stale lookup cannot
        // overwrite a newer one.
        membersLiveData?.removeObservers(this@ProfileMemberFragment)
        val liveData = viewModel.groupRepo.findUsers(ids = userIds)
        membersLiveData = liveData
        liveData.observe(this@ProfileMemberFragment,
            MembersLoadedHandler(fragment = this@ProfileMemberFragment)
        )
    }

    //Update Invite visibility
    fun updateInviteVisibility() {
        // Hidden only when the current user is a member and invites are explicitly disallowed; a
        // missing room or a null flag leaves the row visible.
        binding?.relativeLayout?.visibility = if (viewModel.room?.isMeMember == true && viewModel.room?.allowUserInvite == false) {
            View.GONE
        } else View.VISIBLE
    }
}
