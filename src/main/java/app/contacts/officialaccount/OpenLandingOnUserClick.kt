package app.contacts.officialaccount

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.search.official_account.list_account.OfficialAccountListFragment
import gochat.thai.app.presentation.dialog.OfficialLandingDialog

/**
 * Opens the landing dialog of the clicked official account.
 */
class OpenLandingOnUserClick(val fragment: OfficialAccountListFragment) :
  (User, Int) -> Unit {

  override fun invoke(user: User, @Suppress("UNUSED_PARAMETER") position: Int) {
    // The click is ignored while fragment.activity returns null.
    if (fragment.activity != null) {
      val dialog = OfficialLandingDialog.Factory.newInstance(
        user.id,
        fragment.viewModel.sortBy,
        false
      )
      // Shown through the child fragment manager, so it is tied to this fragment.
      dialog.showLanding(fragment.childFragmentManager)
    }
  }
}
