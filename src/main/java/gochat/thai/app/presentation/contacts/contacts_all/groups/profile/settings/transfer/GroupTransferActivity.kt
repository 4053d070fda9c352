package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer

import app.analytics.RefreshListener
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import app.callback.ImageUtils
import com.snocko.goochat.R
import app.databinding.SearchListBinding4
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import app.settings.click.GroupTransferClickListener
import app.settings.click.GroupTransferSearchCloseListener
import app.settings.click.GroupTransferTouchListener
import app.settings.click.GroupTransferViewModel
import app.settings.click.SelectedMemberChecker
import app.settings.click.TransferStateHandler
import app.listeners2.ActionClickListener
import app.listeners2.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.RoomUpdateType

/**
 * GroupTransferActivity - Group transfer screen
 *
 * Lists the members of a group with search filtering.
 * The group and the transfer type are read from the intent extras.
 *
 * @property viewModel GroupTransferViewModel for state management
 */
class GroupTransferActivity : BaseChatRoomActivity<SearchListBinding4>() {

    /** [Lazy] ViewModel for this activity retrieved from dependency injection */
    val viewModel by viewModel<GroupTransferViewModel>()

    companion object Launcher {
        const val DEFAULT_TRANSFER_TYPE = 0
        /**
         * Hides the refresh indicator if it is currently showing
         */
        fun hideRefresh(activity: GroupTransferActivity) = activity.run {
            // Only clears the flag when the indicator is actually showing.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        /**
         * Launches the GroupTransferActivity
         *
         * This function:
         * 1. Creates an Intent for GroupTransferActivity
         * 2. Adds group data and transfer type to Intent extras
         * 3. Starts the activity
         *
         * @param activity The calling FragmentActivity
         * @param group The Room data model containing group details
         */
        @JvmStatic
        fun start(activity: FragmentActivity, group: Room) =
            activity.run {
                // Inside this run block the receiver is the Intent, so putExtra and
                // startActivity(this) act on it. startActivity itself resolves to the calling
                // activity.
                Intent(activity, GroupTransferActivity::class.java).run {
                    // Add room data to intent extras
                    ImageUtils.putJsonIntentExtra(this,
                        "extra_group_model",
                        group
                    )
                    // Add transfer type to intent extras
                    putExtra(
                        "extra_transfer_type",
                        1
                    )
                    // Start the activity
                    startActivity(this)
                }
            }
    }

    /**
     * Initializes view bindings and sets up reactive data observers
     *
     * Configures all UI interactions and LiveData subscriptions:
     * - Toolbar navigation and end menu actions
     * - Action button click
     * - Refresh layout callbacks
     * - Search input with real-time member filtering
     * - Touch handling on the refresh layout
     * - ViewModel LiveData subscriptions for state changes
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() = binding.run {
        // Set up toolbar navigation and actions
        toolbar.setNavigationOnClickListener(DispatchingClickListener(2, this@GroupTransferActivity))
        toolbar.endMenuOnClickListener = ActionClickListener(2, this@GroupTransferActivity)
        actionButton.setOnClickListener(GroupTransferClickListener(0, this@GroupTransferActivity))
        refreshLayout.setOnRefreshListener { observeAdminUsers() }
        viewModel.run {
            // Observe reset signal from ViewModel
            resetSignal.observe(this@GroupTransferActivity) {
                // Close the activity when reset signal is received
                finish()
            }
            roomLiveData.observe(this@GroupTransferActivity) {
                groupUpdated(it)
            }
        }

        // Configure real-time search filtering for members
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Queries typed before observeData creates the adapter are dropped by the safe
                // call.
                viewModel.memberAdapter?.filterMembers(query)
                return true
            }
        }.let { listener ->
            searchView.run {
                setOnQueryTextListener(listener)
                setOnCloseListener(GroupTransferSearchCloseListener(this@GroupTransferActivity))
                setOnFocusChangeListener { hasFocus ->
                    updateEmptyState(hasFocus)
                }
                // The close-button flag is passed in the hasFocus position, so a true value hides
                // the empty layout.
                setOnButtonCloseClickListener { isGone ->
                    updateEmptyState(isGone)
                }
            }
        }

        // Touch handling for the refresh layout
        refreshLayout.setOnTouchListener(GroupTransferTouchListener(this@GroupTransferActivity))
    }

    /**
     * Sets the toolbar text, creates the member adapter once and loads the admin users
     */
    override fun observeData() {
        // Update toolbar end menu button text
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(
            R.string.tag_general_011,
            R.string.def_general_011
        ))
        // The adapter lives on the view model until onDestroy and is built only on this activity's first pass. Later calls
        // reuse the stored instance and skip both the RecyclerView assignment and the select
        // listener.
        if (viewModel.memberAdapter == null) {
            viewModel.memberAdapter = ProfileMemberAdapter(
                this,
                userPreference.getUserId(),
                arrayListOf(),
                1,
                2,
                binding.listView
            )
            binding.listView.adapter = viewModel.memberAdapter
            viewModel.memberAdapter?.onSelectChanged = SelectedMemberChecker(this@GroupTransferActivity)
        }
        // Leaves the loading state, which also makes the empty layout visible until search focus
        // changes it.
        setLoading(false)
        // Fetch and update administrator list
        observeAdminUsers()
        resetFlags()
    }

