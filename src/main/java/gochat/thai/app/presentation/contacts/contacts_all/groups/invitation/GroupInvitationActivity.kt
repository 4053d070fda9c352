/*
 * Lets the user pick contacts to invite into a group, with the group read from a Gson-parsed JSON
 * intent extra into the view model. observeData builds two adapters kept in the view model:
 * `friendAdapter` for the chosen people and `groupAdapter` for the contact list. Because they live
 * in the view model, a recreated screen keeps its selection. Contacts are loaded through a query
 * that leaves out current members and pending invitees, and its result flows through
 * RoomMembersLoader into a second LiveData that FriendListLoadedHandler observes.
 * updateSelectionUi keeps the toolbar title, the count line and an animated footer in step with
 * how many people are selected.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.invitation

import app.clicks.ContactsAdapter
import app.clicks.MemberListAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chat.SearchUserResult
import app.presentation.clicks.ActivityClickListener
import com.snocko.goochat.R
import app.data.contact.LoadMembersExcludedQuery
import app.contacts2.ContactActionClickListener
import app.databinding.ListScreenBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.ProgressActivity
import groupinvitation.CollapseAnimation
import groupinvitation.ExpandAnimation
import groupinvitation.FriendListLoadedHandler
import groupinvitation.GroupInvitationViewModel
import groupinvitation.InvitationClickListener
import groupinvitation.RoomMembersLoader
import groupinvitation.ToolbarNavigationListener
import groupinvitation.UserRemovedHandler
import app.room.invite.RoomInviteMenu
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.repository.liveData
import app.callback.ImageUtils

class GroupInvitationActivity : ProgressActivity<ListScreenBinding>() {
    val viewModel: GroupInvitationViewModel by viewModel()
    /**
     * Built on first use. It receives a function that reads the view model's room each time it is
     * called, so it sees later room changes rather than a copy taken at creation.
     */
    val adapter: RoomInviteMenu by lazy {
        RoomInviteMenu(this, { this.viewModel.room })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_invitation)
    }

    override fun onViewBound() {
        val intent = intent
        if (intent != null) {
            val extra = intent.getStringExtra("extra_group_model")
            // A missing or empty extra sets the room to null instead of being handed to Gson.
            viewModel.room = if (extra.isNullOrEmpty()) null else ImageUtils.getGson().fromJson(extra, Room::class.java)
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ToolbarNavigationListener(0, this))
        binding.toolbar.endMenuOnClickListener = ContactActionClickListener(1, this)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                onSearchQueryChanged(query)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

        })

        binding.bodyLayout.setOnClickListener(InvitationClickListener(0, this))
        binding.actionButtons.setOnClickListener(ActivityClickListener(2, this))
        binding.searchView.setOnCloseListener(SearchView.OnCloseListener {
            // Closing the search keeps the default behaviour: the field clears and collapses.
            false
        })
    }

    override fun observeData() {
        var validValueText = stringProvider.resolveText(R.string.tag_general_014, R.string.def_general_014)
        binding.toolbar.setEndMenuButtonText(validValueText)

        // 0 is View.VISIBLE and 8 is View.GONE, so this layout shows only when the group allows
        // invites by link.
        val visibility = if (viewModel.room?.allowLinkInvite == true) 0 else 8
        binding.emptyLayout.setVisibility(visibility)

        if (viewModel.friendAdapter == null) {
            viewModel.friendAdapter = MemberListAdapter(this, ArrayList())
            binding.searchRecycler.adapter = viewModel.friendAdapter
            updateSelectionUi()
        } else {
            // A recreated screen gets an adapter made with its own context, holding the kept selection.
            viewModel.friendAdapter = MemberListAdapter(this, viewModel.friendAdapter!!.members)
            binding.searchRecycler.adapter = viewModel.friendAdapter
        }
        // The remove handler is set after either branch, so a rebuilt adapter gets it as well.
        viewModel.friendAdapter?.onRemove = UserRemovedHandler(this)

        binding.footerLayout.visibility = View.GONE
        // A recreated screen shows the selection that the view model kept.
        updateSelectionUi()

        if (viewModel.groupAdapter == null) {
            viewModel.groupAdapter = ContactsAdapter(this, ArrayList())
            binding.recycler.adapter = viewModel.groupAdapter
        }

        // The refresh indicator runs while the contact query loads.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }

        val groupsData = MutableLiveData<List<SearchUserResult>>()
        // With no room, a new Room() supplies the ID lists, and a null list adds nothing to the
        // exclusions.
        val room = viewModel.room ?: Room()
        // Users already in the group or already invited are left out of the list
        val excludedUserIds = ArrayList<String>()
        val memberUserIds = room.memberUserIds
        if (memberUserIds != null) {
            excludedUserIds.addAll(memberUserIds)
        }
        val pendingUserIds = room.pendingUserIds
        if (pendingUserIds != null) {
            excludedUserIds.addAll(pendingUserIds)
        }
        // The query result goes to RoomMembersLoader, which is also given `groupsData`.
        // FriendListLoadedHandler observes that LiveData below, so both steps are tied to this
        // activity's lifecycle.
        val contactsData = liveData(block = LoadMembersExcludedQuery(viewModel.contactsRepo, excludedUserIds))
        contactsData.observe(this, Observer(RoomMembersLoader(viewModel, this, groupsData)))

        groupsData.observe(this, Observer(FriendListLoadedHandler(this)))
    }

    @JvmName("requireViewModel")
    fun getViewModel(): GroupInvitationViewModel {
        return viewModel
    }

    fun hideEmptyView() {
        if (binding.emptyText.visibility == View.VISIBLE) {
            binding.emptyText.visibility = View.GONE
        }
    }

    fun onSearchQueryChanged(query: String?) {
        // The empty text is checked after filtering. It appears when there is no adapter or the
        // adapter has no items, and hides otherwise.
        viewModel.groupAdapter?.filter(query)
        if (viewModel.groupAdapter != null && viewModel.groupAdapter!!.itemCount > 0) {
            hideEmptyView()
        } else if (binding.emptyText.visibility != View.VISIBLE) {
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    fun updateSelectionUi() {
        val adapter = viewModel.friendAdapter
        if (adapter != null) {
            // The count is one less than the adapter's item count, so an adapter holding 4 items
            // yields 3.
            val size = adapter.itemCount - 1
            var text: String
            if (size > 0) {
                // The footer grows in only when it is not already visible. It is measured to find
                // its target height, set to zero height, made visible, and then expanded over 220
                // ms.
                if (binding.footerLayout.visibility != View.VISIBLE) {
                    val it = binding.footerLayout
                    it.measure(-1, -2)
                    val targetHeight = it.measuredHeight
                    it.layoutParams.height = 0
                    it.visibility = View.VISIBLE
                    val anim = ExpandAnimation(
                        it,
                        this,
                        targetHeight
                    ).apply {
                        duration = 220
                    }
                    it.startAnimation(anim)
                }
                text = stringProvider.resolveText(R.string.tag_group_invitation_002, R.string.def_group_invitation_002)
                    .replace("{count}", "$size")
                binding.toolbar.setTitle(text)
                binding.toolbar.setEndMenuButtonTextEnabled(true)
            } else {
                // The footer shrinks only when it is currently visible, starting from its last
                // measured height.
                if (binding.footerLayout.visibility == View.VISIBLE) {
                    val it = binding.footerLayout
                    val targetHeight = it.measuredHeight
                    val anim = CollapseAnimation(it, targetHeight).apply {
                        duration = 220
                    }
                    it.startAnimation(anim)
                }
                text = stringProvider.resolveText(R.string.tag_group_invitation_001, R.string.def_group_invitation_001)
                binding.toolbar.setTitle(text)
                binding.toolbar.setEndMenuButtonTextEnabled(false)
            }

            // The count line is refreshed in both branches, using the same count as the title.
            text = stringProvider.resolveText(R.string.tag_group_invitation_005, R.string.def_group_invitation_005)
                .replace("{count}", "$size")
            binding.title.setText(text)
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Hands each LiveData value to the screen's result handler.
     */
    class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        /**
         * Each value is passed unchanged to the wrapped function.
         */
        override fun onChanged(value: Any?) = function(value)
    }
}
