/*
 * Result list for the official-account search, backed by a RecyclerView and a ContactsAdapter. In
 * initView it observes four LiveData of the shared ContactsViewModel. Each new value goes to a
 * freshly built lambda object. A scroll listener forwards load-more and result-state calls to two
 * more such objects. updatePagination switches between the full progress bar and the adapter's
 * footer row. The companion helpers set the empty, progress and content views together.
 */
package gochat.thai.app.presentation.contacts.search.official_account.list_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.callback.LoadMoreScrollListener
import app.contacts.officialaccount.ContainersLoadLambda
import app.contacts.officialaccount.LoadMoreLambda
import app.contacts.officialaccount.OpenLandingOnUserClick
import app.contacts.officialaccount.ResetListLambda
import app.contacts.officialaccount.ResetOnTrueLambda
import app.contacts.officialaccount.ResultStateLambda
import app.contacts.officialaccount.UserLoadLambda
import app.databinding.ListLoadingBinding
import app.search.ContactsAdapter
import app.search.ContactsViewModel
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseFragment

class OfficialAccountListFragment : BaseFragment<ListLoadingBinding>() {
    val viewModel by activityViewModels<ContactsViewModel>()
    /**
     * lazy with requireActivity, so the first access must come after attachment; initView is the
     * first use here.
     */
    val adapter by lazy { ContactsAdapter(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBindingView(R.layout.official_account_list_fragment, inflater, container)
    }

    companion object {
        /**
         * Binding access is null-safe, so a call after the view is gone does nothing.
         */
        fun hideAllStates(fragment: OfficialAccountListFragment) {
            fragment.binding?.emptyLayout?.visibility = View.GONE
            fragment.binding?.progressBar?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.GONE
        }

        fun showContent(fragment: OfficialAccountListFragment) {
            fragment.binding?.progressBar?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.VISIBLE
            fragment.binding?.emptyLayout?.visibility = View.GONE
        }
    }

    override fun initView() {
        binding?.recyclerView?.adapter = adapter
        adapter.onItemClickListener = OpenLandingOnUserClick(this)

        // Refresh spinner off and swipe disabled, so the list changes only through the activity's
        // search inputs.
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = false

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView, { LoadMoreLambda(this)(Unit) }, { ResultStateLambda(this)(Unit) }))
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.pageNumber.observe(viewLifecycleOwner, Observer { ResetListLambda(this)(it) })
        viewModel.loading.observe(viewLifecycleOwner, Observer { ResetOnTrueLambda(this)(it) })
        viewModel.contactsResult.observe(viewLifecycleOwner, Observer { ContainersLoadLambda(this)(it) })
        viewModel.userResult.observe(viewLifecycleOwner, Observer { UserLoadLambda(this)(it) })
    }

    // Shows the progress bar while no page is known, else toggles the adapter's footer row
    fun updatePagination(hasMore: Boolean) {
        // The activity nulls pagination on every search, so this branch covers waiting for the
        // first page.
        if (viewModel.pagination == null) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
            val footerShown = adapter.showFooter
            adapter.showFooter = hasMore
            // Notifying only on a change avoids a double insert or remove. With 10 rows and
            // itemCount counting the footer only while shown, insertion happens at 11-1=10.
            // Removal uses the new count, 10.
            if (hasMore && !footerShown) {
                adapter.notifyItemInserted(adapter.itemCount - 1)
            } else if (!hasMore && footerShown) {
                adapter.notifyItemRemoved(adapter.itemCount)
            }
        }
    }
}
