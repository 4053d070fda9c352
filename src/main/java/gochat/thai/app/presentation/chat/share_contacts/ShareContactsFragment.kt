/*
 * Shows one paged contact list for sharing, where `type` 0 uses the view model's
 * `contactSelection` adapter with the all-friends section and any other value uses `contactFilter`
 * with the all-OA section. `loadData` creates the adapter once, stores it in the activity-scoped
 * view model, attaches it to the RecyclerView and sends an initial load request. `initView`
 * observes the view model's LiveData. A non-empty filter text clears the list and posts a search
 * or count request, and an empty one restores the unfiltered items. Results arrive through four
 * result streams: search and count results are appended, while select-user and toggle results are
 * merged in. Fragments sharing the activity see the same LiveData, so each result handler acts
 * only when its type matches.
 */
package gochat.thai.app.presentation.chat.share_contacts

import app.member.ui.ContactsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.share.callbacks.ContactActionHandler
import app.share.callbacks.SameUserIdPredicate
import app.share.callbacks.ShareContactsListListener
import com.snocko.goochat.R
import app.chat.ContactsListItem
import app.databinding.CoordinatorListBinding
import app.contacts.friends.FriendsListResult
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chat.share_contacts.adapters.IShareContactCounts
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.network.interceptor.Resource
import app.contacts.model.ContactsSection

/**
 * Also acts as the adapter's `selectionCounter`, reporting how many users the view model's
 * `contactGroup` holds.
 */
class ShareContactsFragment : BaseFragment<CoordinatorListBinding>(), IShareContactCounts {
    /**
     * Scoped to the activity, so the adapters stored on it outlive this fragment's view and are
     * shared with sibling fragments.
     */
    val viewModel: ShareContactsViewModel by activityViewModels()
    /**
     * Read from "arg_type" before binding; it stays 0 when there are no arguments, and
     * `Bundle.getInt` also returns 0 when the key is absent.
     */
    var type: Int = ZERO

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createBindingView(R.layout.fragment_share_contacts, inflater, container)

    override fun onBeforeBind() {
        arguments?.let {
            type = it.getInt("arg_type")
        }
    }

    /**
     * Evaluates to 0 when either `contactGroup` or its `users` is null.
     */
    override val count: Int get() = viewModel.contactGroup?.users?.size ?: ZERO

