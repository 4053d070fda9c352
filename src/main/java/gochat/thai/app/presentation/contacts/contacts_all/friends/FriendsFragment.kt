/*
 * Shows the friends list in a RecyclerView driven by a FriendsViewModel, whose LiveData results
 * are each passed to a handler object built around this fragment, plus an Rx subject read through
 * a CompositeDisposable. loadData wires the adapter, those observers and the subscription, then
 * either applies the search query shared with the activity or asks for a full reload. filter sends
 * non-empty queries to idTrigger, and sends a reload when a query is cleared and no backup rows
 * remain. updateList replaces or appends rows and switches the empty-state button bar.
 */
package gochat.thai.app.presentation.contacts.contacts_all.friends

import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.official.profile.ActionClickListener
import com.snocko.goochat.R
import app.contacts.ui.ContactsItemView
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.chat.ContactsListItem
import contacts.tabs.ContactsViewModel
import app.databinding.ButtonListBinding
import app.contacts.friends.ContactsTouchListener
import app.contacts.friends.FriendsCachedCountHandler
import app.contacts.friends.FriendsCachedListHandler
import app.contacts.friends.FriendsCachedRefreshHandler
import app.contacts.friends.FriendsCachedResultHandler
import app.contacts.friends.FriendsItemActionListener
import app.contacts.friends.FriendsListConsumer
import app.contacts.friends.FriendsListListener
import app.contacts.friends.FriendsRoomOpenHandler
import app.contacts.friends.FriendsScrollObserver
import app.contacts.friends.FriendsStateHandler
import app.contacts.friends.FriendsViewModel
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendsFragment :
    BaseFragment<ButtonListBinding>(), ISearchableFragment {
    /**
     * Lazy because requireContext throws until the fragment is attached, so the adapter is built
     * on first use rather than at construction.
     */
    val adapter by lazy { ContactsItemView(requireContext()) }
    val friendsViewModel by viewModel<FriendsViewModel>()
    /**
     * Scoped to the activity, so a query typed outside this fragment is read here through
     * searchQuery.
     */
    private val searchViewModel by activityViewModels<ContactsViewModel>()
    private val subscriptions = CompositeDisposable()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    fun updateList(
        list: ArrayList<*>,
        fromSearch: Boolean = false,
        replace: Boolean = false
    ) {
        @Suppress("UNCHECKED_CAST")
        val rows = list as ArrayList<ContactsListItem<IContactsItemCover>>
        // With replace the adapter contents are swapped for rows; otherwise rows are appended to
        // what is already shown.
        if (replace) {
            adapter.setItems(rows)
        } else {
            adapter.addAllItems(rows)
        }
        // show the empty view only after a search or a replace that left nothing to list
        if ((fromSearch || replace)
            && adapter.items.size == 0
            && list.isEmpty()
        ) {
            // For example, a search that returns an empty list while older rows remain keeps
            // items.size above zero, so the bar stays hidden; the bar shows only when both the
            // adapter and the incoming list are empty.
            setEmptyVisible(true)
        } else {
            setEmptyVisible(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        createBindingView(R.layout.fragment_friends, inflater, container)

    /**
     * The update stream completes before dispose so subscribers still held by disposables see
     * the end; once disposed they would not.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs before the configuration check, so this instance's consumer is dropped in every
        // case; a recreated fragment subscribes again in loadData.
        subscriptions.dispose()
        // The view model outlives a configuration change and is reused by the recreated fragment.
        if (activity?.isChangingConfigurations == true) return
        friendsViewModel.contactUpdateSubject.onComplete()
        friendsViewModel.disposables.dispose()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On a tab becoming visible, the shared query is applied again once data has loaded or
        // while the list is still empty.
        if (isVisibleToUser) {
            if (adapter.dataLoaded || adapter.isListEmpty()) {
                filter(searchViewModel.searchQuery ?: "")
            }
        }
    }

    /**
     * Example: "ann" differing from the adapter's query calls applySearch and posts "ann" to
     * idTrigger; the same text again does nothing; empty text after "ann" clears the search and
     * reloads only if backupItems is empty; empty text with no earlier query does nothing.
     */
    override fun filter(text: String) {
        // friends
        context?.apply {
            if (!text.isNullOrEmpty() && adapter.searchQuery != text) {
                adapter.applySearch(text)
                friendsViewModel.idTrigger.value = text
            } else if (text.isNullOrEmpty()) {
                adapter.searchQuery?.let {
                    if (it.isNotEmpty()) {
                        adapter.clearSearch()
                        if (adapter.backupItems.isEmpty()) {
                            adapter.beginSearch()
                            friendsViewModel.reloadTrigger.value = Unit
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.apply {
            activity?.apply {
                itemList.setOnTouchListener(ContactsTouchListener(this))
                actionButton.setOnClickListener(ActionClickListener(1, this))
            }
        }
    }

    override fun loadData() {
        // Set first, so setUserVisibleHint can filter once loading has begun.
        dataLoaded = true
        //friends
        activity?.apply {
            binding?.itemList?.apply {
                setHasFixedSize(true)
                // Null disables item change animations.
                itemAnimator = null
                adapter = this@FriendsFragment.adapter
            }

            adapter.itemActionListener = FriendsItemActionListener(this@FriendsFragment)
            adapter.attach(binding?.itemList, FriendsListListener(this@FriendsFragment))
            adapter.registerAdapterDataObserver(FriendsScrollObserver(this@FriendsFragment))

            // Each observer uses the activity as lifecycle owner, so it stays registered for the
            // activity's lifetime rather than this fragment's view.
            friendsViewModel.reloadResult.observe(
                requireActivity(),
                Observer(FriendsCachedResultHandler(this@FriendsFragment))
            )
            friendsViewModel.idResult.observe(
                requireActivity(),
                Observer(FriendsCachedListHandler(this@FriendsFragment))
            )
            friendsViewModel.contactsResult.observe(
                requireActivity(),
                Observer(FriendsStateHandler(this@FriendsFragment))
            )
            friendsViewModel.refreshResult.observe(
                requireActivity(),
                Observer(FriendsCachedRefreshHandler(this@FriendsFragment))
            )
            friendsViewModel.userResult.observe(
                requireActivity(),
                Observer(FriendsCachedCountHandler(this@FriendsFragment))
            )
            friendsViewModel.roomResult.observe(
                requireActivity(),
                Observer(FriendsRoomOpenHandler(this@FriendsFragment))
            )
            // The empty error lambda means an error ends the subscription quietly instead of being
            // raised as an unhandled Rx error.
            subscriptions.add(
                friendsViewModel.contactUpdateSubject.subscribe(FriendsListConsumer(this@FriendsFragment)) {}
            )
            // The bar is hidden before any results arrive; a stored query is applied through
            // filter, otherwise beginSearch is followed by a full reload.
            setEmptyVisible(false)
            if (!searchViewModel.searchQuery.isNullOrEmpty()) {
                filter(searchViewModel.searchQuery ?: "")
            } else {
                adapter.beginSearch()
                friendsViewModel.reloadTrigger.value = Unit
            }
        }
    }

    fun setEmptyVisible(visible: Boolean) {
        binding?.buttonBar?.visibility = if (visible) View.VISIBLE else View.GONE
        // Clearing items here means the empty bar is never shown over stale rows.
        if (visible) adapter.clearItems()
    }


}
