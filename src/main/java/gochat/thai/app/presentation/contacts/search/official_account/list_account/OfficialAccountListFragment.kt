package gochat.thai.app.presentation.contacts.search.official_account.list_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.callback.LoadMoreScrollListener
import app.databinding.ListLoadingBinding
import app.search.ContactsAdapter
import app.search.ContactsViewModel
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseFragment

class OfficialAccountListFragment : BaseFragment<ListLoadingBinding>() {
    /**
     * This view model is shared with the host activity, which writes the search inputs into it.
     */
    val viewModel by activityViewModels<ContactsViewModel>()
    /**
     * lazy because requireActivity throws until the fragment is attached.
     */
    val adapter by lazy { ContactsAdapter(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBindingView(R.layout.official_account_list_fragment, inflater, container)
    }

    companion object {
        /**
         * binding may be null once the view is gone, and then these calls do nothing.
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
        adapter.onItemClickListener = { }

        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = false

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView, { viewModel.loadMore() }, { }))
        }

        viewModel.pageNumber.observe(viewLifecycleOwner, Observer { (isResetList, pageNumber, totalCount) ->
            if (isResetList == true && pageNumber == 0) {
                adapter.clear()
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) {
                hideAllStates(this)
            }
        })

        viewModel.contactsResult.observe(viewLifecycleOwner, Observer { listContainer ->
            showContent(this)

            // A missing pagination counts as not being the last page.
            val isLastPage = viewModel.pagination?.isLastPage ?: false
            updatePagination(!isLastPage)

            if (listContainer.users?.isNotEmpty() == true) {
                setFullLoadMode(listContainer.users.count())
            } else {
                setFullLoadMode()
            }
            // Null users append nothing. Results are added after the rows already shown and never
            // replace them.
            adapter.data.addAll(listContainer.users ?: emptyList())
            adapter.notifyDataSetChanged()
        })

        viewModel.userResult.observe(viewLifecycleOwner, Observer { user ->
            showContent(this)
            // An id search shows at most one user, so the list is cleared first. A null user
            // leaves it empty.
            adapter.clear()
            user?.let {
                setFullLoadMode()
                adapter.data.add(user)
                adapter.notifyDataSetChanged()
            }
        })
    }

    // Shows the progress bar while no page is known, else toggles the adapter's footer row
    fun updatePagination(hasMore: Boolean) {
        // No pagination yet means a new search has not returned a page.
        if (viewModel.pagination == null) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
            if (hasMore) {
                adapter.notifyItemInserted(adapter.itemCount + 1)
            } else {
                adapter.notifyItemChanged(adapter.itemCount)
            }
            adapter.showFooter = hasMore
        }
    }
}
