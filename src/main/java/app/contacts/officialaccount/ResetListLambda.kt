/*
 * Ignores its Int argument and empties the official account list. It hides every state view,
 * clears both adapter lists and redraws the whole list.
 */
package app.contacts.officialaccount

import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment

/**
 * Hides all state views and clears the official account list.
 */
class ResetListLambda(val fragment: OfficialAccountListFragment) :
  (Int) -> Unit {

  override fun invoke(@Suppress("UNUSED_PARAMETER") param: Int) {
    OfficialAccountListFragment.hideAllStates(fragment)
    val adapter = fragment.adapter
    adapter.items.clear()
    adapter.allItems.clear()
    adapter.notifyDataSetChanged()
  }
}
