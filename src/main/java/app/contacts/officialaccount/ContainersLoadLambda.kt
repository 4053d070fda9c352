/*
 * Reacts to each result of a search by name in the official account list fragment. It sets the
 * view model's sort to name, turns the pagination flag off, then branches on the status ordinal.
 * Ordinal 1 stores the response pagination and either replaces the adapter rows on the first page
 * or appends to both adapter lists. Ordinal 4 turns the pagination flag back on, ordinal 2 shows
 * the content, and ordinal 5 shows a download sheet. LoadMoreLambda later reads the pagination
 * stored here to decide whether to ask for another page.
 */
package app.contacts.officialaccount

import android.view.View
import model.AddType
import app.network.interceptor.Resource
import app.download.DownloadUiUtils
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment

/**
 * Handles the result of a search by name.
 */
class ContainersLoadLambda(val fragment: OfficialAccountListFragment) :
  (Resource<*>) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(resource: Resource<*>) {
    val viewModel = fragment.viewModel
    viewModel.sortBy = AddType.NAME

    // The flag is reset before dispatch, and ordinal 4 is the only branch that sets it back to
    // true.
    fragment.updatePagination(false)

    // Dispatches on the declaration order of the resource status.
    when (resource.status.ordinal) {
      1 -> {
        fragment.updatePagination(false)
        // The pagination is stored before the list's null check, so a response with pagination but
        // no list still changes what LoadMoreLambda reads.
        fragment.viewModel.pagination = (resource.data as Containers<*>?)?.pagination
        val data = (resource.data as Containers<*>?)?.data as List<User>?
        if (data != null) {
          val pagination = fragment.viewModel.pagination
          fragment.binding?.progressBar?.visibility = View.GONE
          fragment.binding?.emptyLayout?.visibility = View.VISIBLE
          fragment.adapter.searchQuery = fragment.viewModel.searchKeyword
          // A null pagination is treated as a later page, so the rows are appended instead of
          // replacing the list.
          if (pagination != null && pagination.isFirstPage()) {
            fragment.adapter.setContacts(data)
          } else {
            val adapter = fragment.adapter
            val items = adapter.items
            items.addAll(data)
            adapter.allItems.addAll(data)
            // The start is the size before addAll, so 20 existing rows plus 10 new ones pass 20 and
            // 10.
            adapter.notifyItemRangeInserted(items.size - data.size, data.size)
          }
        }
      }
      2 -> {
        fragment.binding?.progressBar?.visibility = View.GONE
        fragment.updatePagination(false)
        OfficialAccountListFragment.showContent(fragment)
      }
      4 -> {
        fragment.updatePagination(true)
      }
      5 -> {
        fragment.binding?.progressBar?.visibility = View.GONE
        fragment.updatePagination(false)
        val manager = fragment.childFragmentManager
        DownloadUiUtils.showDownloadSheet(com.snocko.goochat.R.string.tag_general_dialog_034, com.snocko.goochat.R.string.def_general_dialog_034, manager, null)
      }
      else -> {
        fragment.updatePagination(false)
      }
    }
  }
}
