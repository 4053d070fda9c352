/*
 * Shows the contacts tab as a grouped, collapsible list whose search box only opens
 * ContactsAllActivity. loadData wires the view model's LiveData streams to helper functions that
 * receive this fragment. It also subscribes to the user and refresh subjects and fires the first
 * contacts request once per view model. Most reload paths (resume, button, user and refresh
 * events) assign Unit to groupRequests, which acts as a trigger. updateContacts then applies each
 * result to the adapter's visible items and its backupItems, using expandedTypes to decide which
 * child rows stay visible.
 */
package gochat.thai.app.presentation.contacts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.snocko.goochat.R
import app.contacts.ui2.ContactsItemActionListener
import app.contacts.ui2.ContactsListListener
import app.contacts.ui2.ContactsScrollObserver
import app.contacts.ui2.ContactsViewModel
import app.contacts.ui2.ContactsCacheLoadFunction
import app.contacts.ui2.ContactsListBuilder
import app.contacts.ui2.ContactsRoomClickHandler
import app.contacts.ui2.ContactsDialogHandler
import app.contacts4.ContactsTabAdapter
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.databinding.SearchListBinding3
import app.callback.isValidIndex
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.home.IHomeFabBehavior
import app.chat.ContactsListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : BaseFragment<SearchListBinding3>(), IHomeFabBehavior {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Purpose: call Home dismissProgress
         */
        @JvmStatic
        fun notifyHomeActivity(fragment: ContactsFragment) {
            val activity = fragment.activity ?: return
            if (activity is HomeActivity) {
                activity.dismissProgress()
            }
        }
    }

    val viewModel: ContactsViewModel by viewModel()

    /**
     * Created on first access with requireContext, so it must first be touched while the fragment
     * is attached.
     */
    val adapter by lazy {
        ContactsTabAdapter(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBindingView(R.layout.fragment_contacts, inflater, container)
    }

    /**
     * Loading is started from onResume through loadOnVisible instead.
     */
    override fun shouldLoadOnVisible(): Boolean {
        return false
    }

    /**
     * Loads the tab if it has not loaded yet, once it is added and its view exists. This tab does
     * not wait for the visibility hint, so a resume before the first load starts it here; once
     * loaded (dataLoaded is set first in loadData) this does nothing.
     */
    fun loadOnVisible() {
        if (!dataLoaded && isAdded && view != null) {
            loadData()
        }
    }

    /**
     * Purpose: handle event from main screen
     */
    override fun clearSearch() {
        binding?.searchMerged?.closeSearch(true, true)
    }

    override fun getFabProperties() = null

    override fun onResume() {
        super.onResume()
        loadOnVisible()

        // Reload contacts once the adapter already holds data
        if (isAdded && adapter.dataLoaded) {
            // Assigning Unit only signals a regroup; the value itself carries nothing.
            viewModel.groupRequests.value = Unit
        }
    }

    /**
     * Purpose: return search text to main screen
     */
    override fun getTextSearch() = binding?.searchMerged?.text ?: ""

    override fun initView() {
        if (activity != null) {
            binding?.searchMerged?.let {
                // With typing disabled, a tap on the search box opens the full contacts screen
                // instead of filtering this list.
                it.setSearchViewEnabled(false)
                it.setOnClickListener {
                    val hostActivity = requireActivity()
                    val intent = Intent(hostActivity, ContactsAllActivity::class.java)
                    intent.putExtra("extra_parent_type", 4)
                    hostActivity.startActivity(intent)
                }
                it.setOnQueryTextListener(SearchQueryListener())
                it.setOnCloseListener {
                    false
                }
            }
        }
        // Tapping the content area closes the search box.
        binding?.contentFrame?.setOnClickListener {
            clearSearch()
        }

        binding?.button?.setOnClickListener {
            viewModel.groupRequests.value = Unit
        }
        // Tapping the decoration frame dismisses the home progress indicator.
        binding?.decorationFrame?.setOnClickListener {
            notifyHomeActivity(this@ContactsFragment)
        }
    }


    override fun loadData() {
        dataLoaded = true
        loadOnVisible()

        if (activity != null) {
            setupRecyclerView()

            viewModel.contactsData.observe(requireActivity(), ContactsCacheLoadFunction(this)::invoke)
            viewModel.groupedContacts.observe(requireActivity(), ContactsListBuilder(this)::invoke)
            viewModel.roomData.observe(requireActivity(), ContactsRoomClickHandler(this)::invoke)
            viewModel.contactsList.observe(requireActivity(), ContactsDialogHandler(this)::invoke)

            // A user event also dismisses the home progress before regrouping, while a refresh
            // event only regroups.
            viewModel.userSubject.subscribe {
                notifyHomeActivity(this@ContactsFragment)
                viewModel.groupRequests.value = Unit
            }
            viewModel.refreshSubject.subscribe {
                viewModel.groupRequests.value = Unit
            }

            // Hides the header until the first update decides whether the list is empty.
            setEmptyViewVisible(actualVisible = false)
            adapter.beginSearch()

            /**
             * Purpose: start load latest contact, only once
             */
            if (!viewModel.hasLoaded) {
                // Set before the request is fired, so a later loadData on the same view model does
                // not request again.
                viewModel.hasLoaded = true
                viewModel.contactsRequests.value = Unit
            }
        }

        setupRecyclerView()
    }

    /**
     * Purpose: setup contacts list view
     */
    private fun setupRecyclerView() {
        if (activity != null) {
            binding?.recycler?.let {
                // Without an animator, inserts and full refreshes show up immediately with no item
                // animations.
                it.itemAnimator = null
                it.adapter = adapter
            }
        }
        // These three steps run even when there is no activity, so the adapter always has its
        // listeners.
        adapter.itemActionListener = ContactsItemActionListener(this)
        adapter.attach(binding?.recycler, ContactsListListener(this))
        adapter.registerAdapterDataObserver(ContactsScrollObserver(this))
    }

    fun setEmptyViewVisible(actualVisible: Boolean) {
        // Showing the header also empties the adapter items; hiding it leaves the items untouched.
        binding?.header?.let { it.visibility = if (actualVisible) View.VISIBLE else View.GONE }
        if (actualVisible) {
            adapter.clearItems()
        }
    }

    /**
     * Purpose: apply a contacts update to the adapter and toggle the empty view
     * @param[contacts] contacts grouped by their parent (section) type
     * @param[replaceItems] if true, the adapter items are replaced by [contacts]
     * @param[clearCurrentItems] if true, all adapter data is rebuilt from [contacts]
     */
    fun updateContacts(contacts: ArrayList<ContactsListItem<IContactsItemCover>>, replaceItems: Boolean, clearCurrentItems: Boolean) {

        // True when any row is a child row, i.e. its type differs from its section's parentType;
        // such rows keep the empty view hidden even if the adapter reports an empty list.
        val isGrandChildExists = contacts.any { it.parentType != it.type }

        if (clearCurrentItems) {
            // backup data
            adapter.backupItems.apply {
                clear()
                addAll(contacts)
            }

            // Keys come from the list before any removal, so removing rows in this loop does not
            // affect the iteration. Sections with no stored state count as expanded.
            contacts.groupBy { it.parentType }.keys.forEach { type ->
                // if section is collapsed, remove the section's items
                if (!(adapter.expandedTypes[type] ?: true)) {
                    // This modifies the caller's list in place. Example: a collapsed section 1
                    // with a header and 3 children keeps 4 rows in backup but only its header in
                    // items.
                    contacts.removeIf { it.parentType == type && it.type != type }
                }
            }
            adapter.items.run {
                clear()
                addAll(contacts)
                adapter.notifyDataSetChanged()
            }
        } else if (replaceItems) {
            adapter.replaceItems(contacts)
        } else {
            // insert/update data
            val sections = contacts.groupBy { it.parentType }

            sections.forEach { section ->
                val isFirstTypeExists = section.value.firstOrNull { it.type != section.key }
                val expendedTypes = adapter.expandedTypes
                val data = adapter.items
                if (isFirstTypeExists != null) {
                    val sectionIndex = data.indexOfFirst { it.type == section.key && it.parentType == section.key }

                    // sections without a stored state count as expanded
                    if (expendedTypes[section.key] ?: true) {
                        // An existing section is refilled at the index where its header row was
                        // found; otherwise findNextPosition picks the insert point.
                        if (sectionIndex.isValidIndex(data)) {
                            adapter.removeSectionItems(section.key, data)
                            data.addAll(sectionIndex, section.value)
                            adapter.notifyItemRangeInserted(sectionIndex, section.value.size)
                        } else {
                            val nextIndex = adapter.findNextPosition(section.key, data)
                            data.addAll(nextIndex, section.value)
                            adapter.notifyItemRangeInserted(nextIndex, section.value.size)
                        }
                    }

                    // backup data
                    adapter.backupItems.let { backupItems ->
                        val backupSectionIndex = backupItems.indexOfFirst { it.type == section.key && it.parentType == section.key }
                        if (backupSectionIndex.isValidIndex(backupItems)) {
                            adapter.removeSectionItems(section.key, backupItems)
                            backupItems.addAll(backupSectionIndex, section.value)
                        } else {
                            val backupNextIndex = adapter.findNextPosition(section.key, backupItems)
                            backupItems.addAll(backupNextIndex, section.value)
                        }
                    }
                } else {
                    // remove current section
                    adapter.removeSectionItems(section.key, data)

                    // backup data
                    adapter.removeSectionItems(section.key, adapter.backupItems)

                    // forget the section's expanded state
                    if (expendedTypes.containsKey(section.key)) {
                        // Dropping the state makes the section count as expanded if it comes back.
                        expendedTypes.remove(section.key)
                    }
                }
            }
        }

        if (adapter.isListEmpty() && !isGrandChildExists) {
            setEmptyViewVisible(true)
        } else {
            setEmptyViewVisible(false)
        }
    }

    /**
     * Both callbacks return true, marking events as handled without acting on them, so typed
     * queries never change the list.
     */
    private class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean = true
    }
}
