/*
 * Shows a group's members for selection with search, and a toolbar strip that grows open when at
 * least one member is picked and collapses when none is. The room arrives as Gson JSON in the
 * launch intent and is kept on the view model, which also holds both list adapters so they are
 * created only while it has none. observeData builds the candidate user ids from the room, asks
 * the repository for those users, and passes them through MemberListMapper into a LiveData that
 * MemberListLoadedHandler observes. Search text filters the contacts adapter and toggles the empty
 * placeholder, while updateSelectionState keeps title, subtitle and end button in step with the
 * member adapter.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member

import app.clicks.ContactsAdapter
import app.clicks.MemberListAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chat.SearchUserResult
import com.snocko.goochat.R
import app.databinding.SearchRefreshBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import app.contacts.groupmember.CollapseAnimation
import app.contacts.groupmember.ExpandSelectorAnimation
import app.contacts.groupmember.GroupMembersViewModel
import app.contacts.groupmember.MemberListLoadedHandler
import app.contacts.groupmember.MemberListMapper
import app.contacts.groupmember.UserDeselectHandler
import app.listeners.ViewClickListener
import app.listeners.VisibilityClickListener
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.getGson

class GroupMemberSelectorActivity : BaseChatRoomActivity<SearchRefreshBinding>() {

    val viewModel: GroupMembersViewModel by viewModel()

    companion object {
        @JvmField val defaultIndex = 0
        private const val EMPTY_COUNT = 0
    }

    /**
     * Derives the selected count as the member adapter's item count minus one, so 3 items give 2;
     * returns early when no adapter exists yet.
     */
    fun updateSelectionState() {
        val source = viewModel.memberSource ?: return
        val selectedCount = source.itemCount - 1

        if (selectedCount > 0) {
            // Expands only when the strip is not visible: it is measured to get its natural
            // height, then shrunk to 0 and made visible so ExpandSelectorAnimation grows it from
            // zero to that height over 220 ms.
            if (binding.frameToolbar.visibility != View.VISIBLE) {
                binding.frameToolbar.measure(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val targetHeight = binding.frameToolbar.measuredHeight

                binding.frameToolbar.layoutParams.height = 0
                binding.frameToolbar.visibility = View.VISIBLE

                val animation = ExpandSelectorAnimation(binding.frameToolbar, this, targetHeight)
                animation.duration = 220
                binding.frameToolbar.startAnimation(animation)
            }

            // The {count} placeholder in the resolved text is replaced with the selected count, so
            // 2 selected members put 2 in the title.
            val title = stringProvider.resolveText(
                R.string.tag_group_admin_settings_012,
                R.string.def_group_admin_settings_012
            ).replace(
                "{count}",
                selectedCount.toString()
            )

            // update toolbar title with count
            binding.toolbar.setTitle(title)
            // The end menu button is enabled only in this branch, so it stays disabled while
            // nothing is selected.
            binding.toolbar.setEndMenuButtonTextEnabled(true)

        } else {
            // Collapses only if the strip is showing, animating it down from its last measured
            // height over the same 220 ms.
            if (binding.frameToolbar.visibility == View.VISIBLE) {

                val initialHeight = binding.frameToolbar.measuredHeight

                val animation = CollapseAnimation(binding.frameToolbar, initialHeight)
                animation.duration = 220
                binding.frameToolbar.startAnimation(animation)
            }

            val title = stringProvider.resolveText(
                R.string.tag_group_admin_settings_010,
                R.string.def_group_admin_settings_010
            )

            binding.toolbar.setTitle(title)
            binding.toolbar.setEndMenuButtonTextEnabled(false)

        }

        // The subtitle is set after both branches, with the same {count} substitution as the
        // title.
        val subtitle = stringProvider.resolveText(
            R.string.tag_group_admin_settings_013,
            R.string.def_group_admin_settings_013
        ).replace(
            "{count}",
            selectedCount.toString()
        )

        binding.textError.text = subtitle
    }

    /**
     * Restores the room from the extra_group_model JSON; a missing or empty extra leaves the room
     * null instead of parsing.
     */
    override fun onViewBound() {
        intent?.let { launchIntent ->
            val roomJson = launchIntent.getStringExtra("extra_group_model")
            viewModel.room = if (roomJson.isNullOrEmpty()) {
                null
            } else {
                val gson = getGson()
                gson.fromJson(
                    roomJson,
                    Room::class.java
                )
            }
        }

    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(2, this))
        binding.toolbar.endMenuOnClickListener = VisibilityClickListener(2, this)
        // Each text change refilters the list; submit returns true to consume the event without
        // doing anything further.
        binding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                filterMembers(newText = newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

        })

        binding.searchView.setOnCloseListener(SearchView.OnCloseListener {
            // Closing the search keeps the default behaviour: the field clears and collapses.
            false
        })

    }

    override fun observeData() {
        val endMenuText = stringProvider.resolveText(
            R.string.tag_general_014,
            R.string.def_general_014
        )
        binding.toolbar.setEndMenuButtonText(endMenuText)

        // The member adapter is created, attached and reflected in the selection state only while
        // the view model has none.
        if (viewModel.memberSource == null) {
            viewModel.memberSource = MemberListAdapter(
                this, arrayListOf()
            )

            binding.recyclerSearch.adapter = viewModel.memberSource
            updateSelectionState()
        }

        // The remove handler is assigned on every call, not only when the adapter is first
        // created.
        viewModel.memberSource?.onRemove = UserDeselectHandler(this)

        // hide initially
        binding.frameToolbar.visibility = View.GONE

        // init users list only once
        if (viewModel.dataSource == null) {
            viewModel.dataSource = ContactsAdapter(
                this, arrayListOf()
            )

            binding.recyclerProducts.adapter = viewModel.dataSource
        }

        // Shows the refresh indicator while the users load, unless it is already spinning.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.setRefreshing(true)
        }

        val groupViewModel = viewModel
        val result = MutableLiveData<List<SearchUserResult>?>()
        // Falls back to a new Room() when none was passed in the intent.
        val room = groupViewModel.room ?: Room()

        // members without the owner, admins, pending users and the current user
        val userIds = ArrayList<String>()
        val excludedIds = ArrayList<String>()
        val memberIds = ArrayList<String>()
        room.memberUserIds?.let { memberIds.addAll(it) }
        room.ownerUserId?.let { excludedIds.add(it) }
        room.adminUserIds?.let { excludedIds.addAll(it) }
        room.pendingUserIds?.let { excludedIds.addAll(it) }
        // Each excluded id removes only the first matching member id; the break also ends the
        // inner loop right after removeAt changes the list being iterated.
        for (excludedId in excludedIds) {
            for ((index, memberId) in memberIds.withIndex()) {
                if (excludedId == memberId) {
                    memberIds.removeAt(index)
                    break
                }
            }
        }
        if (memberIds.isNotEmpty()) {
            userIds.addAll(memberIds)
        }
        // remove drops only the first occurrence of the current user's id, if present. Example:
        // members [a, b, c, d], owner a, admins [b], no pending users and current user d leave
        // [c].
        userIds.remove(UserInstance.instance.getUserId())

        // The repository's users LiveData is mapped by MemberListMapper into result, which
        // MemberListLoadedHandler observes; both observers are bound to this activity's lifecycle.
        val users = groupViewModel.repository.getUsers(userIds)
        users.observe(this, Observer(MemberListMapper(groupViewModel, result)))

        // observe the list
        result.observe(
            this,
            MemberListLoadedHandler(this)
        )

        resetFlags()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_member_selector)
    }

    /**
     * Exposes the view model's room to the base class; no update labels are supplied.
     */
    override val room: Room? get() {
        return viewModel.room
    }

    override val updateLabels: Map<RoomUpdateType, String>? get() {
        return null
    }

    fun hideEmptyPlaceholder() {
        if (binding.textEmpty.isVisible) binding.textEmpty.visibility = View.GONE
    }

    /**
     * Filters the contacts adapter, then shows the empty placeholder only when no items remain; a
     * missing adapter counts as zero items.
     */
    fun filterMembers(newText: String?) {
        viewModel.dataSource?.filter(newText)
        if ((viewModel.dataSource?.itemCount ?: EMPTY_COUNT) > EMPTY_COUNT) {
            hideEmptyPlaceholder()
        } else {
            if (!binding.textEmpty.isVisible) binding.textEmpty.visibility = View.VISIBLE
        }
    }
}