    /**
     * Updates empty state visibility
     *
     * Logic:
     * - If no focus and search is empty: Show empty layout
     * - Otherwise: Hide empty layout
     *
     * @param hasFocus True if search view has focus
     */
    fun updateEmptyState(hasFocus: Boolean) {
        val searchEmpty = binding.searchView.textQuery.isEmpty()
        // The empty layout shows only when the search is both unfocused and blank. Focus or any
        // typed text hides it.
        if (!hasFocus && searchEmpty) {
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * Sets loading state for the activity
     *
     * Manages the visibility of loading indicators and action buttons based on the loading state.
     * When in loading state:
     * - Hides the empty layout
     * - Hides the main content layout
     * - Shows the loading layout
     * - Disables refresh layout interaction
     * - Clears the end menu button text
     *
     * When not in loading state:
     * - Shows the empty layout
     * - Shows the main content layout
     * - Hides the loading layout
     * - Enables refresh layout interaction
     * - Sets the end menu button text to the default tag value
     *
     * @param isLoading True to show loading state, false to hide it
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.emptyLayout.visibility = View.GONE
            binding.toolbarLayout.root.visibility = View.GONE
            binding.leftLayout.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = false
            binding.toolbar.setEndMenuButtonText("")
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.toolbarLayout.root.visibility = View.VISIBLE
            binding.leftLayout.visibility = View.GONE
            binding.refreshLayout.isEnabled = true
            binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(
                R.string.tag_general_011,
                R.string.def_general_011
            ))
        }
    }

    /**
     * Extracts Intent extras for this activity
     *
     * Gets the following from intent:
     * - extra_group_model: JSON-serialized Room object containing group details
     * - extra_transfer_type: Integer transfer type
     */
    override fun onViewBound() {
        intent?.let { intent ->
            // Deserialize the Room object from JSON extra
            viewModel.room = (intent.getStringExtra("extra_group_model"))?.let {
                // An empty extra leaves room null without parsing. A missing extra does the same
                // through the safe call.
                if (it.isEmpty()) null else ImageUtils.gson
                    .fromJson(it, Room::class.java)
            }
            // Extract transfer type
            viewModel.mode = intent.getIntExtra("extra_transfer_type", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_transfer)
    }

    /**
     * Resets the search view and reloads the admin users
     */
    override fun onResume() {
        super.onResume()
        // Clears any previous query each time the screen returns, before the admin list is fetched
        // again.
        binding.searchView.closeSearch(true, true)
        observeAdminUsers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter holds this activity and its list; a recreated activity builds its own.
        viewModel.memberAdapter = null
    }

    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(group, updateType)
        // Keeps the view model's room current, so getRoom() and the next admin reload use the
        // latest group.
        viewModel.room = group
    }

    override val room: Room? get() {
        return viewModel.room
    }

    override val updateLabels: Map<RoomUpdateType, String>? get() {
        // Null means this screen supplies no labels for room updates.
        return null
    }

    /**
     * Requests the users for the group's admin IDs plus the owner ID
     * and observes the result
     *
     * The owner ID is appended to the room's own admin ID list.
     */
    private fun observeAdminUsers() {
        viewModel.run {
            // Without a room the list starts empty and receives only an empty owner ID, so the
            // request carries a single empty ID.
            val ids = room?.adminUserIds ?: ArrayList()
            ids.add(room?.ownerUserId ?: "")
            // Fetch detailed user data for all admin and owner IDs
            repository.getUsersByIds(ids).observe(this@GroupTransferActivity,
                TransferStateHandler(this@GroupTransferActivity)
            )
        }
    }

    private fun groupUpdated(room: Room) {
    }
}
