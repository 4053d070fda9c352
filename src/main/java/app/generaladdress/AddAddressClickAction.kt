/*
 * Starts creating a new address: it makes an empty GeneralAddress, puts it into the intent as JSON
 * under "extra_address", keeps it on the activity as pendingAddress and opens the name screen
 * through the activity's nameLauncher.
 */
package app.generaladdress

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNameActivity

class AddAddressClickAction(private val activity: GeneralAddressActivity) : () -> Unit {
  override fun invoke() {
    val address = GeneralAddress()

    val intent = Intent(activity, GeneralAddressNameActivity::class.java)

    ImageUtils.putJsonIntentExtra(intent, "extra_address", address)
    // Stored before launch, so pendingAddress is already set when the launched screen returns.
    activity.pendingAddress = address
    activity.nameLauncher.launch(intent)
  }
}
