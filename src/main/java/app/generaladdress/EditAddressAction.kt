/*
 * Opens the name screen for an existing address. It uses the same path as adding one: the address
 * goes into the intent as JSON under "extra_address", is kept as pendingAddress and is launched
 * through nameLauncher.
 */
package app.generaladdress

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNameActivity

class EditAddressAction(private val activity: GeneralAddressActivity) :
  (GeneralAddress) -> Unit {
  override fun invoke(address: GeneralAddress) {
    val intent = Intent(activity, GeneralAddressNameActivity::class.java)
    ImageUtils.putJsonIntentExtra(intent, "extra_address", address)
    // Set before launch, like in AddAddressClickAction, so the activity knows which address the
    // returned result belongs to.
    activity.pendingAddress = address
    activity.nameLauncher.launch(intent)
  }
}