    override fun initView() {
        activity?.let {
            // Observers are tied to the activity's lifecycle, not the fragment view's; inside,
            // `it` now means the filter text.
            viewModel.filterText.observe(it) {
                // Handle empty text case
                if ((it?.length ?: ZERO) == ZERO) {
                    hideEmptyState()
                    // Reset selection adapter data
                    viewModel.contactSelection?.apply {
                        searchKeyword = null
                        items.apply {
                            clear()
                            // `toList()` takes a snapshot of `filteredItems` before `items` is
                            // refilled.
                            addAll(filteredItems.toList())
                        }
                        refresh()
                    }

                    viewModel.contactFilter?.apply {
                        searchKeyword = null
                        items.apply {
                            clear()
                            addAll(filteredItems.toList())
                        }
                        refresh()
                    }

                    return@observe
                }

                // Only this fragment's own adapter is cleared and put into the loading state; a
                // type other than 0 or 1 is ignored here.
                when (type) {
                    0 -> {
                        viewModel.contactSelection?.apply {
                            searchKeyword = it
                            items.clear()
                            isFetching = true
                            setLoading(true)
                            refresh()
                        }
                        // `postValue` delivers later on the main thread; the pair carries the
                        // keyword and the type that sent it.
                        viewModel.searchRequests.postValue(Pair(it, type))
                    }

                    1 -> {
                        viewModel.contactFilter?.apply {
                            searchKeyword = it
                            items.clear()
                            isFetching = true
                            setLoading(true)
                            refresh()
                        }
                        viewModel.countRequests.postValue(Pair(it, type))
                    }
                }
            }

            // A selected user is mirrored into both adapters so both tabs stay in sync.
            viewModel.selectedUser.observe(it) {
                viewModel.contactSelection?.updateSelection(it)
                viewModel.contactFilter?.updateSelection(it)
            }

            viewModel.selectedPosition.observe(it) {
                // Applies only when the event's position equals this fragment's type, e.g.
                // position 1 reaches only the type-1 fragment.
                if (it?.position == type) {
                    getContactAdapter()?.apply {
                        updateSelection(it.user)
                    }
                }
            }

            viewModel.pendingPosition.observe(it) {
                if (it?.position == type) {
                    getContactAdapter()?.apply {
                        updateSelection(it.user)
                    }
                }
            }

            // Only CACHED results are handled; any other status leaves the loading indicator as it
            // is.
            viewModel.searchResults.observe(it) { result ->
                when (result.status) {
                    Resource.ResourceStatus.CACHED -> {
                        if (type == 0) {
                            getContactAdapter()?.apply {
                                isFetching = false
                                setLoading(false)
                            }

                            // Search results are added at the end of the list, not merged.
                            appendContacts(result.data as FriendsListResult?)
                        }
                    }

                    else -> {}
                }
            }

            viewModel.countResults.observe(it) { result ->
                when (result.status) {
                    Resource.ResourceStatus.CACHED -> {
                        if (type == 1) {
                            getContactAdapter()?.apply {
                                isFetching = false
                                setLoading(false)
                            }

                            appendContacts(result.data as FriendsListResult?)
                        }
                    }

                    else -> {}
                }
            }

            viewModel.selectUserResults.observe(requireActivity()) { result ->
                when (result.status) {
                    Resource.ResourceStatus.CACHED -> {
                        if (type == 0) {
                            getContactAdapter()?.apply {
                                isFetching = false
                                setLoading(false)
                            }

                            // Initial loads go through `updateFriends`, which removes duplicates
                            // and inserts sections.
                            updateFriends(result.data as FriendsListResult?)
                        }
                    }

                    else -> {}
                }
            }

            viewModel.toggleResults.observe(requireActivity()) { result ->
                when (result.status) {
                    Resource.ResourceStatus.CACHED -> {
                        if (type == 1) {
                            getContactAdapter()?.apply {
                                isFetching = false
                                setLoading(false)
                            }

                            updateFriends(result.data as FriendsListResult?)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun loadData() {
        // Set before the adapter exists, even when no data has arrived yet.
        dataLoaded = true
        // The adapter is built only once per view model, so a recreated view reuses the existing
        // items.
        if (getContactAdapter() == null) {
            val adapter = ContactsAdapter(
                requireContext(), arrayListOf()
            )

            when (type) {
                0 -> {
                    viewModel.contactSelection = adapter
                }

                else -> {
                    viewModel.contactFilter = adapter
                }
            }
            // Assign the fragment as the selection counter of the adapter.
            getContactAdapter()?.selectionCounter = this
        }

        // The adapter is reattached on every load because the RecyclerView may be a new instance.
        binding?.recyclerView?.adapter = getContactAdapter()
        getContactAdapter()?.onSelectionChanged = ContactActionHandler(this)
        getContactAdapter()?.apply {
            val rv = binding?.recyclerView
            val listener = ShareContactsListListener(this@ShareContactsFragment)
            recyclerView = rv
            this.listener = listener
            // Re-register the adapter's scroll listener on the current list view
            rv?.removeOnScrollListener(scrollListener)
            recyclerView?.addOnScrollListener(scrollListener)
        }

        when (type) {
            0 -> {
                // Uses `value` to dispatch at once, unlike the `postValue` calls in the filter
                // observer; the keyword is null for the unfiltered first page.
                viewModel.selectUserRequests.value =
                    Triple(null, type, true)
            }

            else -> {
                viewModel.toggleRequests.value =
                    Triple(null, type, true)
            }
        }
    }

    /**
     * Returns null until `loadData` has created the adapter for this type.
     */
    fun getContactAdapter(): ContactsAdapter? = when (type) {
        0 -> viewModel.contactSelection
        else -> viewModel.contactFilter
    }

    /**
     * Inserts the favorite section and the main section built from [data],
     * leaving out users that the main section already shows.
     */
    private fun updateFriends(data: FriendsListResult?) {
        val users = data?.users
        val favoriteUsers = data?.favoriteUsers
        val parentFavorite = ContactsSection.PARENT_FAVORITE_FRIEND
        val parent = when (type) {

            0 -> ContactsSection.PARENT_ALL_FRIEND
            else -> ContactsSection.PARENT_ALL_OA
        }

        // Users already listed under the main section are removed in place from the incoming
        // `users` list, using `SameUserIdPredicate` on each one.
        getContactAdapter()?.itemsByParent?.get(parent.value)?.map { item ->
            item.data?.contactsUser
        }?.let {
            it.forEach { user ->
                users?.removeIf(SameUserIdPredicate(user))
            }
        }

        val parentsFilter = getContactAdapter()?.items?.filterIsInstance<ContactsListItem.ParentItem>()
            ?.map(ContactsListItem.ParentItem::parentType)

        // True when the adapter has no parent item with `parentType` 3, or no items at all; this
        // flag goes to `buildContactList` for the favorite section.
        val metFavGroup = parentsFilter?.contains(3) != true
        // Same check for the main section's parent value.
        val metGroup = parentsFilter?.contains(parent.value) != true

        // Build the favorite section.
        val selectedContacts = viewModel.buildContactList(
            parentFavorite, data?.favoriteCounts?.toInt(), favoriteUsers, metFavGroup
        )

        // The favorite section is inserted before the main section.
        getContactAdapter()?.insertItems(selectedContacts)

        viewModel.buildContactList(parent, data?.counts?.toInt(), users, metGroup).let {
            getContactAdapter()?.insertItems(it)
        }

        // End-of-list flags of both sections
        getContactAdapter()?.showOaFlag = data?.isEndLoadOfTableFavorite ?: false
        getContactAdapter()?.showContactsFlag = data?.isEndLoadOfTable ?: false

        // A null adapter gives a null size, which is not 0, so the container is hidden.
        if (getContactAdapter()?.items?.size == 0) {
            binding?.container?.visibility = View.VISIBLE
        } else {
            binding?.container?.visibility = View.GONE
        }
    }

    /**
     * Appends the sections built from [data] to the end of the list.
     */
    private fun appendContacts(data: FriendsListResult?) {
        val users = data?.users
        val favoriteUsers = data?.favoriteUsers
        val parentFavorite = ContactsSection.PARENT_FAVORITE_FRIEND
        val parent = when (type) {
            0 -> ContactsSection.PARENT_ALL_FRIEND
            else -> ContactsSection.PARENT_ALL_OA
        }

        // Unlike `updateFriends`, this path does no duplicate removal and always passes true to
        // `buildContactList`.
        val items: MutableList<ContactsListItem<IContactsItemCover>> = mutableListOf()

        // Build data for display
        val selectedContacts = viewModel.buildContactList(
            parentFavorite, data?.favoriteCounts?.toInt(), favoriteUsers, true
        )
        val list = viewModel.buildContactList(parent, data?.counts?.toInt(), users, true)

        items.addAll(selectedContacts)
        items.addAll(list)
        // Append current list
        getContactAdapter()?.let {
            // Writes straight into `items` and then refreshes, rather than calling `insertItems`.
            it.items.addAll(items)
            it.refresh()
        }

        // Check empty status
        if (getContactAdapter()?.items?.size == 0) {
            if ((binding?.emptyText?.isVisible == true).not()) {
                binding?.emptyText?.visibility = View.VISIBLE
            }
        } else {
            hideEmptyState()
        }
    }

    private fun hideEmptyState() {
        // Visibility is changed only when the empty text is currently shown.
        if (binding?.emptyText?.isVisible == true)
            binding?.emptyText?.visibility = View.GONE
    }

    companion object {
        /**
         * Serves as the default `type` and as the empty-length and empty-count value.
         */
        const val ZERO = 0
    }
}
