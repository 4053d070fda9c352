package app.generaladdress

import android.view.View
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.me.general_account.address.AddressListAdapter

/**
 * A tap on an address row, with the list mode read when the row was bound: in NORMAL mode the
 * address goes to the row's item callback (the screen opens it); in EDIT mode the row's edit
 * button and swipe-to-delete act instead, and the tap itself does nothing.
 */
class AddressClickAction(
    private val mode: Int,
    private val holder: AddressListAdapter.GeneralAddressHolder,
    private val address: GeneralAddress
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == AddressListAdapter.Mode.NORMAL) {
            holder.onItemClick?.invoke(address)
        }
    }
}
