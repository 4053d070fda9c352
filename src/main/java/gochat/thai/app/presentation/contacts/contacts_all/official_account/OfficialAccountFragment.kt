package gochat.thai.app.presentation.contacts.contacts_all.official_account

import androidx.lifecycle.Observer
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.snocko.goochat.R
import contacts.cover.ContactsCoverItem
import app.databinding.ButtonListBinding4
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import gochat.thai.app.presentation.dialog.OfficialLandingDialog
import app.chat.mediapicker.ActionClickListener
import app.chat.ContactsListItem
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.officialaccount.callbacks.CachedContactsIdHandler
import app.officialaccount.callbacks.CachedContactsListHandler
import app.officialaccount.callbacks.CachedContactsPageHandler
import app.officialaccount.callbacks.CachedContactsRefreshHandler
import app.officialaccount.callbacks.ContactUpdateConsumer
import app.officialaccount.callbacks.OfficialAccountItemListener
import app.officialaccount.callbacks.OfficialAccountListListener
import app.officialaccount.callbacks.OfficialAccountScrollObserver
import app.officialaccount.callbacks.OfficialAccountStateHandler
import app.officialaccount.callbacks.OfficialAccountViewModel
import app.officialaccount.callbacks.RoomStateHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import contacts.tabs.ContactsViewModel
import model.AddType
import java.util.ArrayList

/**
 * OfficialAccountFragment - Official accounts display
 *
 * Shows the list of official accounts.
 * Features:
 * - Search by text
 * - Supports empty state display
 * - Opens the official landing dialog for a user ID
 *
 * @property adapter ContactsCoverItem adapter
 * @property officialViewModel OfficialAccountViewModel
 * @property searchViewModel ContactsViewModel
 */
class OfficialAccountFragment : BaseFragment<ButtonListBinding4>(), ISearchableFragment {

    /** [Lazy] ContactsCoverItem adapter instance */
    val adapter by lazy { ContactsCoverItem(requireContext()) }
    /** [Lazy] OfficialAccountViewModel instance for this fragment */
    internal val officialViewModel: OfficialAccountViewModel by viewModel()
    /** [Lazy] Activity-scoped ContactsViewModel instance holding the search text */
    private val searchViewModel: ContactsViewModel by activityViewModels()
    /** Observer of contact update signals owned by this fragment instance */
    private var contactUpdateObserver: Disposable? = null

    /**
     * Creates the view for this fragment
     *
     * Creates the binding view using fragment_official_account.xml layout.
     *
     * @param inflater The LayoutInflater object to inflate views
     * @param container The parent container view, can be null
     * @param savedInstanceState Previous saved state, can be null
     * @return The root view for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createBindingView(
        R.layout.fragment_official_account,
        inflater,
        container
    )

    /**
     * Called when the fragment is being destroyed
     *
     * Releases the view model's subscriptions.
     */
    override fun onDestroy() {
        // Subscriptions made in loadData with this fragment as owner are released here, in
        // onDestroy rather than when the view is destroyed.
        super.onDestroy()
        contactUpdateObserver?.dispose()
        if (activity?.isChangingConfigurations != true) {
            officialViewModel.run {
                userSubject.onComplete()
                disposable.dispose()
            }
        }
    }

    /**
     * Called when fragment visibility changes
     *
     * Calls parent implementation. When the fragment becomes visible and the adapter
     * is in page state or empty, applies the current search text as filter.
     *
     * @param isVisibleToUser True if the fragment becomes visible to the user
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When becoming visible, apply the current search text filter
        if (isVisibleToUser) {
            // Reapplies the shared search text only when the adapter is paging or empty, so a
            // filled list is not filtered again on every visibility change.
            if (adapter.dataLoaded || adapter.isListEmpty()) {
                filter(searchViewModel.searchQuery ?: "")
            }
        }
    }

    /**
     * Filters the official accounts list based on search text
     *
     * - A new non-empty search text is passed to the adapter and the search trigger
     * - An empty search text clears the adapter's search and, if no items remain,
     *   requests a refresh
     *
     * @param text Search text to filter the list by
     */
    override fun filter(text: String) {
        // Without a context the fragment is detached, and the adapter and view model are not
        // touched.
        if (context == null) {
            return
        }
        // A repeated query does nothing. Typing "a" and then "a" again sends only one search
        // trigger.
        if (text?.isNotEmpty() == true
            && adapter.searchQuery != text
        ) {
            adapter.applySearch(text)
            officialViewModel.searchTrigger.value = text
        } else if (text.isNullOrEmpty()
            && adapter.searchQuery?.isNotEmpty() == true
        ) {
            adapter.clearSearch()
            // A refresh is requested only when no cached items remain after the search is cleared.
            // Otherwise the cached list stays on screen.
            if (adapter.backupItems.isEmpty()) {
                adapter.endSearch()
                officialViewModel.refreshTrigger.value = Unit
            }
        }
    }

