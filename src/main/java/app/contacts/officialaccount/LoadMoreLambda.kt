/*
 * Asks for the next page of the name search. It does this only when the stored pagination allows
 * loading more and the keyword is non-empty, by posting the current keyword to the view model's
 * query input again.
 */
package app.contacts.officialaccount

import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment

/**
 * Requests the next page for the current keyword when the pagination allows loading more.
 */
class LoadMoreLambda(val fragment: OfficialAccountListFragment) :
  (Unit) -> Unit {

  override fun invoke(@Suppress("UNUSED_PARAMETER") arg: Unit) {
    val viewModel = fragment.viewModel

    val pagination = viewModel.pagination
    if (pagination != null && pagination.isLoadMore() == true) {
      val keyword = viewModel.searchKeyword
      if (keyword != null && keyword.length > 0) {
        val input = viewModel.queryInput
        val current = viewModel.searchKeyword
        input.setValue(current ?: "")
      }
    }
  }
}
