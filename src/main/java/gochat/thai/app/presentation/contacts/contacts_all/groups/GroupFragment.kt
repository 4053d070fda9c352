/*
 * Shows the user's groups in a RecyclerView and filters them by the search text held in an
 * activity-scoped ContactsViewModel. loadData connects the adapter to the list and attaches
 * handler objects to the GroupViewModel's LiveData and Rx subjects. It then either requests the
 * full list through groupsTrigger or passes the stored query to filter. Results come back through
 * the handlers, which call updateGroupList to fill the adapter and show or hide the empty-state
 * layout. onDestroy completes both subjects and disposes the view model's disposables.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups

import androidx.lifecycle.Observer
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions

import app.contacts.ContactsItemBase
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.snocko.goochat.R
import contacts.tabs.ContactsViewModel
import app.databinding.ButtonListBinding3
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import app.contacts.group.CachedListHandler
import app.contacts.group.CachedMemberHandler
import app.contacts.group.CachedRoomHandler
import app.contacts.group.CachedRoomsHandler
import app.contacts.group.ContactsStateHandler
import app.contacts.group.ErrorStateHandler
import app.contacts.group.FragmentTouchListener
import app.contacts.group.GroupActionHandler
import app.contacts.group.GroupItemActionListener
import app.contacts.group.GroupListListener
import app.contacts.group.GroupScrollListener
import app.contacts.group.GroupViewModel
import app.contacts.group.NoOpConsumer
import app.listener.ActivityClickListener
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.chat.ContactsListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupFragment : BaseFragment<ButtonListBinding3>(), ISearchableFragment {

    val viewModel: GroupViewModel by viewModel()

    /**
     * Shared with the activity, so a query typed elsewhere in the activity is still here when this
     * tab becomes visible or reloads.
     */
    private val searchViewModel: ContactsViewModel by activityViewModels()

    /**
     * Built on first access with requireActivity(), so the adapter must only be read while the
     * fragment is attached; requireActivity() throws otherwise.
     */
    private val adapterLazy = lazy { ContactsItemBase(requireActivity()) }
    val adapter: ContactsItemBase
        get() = adapterLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createBindingView(R.layout.fragment_group, inflater, container)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Completing the subjects ends the subscriptions made in loadData before the view model's
        // disposables are disposed.
        viewModel.roomUpdateTrigger.onComplete()
        viewModel.roomListTrigger.onComplete()
        viewModel.disposables.dispose()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The shared query is re-applied only once the adapter holds data or is empty; a null
        // query is passed as empty, which clears an active search in filter.
        if (isVisibleToUser && (adapter.dataLoaded || adapter.isListEmpty())) {
            val prevQuery = searchViewModel.searchQuery
            filter(prevQuery ?: "")
        }
    }

    /** The handlers' form of [Companion.updateGroupList] for this fragment. */
    fun updateGroupList(arrayList: ArrayList<*>, flag: Boolean = false, filtered: Boolean = false) =
        updateGroupList(this, arrayList, flag, filtered)

    companion object {
        const val DEFAULT_VALUE = 0
        fun updateGroupList(
            groupFragment: GroupFragment,
            arrayList: ArrayList<*>,
            flag: Boolean = false,
            filtered: Boolean = false
        ) {
            @Suppress("UNCHECKED_CAST")
            val rows = arrayList as ArrayList<ContactsListItem<IContactsItemCover>>
            // filtered=true replaces the adapter's rows with the search result; otherwise the rows
            // are appended to those already shown.
            if (filtered) groupFragment.adapter.setItems(rows) else groupFragment.adapter.addAllItems(rows)
            // The empty layout appears only when flag or filtered is set, the incoming batch is
            // empty and the adapter is empty too; for example, flag=false with zero rows keeps it
            // hidden.
            if ((flag || filtered) && groupFragment.adapter.items.size == 0 && arrayList.isEmpty()) {
                groupFragment.setEmptyState(true)
            } else {
                groupFragment.setEmptyState(false)
            }
        }

        const val INITIAL_INDEX = 0
    }

    override fun filter(query: String) {
        // Does nothing while detached, since creating the adapter needs the activity.
        context ?: return
        // A new non-empty query filters the adapter at once and is pushed to membersTrigger;
        // repeating the same query changes nothing.
        if (!query.isNullOrEmpty() && adapter.searchQuery != query) {
            adapter.applySearch(query)
            viewModel.membersTrigger.value = query
        } else if (query.isNullOrEmpty() && !adapter.searchQuery.isNullOrEmpty()) {
            adapter.clearSearch()
            // When clearing leaves no backed-up rows to restore, the full group list is fetched
            // again through groupsTrigger.
            if (adapter.backupItems.isEmpty()) {
                adapter.beginSearch()
                viewModel.groupsTrigger.value = Unit
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.let { binding ->
            activity?.let { activity ->
                binding.list.setOnTouchListener(FragmentTouchListener(activity))
                binding.button.setOnClickListener(ActivityClickListener(2, activity))
            }
        }
    }


    override fun loadData() {
        dataLoaded = true
        if (activity != null) {
            binding?.list?.itemAnimator = null
            binding?.list?.adapter = adapter
            // The adapter hooks are set only while an activity is attached, but the observers
            // below are registered either way.
            adapter.registerAdapterDataObserver(GroupScrollListener(this))
            adapter.itemActionListener = GroupItemActionListener(this)
            adapter.attach(binding?.list, GroupListListener(this))
        }


        // Each LiveData uses the fragment as lifecycle owner, so a handler runs only while the
        // fragment is started and is removed when it is destroyed.
        viewModel.groups.observe(this, Observer(CachedRoomHandler(this)))
        viewModel.members.observe(this, Observer(CachedListHandler(this)))
        viewModel.refreshedGroups.observe(this, Observer(CachedRoomsHandler(this)))
        viewModel.roomDetails.observe(this, Observer(CachedMemberHandler(this)))
        viewModel.favoriteResult.observe(this, Observer(ContactsStateHandler(this)))
        viewModel.sessionIdResult.observe(this, Observer(ErrorStateHandler(this)))
        // Errors on these subjects go to ON_ERROR_MISSING, so they are not handled here, and the
        // completion and subscription callbacks do nothing.
        viewModel.roomUpdateTrigger.subscribe(LambdaObserver(GroupActionHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
        viewModel.roomListTrigger.subscribe(LambdaObserver(NoOpConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // The empty layout is hidden before any request and is shown again only through
        // updateGroupList.
        setEmptyState(false)
        // With no stored query the full list is requested; otherwise filter runs the stored
        // search, which also pushes it to membersTrigger.
        if (searchViewModel.searchQuery.isNullOrEmpty()) {
            // Reload the group list
            adapter.beginSearch()
            viewModel.groupsTrigger.value = Unit
        } else {
            filter(searchViewModel.searchQuery ?: "")
        }
    }

    fun setEmptyState(state: Boolean) {
        // Only state=true calls endSearch; hiding the layout leaves the adapter's search state as
        // it is.
        binding?.layout?.visibility = if (state) View.VISIBLE else View.GONE
        if (state) adapter.endSearch()
    }

}
