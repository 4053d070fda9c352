/*
 * Ignores its argument and reads showFooter on each call, so the caller gets the adapter's current
 * value rather than a captured one.
 */
package app.contacts.officialaccount

import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment

/**
 * Returns the adapter's footer flag.
 */
class ResultStateLambda(val fragment: OfficialAccountListFragment) :
  (Unit) -> Boolean {

  override fun invoke(@Suppress("UNUSED_PARAMETER") arg: Unit): Boolean {
    return fragment.adapter.showFooter
  }
}
