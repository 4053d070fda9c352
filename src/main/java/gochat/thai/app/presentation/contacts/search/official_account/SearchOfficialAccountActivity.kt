/*
 * Search screen with two inputs, one by user id and one by filter keyword, both feeding the
 * activity-scoped ContactsViewModel. Each search follows the same steps. It first adds the result
 * list fragment if needed, then resets pagination and sets or clears searchKeyword. Last, it posts
 * loading and writes the query into userIdInput or queryInput. The list fragment, added lazily on
 * the first search, reads the same view model through activityViewModels. It reacts to those
 * changes, so the activity never talks to the fragment directly.
 */
package gochat.thai.app.presentation.contacts.search.official_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.SearchFilterBinding
import app.search.ContactsViewModel
import app.search.SearchTabCheckListener
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchOfficialAccountActivity : ProgressActivity<SearchFilterBinding>() {
    private val viewModelDelegate by viewModel<ContactsViewModel>()
    /** The view model, for SearchTabCheckListener. */
    val searchViewModel: ContactsViewModel get() = viewModelDelegate
    /**
     * Set once and never reset, so a later search reuses the existing fragment instead of stacking
     * another one into ln_container.
     */
    private var fragmentAdded = false

    companion object {
        const val INITIAL_STATE = 0
    }

    object Navigator {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, so the screen opens with empty inputs and no list fragment.
            val intent = Intent(context, SearchOfficialAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // An empty listener still makes the layout clickable, so taps on it are consumed instead
        // of reaching views behind it.
        binding.optionsLayout.setOnClickListener { }
        binding.radioGroup.setOnCheckedChangeListener(SearchTabCheckListener(this))

        // Search by user id: any non-null input, including an empty one
        binding.searchView.setCallbackSearch { query ->
            if (query != null) {
                showOfficialAccountList()
                // A null pagination makes the fragment's updatePagination show the full progress
                // bar instead of the footer row.
                viewModelDelegate.pagination = null
                viewModelDelegate.searchKeyword = null
                // postValue only queues the update, so loading observers run after this callback
                // returns. That is after userIdInput has already been set on the next line.
                viewModelDelegate.loading.postValue(true)
                viewModelDelegate.userIdInput.value = query
            }
        }

        binding.filterSearchView.isAutoSearch = true
        binding.filterSearchView.setCallbackSearch { query ->
            if (!query.isNullOrEmpty()) {
                showOfficialAccountList()
                viewModelDelegate.pagination = null
                viewModelDelegate.searchKeyword = query
                viewModelDelegate.loading.postValue(true)
                viewModelDelegate.queryInput.value = query
            } else {
                // An empty filter query only posts loading. It adds no fragment and leaves
                // queryInput and pagination untouched.
                viewModelDelegate.loading.postValue(true)
            }
        }
    }

    override fun observeData() {
        binding.searchView.setHint(stringProvider.resolveText(R.string.tag_official_search_004, R.string.def_official_search_004))
        binding.filterSearchView.setHint(stringProvider.resolveText(R.string.tag_official_search_005, R.string.def_official_search_005))
        binding.toolbar.setTitle(UiText2.instance.getString(R.string.tag_official_search_001, R.string.def_official_search_001))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_search_official_account)
    }

    // Adds the result list fragment only once, on the first search
    private fun showOfficialAccountList() {
        if (!fragmentAdded) {
            fragmentAdded = true
            val fragment = OfficialAccountListFragment()
            fragment.arguments = Bundle()
            // commit() is asynchronous, so the fragment starts observing later. It still gets
            // loading, because LiveData hands its latest value to a new observer.
            supportFragmentManager.beginTransaction().add(R.id.ln_container, fragment).commit()
        }
    }
}
