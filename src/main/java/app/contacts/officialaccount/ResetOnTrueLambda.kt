package app.contacts.officialaccount

import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment

/**
 * Hides all state views and clears the official account list when the emitted flag is true.
 */
class ResetOnTrueLambda(val fragment: OfficialAccountListFragment) :
  (Boolean) -> Unit {

  override fun invoke(isSearching: Boolean) {
    // A false flag leaves the state views and the list as they are.
    if (isSearching) {
      OfficialAccountListFragment.hideAllStates(fragment)
      val adapter = fragment.adapter
      // Same reset as ResetListLambda: items and allItems are both emptied.
      adapter.items.clear()
      adapter.allItems.clear()
      adapter.notifyDataSetChanged()
    }
  }
}
