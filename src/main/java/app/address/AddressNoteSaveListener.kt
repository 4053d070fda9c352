package app.address

import android.view.View
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNoteActivity

/**
 * The note screen's save button: the address goes out with the typed note, as an edit when it
 * already has an id, else as a new address. The results come back through the view model's
 * noteAddressResult and mapAddressResult.
 */
class AddressNoteSaveListener(private val activity: GeneralAddressNoteActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val address = activity.address ?: return
        address.addressInformation = activity.binding.searchInput.text?.toString().orEmpty()
        ProgressActivity.showProgress(activity)
        if (address.addressId.isNullOrEmpty()) {
            activity.viewModel.mapAddressInput.value = address
        } else {
            activity.viewModel.noteAddressInput.value = address
        }
    }
}
