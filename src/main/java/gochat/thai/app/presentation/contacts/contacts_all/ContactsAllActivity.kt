/*
 * Hosts a tabbed ViewPager2 of contact sections with a search box in the toolbar. An int extra
 * read in onViewBound chooses which tab opens first. Typed text goes into the shared
 * ContactsViewModel at once, while the search task is debounced by 300 ms. A page callback tracks
 * whether the pager is being dragged, and it is unregistered in onDestroy.
 */
package gochat.thai.app.presentation.contacts.contacts_all

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R
import contacts.tabs.ContactsTabSelectionListener
import contacts.tabs.ContactsViewModel
import app.databinding.SearchBinding
import gochat.thai.app.presentation.base.ProgressActivity
import app.ui.click.BackClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.contacts.ui2.ContactsPagerAdapter
import tabs.ContactsTabConfigurator
import tasks.SearchRunnable

class ContactsAllActivity : ProgressActivity<SearchBinding>() {

    private val viewModel: ContactsViewModel by viewModel()
    private val pagerAdapter by lazy { ContactsPagerAdapter(supportFragmentManager, lifecycle) }
    private val handler = Handler(Looper.getMainLooper())
    var isDragging = false
    /**
     * Stays 3 unless extras exist; a Bundle without the key yields 0 from getInt.
     */
    private var parentType: Int = 3

    override fun onViewBound() {
        intent?.extras?.let { // Ensure extras are not null
            parentType = it.getInt("extra_parent_type")
            // The extras are emptied after reading, so a later look at the intent finds no parent
            // type.
            it.clear()
        }
    }

    companion object {
        const val defaultParentType = 0
    }

    override fun setupViews() {
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes submit; searching happens only through text changes.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke cancels the pending search and reposts it, so the task runs only
                // once typing pauses 300 ms; the query is stored right away so the task reads the
                // latest text.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 300)
                viewModel.searchQuery = newText
                return false
            }
        })
        // Returning false keeps the SearchView's default close behaviour.
        binding.searchView.setOnCloseListener { false }

        binding.toolbar.setNavigationOnClickListener(BackClickListener(1, this))
    }

    override fun observeData() {
        viewModel.pageState = pagerAdapter
        val safeItem = viewModel.pageState
        binding.pager.setAdapter(safeItem)
        binding.pager.setAnimation(null)
        // Select the tab whose section matches the requested parent type, falling back to the first one
        val currentPagerPosition =
            if (safeItem == null) 0 else
                ContactsPagerAdapter
                    .createFragments()
                    .indexOfFirst { (it.second as Number).toInt() == parentType }
                    .takeIf { it >= 0 } ?: 0

        // False jumps straight to the page without a scroll animation.
        binding.pager.setCurrentItem(currentPagerPosition, false)

        val builder = ContactsTabConfigurator(this)
        // The mediator is attached only after the pager has its adapter, which TabLayoutMediator
        // requires.
        TabLayoutMediator(binding.tabs, binding.pager, builder).attach()
        binding.tabs.addOnTabSelectedListener(ContactsTabSelectionListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_contacts_all)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Set when a drag starts and cleared only at idle, so it stays true while the pager
            // settles after release.
            if (!isDragging && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                isDragging = true
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                isDragging = false
            }
        }
    }

    /**
     * Built at construction with the activity, before any text change can post it.
     */
    private val searchRunnable = SearchRunnable(1, this)
}
