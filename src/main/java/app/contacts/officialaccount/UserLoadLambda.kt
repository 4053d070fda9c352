/*
 * Reacts to each result of a search by user id. It first sets the view model's sort to user id,
 * which OpenLandingOnUserClick later passes to the landing dialog. It then branches on the status
 * ordinal. Ordinal 1 hides progress and, when the response holds one user, clears the search query
 * and replaces the adapter rows with a one-item list. Ordinal 4 shows progress, ordinal 2 shows
 * the content, ordinal 5 shows a download sheet, and every other status hides progress.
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
 * Handles the result of a search by user id.
 */
class UserLoadLambda(val fragment: OfficialAccountListFragment) :
  (Resource<*>) -> Unit {

  override fun invoke(resource: Resource<*>) {
    fragment.viewModel.sortBy = AddType.USER_ID

    // Dispatches on the declaration order of the resource status.
    when (resource.status.ordinal) {
      1 -> {
        fragment.hideProgress()
        val user = (resource.data as Containers<*>?)?.data as User?
        if (user != null) {
          fragment.binding?.emptyLayout?.visibility = View.VISIBLE
          fragment.adapter.searchQuery = null
          fragment.adapter.setContacts(arrayListOf(user))
        }
      }
      2 -> {
        fragment.hideProgress()
        OfficialAccountListFragment.showContent(fragment)
      }
      4 -> {
        fragment.showProgress()
      }
      5 -> {
        fragment.hideProgress()
        val manager = fragment.childFragmentManager
        DownloadUiUtils.showDownloadSheet(com.snocko.goochat.R.string.tag_general_dialog_034, com.snocko.goochat.R.string.def_general_dialog_034, manager, null)
      }
      else -> {
        fragment.hideProgress()
      }
    }
  }
}