    /**
     * Initializes UI components
     *
     * Registers the click listener of the button when the binding is available
     * and the fragment is attached to an activity.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.run {
            activity?.let { activity ->
                button.setOnClickListener(ActionClickListener(1, activity))
            }
        }
    }

    /**
     * Loads and sets up data observation flows
     *
     * Behavior:
     * - Clears the button icon tint
     * - Sets up the recycler view when attached to an activity
     * - Attaches item, list and scroll listeners
     * - Observes all official account data flows
     * - Initializes with current search text or default data
     */
    override fun loadData() {
        dataLoaded = true
        binding?.run {
            button.setIconTint(null)
        }
        activity?.run {
            binding?.run {
                // Items change often during search and paging, so animations are turned off.
                recyclerView.itemAnimator = null
                recyclerView.adapter = adapter
            }
        }
        adapter.itemActionListener = OfficialAccountItemListener(this@OfficialAccountFragment)
        adapter.attach(binding?.recyclerView,
            OfficialAccountListListener(this@OfficialAccountFragment)
        )
        adapter.registerAdapterDataObserver(OfficialAccountScrollObserver(this@OfficialAccountFragment))
        // Observe search results with cached contacts handler
        officialViewModel.searchResult.observe(
            this@OfficialAccountFragment,
            Observer(CachedContactsPageHandler(this@OfficialAccountFragment))
        )
        officialViewModel.refreshResult.observe(this@OfficialAccountFragment, Observer(CachedContactsListHandler(this@OfficialAccountFragment)))
        officialViewModel.loadMoreResult.observe(this@OfficialAccountFragment, Observer(CachedContactsRefreshHandler(this@OfficialAccountFragment)))
        officialViewModel.userResult.observe(this@OfficialAccountFragment, Observer(CachedContactsIdHandler(this@OfficialAccountFragment)))
        officialViewModel.roomResult.observe(this@OfficialAccountFragment, Observer(RoomStateHandler(this@OfficialAccountFragment)))
        officialViewModel.typeResult.observe(this@OfficialAccountFragment, Observer(OfficialAccountStateHandler(this@OfficialAccountFragment)))
        // Subscribe to contact update signals
        officialViewModel.userSubject.subscribe(
            LambdaObserver(ContactUpdateConsumer(this@OfficialAccountFragment),
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                .also { contactUpdateObserver = it })
        // Hides the empty state until the first results arrive.
        setEmptyVisible(false)
        // Apply current search text or default to recent data
        when {
            // The query comes from the activity-scoped model, so a search typed elsewhere in the
            // activity is carried into this list on first load.
            searchViewModel.searchQuery?.isNotEmpty() == true -> {
                filter(searchViewModel.searchQuery ?: "")
            }
            else -> {
                adapter.endSearch()
                officialViewModel.refreshTrigger.value = Unit
            }
        }
    }

    /**
     * Shows the official landing dialog
     *
     * Displays OfficialLandingDialog with the given user ID.
     *
     * @param userId User ID of the official account
     */
    fun showLandingDialog(userId: String) {
        OfficialLandingDialog().apply {
            arguments = Bundle().apply {
                putString("key_user_id", userId)
                putBoolean("key_is_notify_update", false)
                putString("key_add_type", AddType.USER_ID.name)
            }
        }.run {
            // Throws if the fragment is no longer attached to a fragment manager.
            showLanding(this@OfficialAccountFragment.fragmentManager!!)
        }
    }

    /**
     * Shows or hides empty state layout
     *
     * Controls visibility of the container view that displays the empty state.
     * When empty state is shown, the adapter's pagination state is cleared.
     *
     * @param isVisible Whether to show the empty state layout
     */
    fun setEmptyVisible(isVisible: Boolean) {
        binding?.container?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Showing the empty state also clears the adapter's items, as the sibling lists do.
        if (isVisible) adapter.clearItems()
    }

    companion object {
        /**
         * Updates adapter list with new data
         *
         * - Replaces or appends the adapter items
         * - Shows the empty state when a refresh finished or the items were replaced,
         *   and both the adapter and the new data are empty
         *
         * @param data List of new items
         * @param refreshFinish Whether the refresh operation has completed
         * @param isEnd True replaces the adapter items, false appends to them
         */
        fun updateList(
            fragment: OfficialAccountFragment,
            data: ArrayList<Any>,
            refreshFinish: Boolean = false,
            isEnd: Boolean = false
        ) {
            // Clear existing data completely or append new data
            @Suppress("UNCHECKED_CAST")
            val rows = data as ArrayList<ContactsListItem<IContactsItemCover>>
            if (isEnd) fragment.adapter.setItems(rows)
            else fragment.adapter.addAllItems(rows)
            // Handle empty state: show when list is finished and empty
            if ((refreshFinish || isEnd)
                && fragment.adapter.items.isEmpty()
                && data.isEmpty()) {
                fragment.setEmptyVisible(true)
            } else {
                fragment.setEmptyVisible(false)
            }
        }
    }
}
