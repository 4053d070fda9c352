/*
 * Reacts to a GeneralAddressUpdate event: a list carried in the event is shown as it is, and an
 * event without a list makes the activity load the addresses again.
 */
package app.generaladdress

import app.event.GeneralAddressUpdate
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity
import io.reactivex.functions.Consumer

class AddressListConsumer(private val activity: GeneralAddressActivity) : Consumer<GeneralAddressUpdate> {
  override fun accept(event: GeneralAddressUpdate) {
    val addresses = event.address

    // A null list means the event carries no data, so the activity loads the addresses itself; an
    // empty but non-null list is shown as empty.
    if (addresses != null) activity.showAddresses(addresses)
    else activity.loadAddresses()
  }
}
