/*
 * Pushes the tapped address's id into the view model's addressIdTrigger, which starts the request
 * in GeneralAddressViewModel.
 */
package app.generaladdress

import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity

class SelectAddressAction(private val activity: GeneralAddressActivity) :
  (GeneralAddress) -> Unit {
  override fun invoke(address: GeneralAddress) {
    // A null addressId is sent as an empty string. setValue must be called on the main thread.
    activity.viewModel.addressIdTrigger.setValue(address.addressId ?: "")
  }
}
