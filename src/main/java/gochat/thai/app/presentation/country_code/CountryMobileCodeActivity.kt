/*
 * Screen listing mobile country codes in grouped sections, with a toolbar search. The view model's
 * repository loads the countries and passes the result to a load handler given this activity;
 * pull-to-refresh repeats that load. Typing in the search view rebuilds the adapter's visible
 * groups from its full group list and switches between the list and an empty view. The companion's
 * finishLoading ends a load by hiding the divider and progress and stopping the refresh spinner.
 * Touches outside inputs hide the keyboard.
 */
package gochat.thai.app.presentation.country_code

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.snocko.goochat.R
import navigation.NavigationType
import app.presentation.touch.CountryCodeViewModel
import app.presentation.touch.CountryCodesLoadHandler
import app.presentation.touch.OutsideTouchListener
import app.chat.MobileCountrySection
import gochat.thai.app.data.entity.realm.MobileCountry
import app.databinding.ListWithToolbarBinding
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ViewHelper
import java.util.Locale
import app.databinding.actionButton
import app.databinding.coordinatorView
import app.databinding.mainToolbar
import app.databinding.refreshLayout
import app.databinding.toolbar
import app.databinding.actionView

class CountryMobileCodeActivity : ProgressActivity<ListWithToolbarBinding>(),
    MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {

    /**
     * Kept so onQueryTextChange can collapse the search item when the query is cleared.
     */
    var searchMenuItem: MenuItem? = null
    val viewModel: CountryCodeViewModel by viewModel()
    var searchView: SearchView? = null
    /**
     * Only true until the first onQueryTextChange call finishes, so that first call never
     * collapses the search item.
     */
    var suppressQuery = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_country_mobile_code)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.refreshLayout.setOnRefreshListener { refreshCountries() }
        binding.actionButton.setOnClickListener {
            ViewHelper.hideKeyboard(this)
        }

        // Setup hide keyboard
        val rootView: View = binding.coordinatorView
        // Touching the root outside an input hides the keyboard.
        if (rootView !is EditText) {
            rootView.setOnTouchListener(OutsideTouchListener(this, this))
        }
        if (rootView is ViewGroup) {
            // Each direct child also gets a hide-keyboard listener; the ?.let skips any index that
            // has no child.
            for (i in 0..rootView.childCount) {
                rootView.getChildAt(i)?.let {
                    ViewHelper.attachHideKeyboardListener(this, it)
                }
            }
        }
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    override fun observeData() {
        title = stringProvider.resolveText(R.string.tag_mobile_country_code_001, R.string.def_mobile_country_code_001)
        adjustToolbarTitle(true)

        viewModel.repo.getCountry().observe(this,
            CountryCodesLoadHandler(this)
        )

        applyStatusBarStyle(R.color.purple_text)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.general_search_menu, menu)

        menu.findItem(R.id.app_bar_search)?.let { searchItem ->
            searchMenuItem = searchItem
            val ui = viewModel.uiText
            // Collapses the search item; the custom close button below uses it.
            val dismissAction: (Unit) -> Unit = { searchItem.collapseActionView() }
            // Looks the item up again and casts its action view, so the menu must give this item a
            // SearchView or the cast throws.
            searchView = menu.findItem(R.id.app_bar_search)?.let { it.actionView as SearchView }
            searchView?.apply {
                setQueryHint(if ("".isEmpty()) {
                    ui.resolveText(R.string.tag_general_006, R.string.def_general_006)
                } else "")
                findViewById<EditText?>(androidx.appcompat.R.id.search_src_text)?.let { editText ->
                    editText.typeface = ResourcesCompat.getFont(this@CountryMobileCodeActivity, R.font.roboto_regular)
                    // This flag pair keeps the keyboard from offering suggestions while the typed
                    // text stays visible.
                    editText.inputType =
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    editText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        editText.resources.getDimension(R.dimen.app_bar_search_edt_size)
                    )
                    editText.setHintTextColor(editText.resources.getColor(R.color.auro_metal_saurus))
                    editText.setTextColor(ContextCompat.getColor(this@CountryMobileCodeActivity, R.color.black))
                }

                // change dismissed icon
                findViewById<ImageView?>(androidx.appcompat.R.id.search_close_btn)?.let { dismissButton ->
                    dismissButton.setImageResource(R.drawable.btn_clear_search_btn)
                    // Replaces the close button's default click handling: a tap collapses the
                    // whole search item.
                    dismissButton.setOnClickListener {
                        dismissAction(Unit)
                    }
                }
            }

            searchView?.setOnQueryTextListener(this)
        }

        return true
    }

    /**
     * Starts a new load on pull-to-refresh, observed with a fresh handler each time.
     */
    private fun refreshCountries() {
        viewModel.repo
            .getCountry().observe(this,
                CountryCodesLoadHandler(this)
            )
    }

    override fun onQueryTextChange(filterText: String?): Boolean {
        val adapter = viewModel.adapter
        adapter?.apply {
            // The list returned by groups is cleared and refilled from allGroups, and the filter
            // text is stored on the adapter.
            val cloneGroups = groups
            cloneGroups.clear()
            this.filterText = filterText

            val items = allGroups

            // A null or empty filter restores every group unchanged.
            if (filterText == null || filterText.isEmpty()) {
                cloneGroups.addAll(items)
            } else {
                for (group in items) {
                    val section = group as MobileCountrySection
                    val sectionHeader = section.title
                    // A fresh section with the same header collects the matches; sections left
                    // empty are dropped below, so a header shows only with at least one match.
                    val filteredSection = MobileCountrySection(true, arrayListOf(), sectionHeader.orEmpty())
                    for (item in section.items) {
                        val elem = item
                        val title = item.countryName ?: ""
                        val desc = item.countryCode ?: ""
                        // The comparison ignores case in the default locale. A country matches
                        // when its name contains the filter or its code equals the filter exactly,
                        // so a country with code 66 matches the filter 66 but not 6.
                        if (title.lowercase(Locale.getDefault()).contains(filterText.lowercase(Locale.getDefault())) ||
                            desc.lowercase(Locale.getDefault()) == filterText.lowercase(Locale.getDefault())
                        ) {
                            (filteredSection.items as MutableList<MobileCountry>).add(elem)
                        }
                    }

                    // filter empty
                    if (filteredSection.items.isNotEmpty()) {
                        cloneGroups.add(filteredSection)
                    }
                }
            }

            notifyDataSetChanged()

            // The adapter is notified first, then groups left with no items are collapsed.
            collapseEmptyGroups()
        }

        // With no adapter, itemCount is null, which is not 0, so the list stays visible and the
        // empty view stays hidden.
        val isEmpty = adapter?.itemCount == 0
        binding.refreshLayout.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        binding.emptyLayout.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        binding.dividerView.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)

        // Clearing the query collapses the search item. The listener is detached during the
        // collapse so that any query change the collapse causes does not re-enter this method.
        if ((filterText == null || filterText.isEmpty()) && !suppressQuery) {
            searchView?.setOnQueryTextListener(null)
            if (searchMenuItem != null) {
                searchMenuItem!!.collapseActionView()
            }
            searchView?.setOnQueryTextListener(this)
            suppressQuery = true
        }
        // Runs right after the block above, so the flag set there is cleared at once and only the
        // very first call is ever skipped.
        if (suppressQuery) {
            suppressQuery = false
        }
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean = true

    override fun getToolbar(): Toolbar = binding.mainToolbar

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    companion object {
        const val STABLE_FLAG = 0

        /**
         * Ends a load: hides the divider and the progress indicator, and stops the refresh spinner
         * only if it is running.
         */
        fun finishLoading(activity: CountryMobileCodeActivity) {
            activity.binding.dividerView.visibility = View.GONE

            ProgressActivity.hideProgress(activity)
            if (activity.binding.refreshLayout.isRefreshing) {
                activity.binding.refreshLayout.isRefreshing = false
            }
        }
    }
}
