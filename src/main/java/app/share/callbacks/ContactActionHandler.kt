/*
 * Routes a tap on a contact in the share-contacts screen: placeholder rows show an alert, rows
 * with a header post the user to selectedPosition, and all others go to pendingPosition. Each
 * posted value pairs the user with the fragment's type.
 */
package app.share.callbacks

import app.callback.ImageUtils
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsFragment
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsViewModel

class ContactActionHandler(val fragment: ShareContactsFragment) :
    (User, Boolean, Boolean) -> Unit {
    override fun invoke(user: User, hasHeader: Boolean, isPlaceholder: Boolean) {
        // Placeholder is checked first, so a placeholder row never posts a position, even with a
        // header.
        if (isPlaceholder) {
            val text = UiText2.instance.getString(
                R.string.tag_mobile_contact_type_007,
                R.string.def_mobile_contact_type_007
            )
            ImageUtils.showAlertMessage(fragment.childFragmentManager, text, null)
        } else if (hasHeader) {
            with(fragment) {
                // postValue hands the value to the main thread later; if several are posted before
                // dispatch, observers see only the latest.
                viewModel.selectedPosition.postValue(
                    ShareContactsViewModel.UserPosition(
                        user,
                        type
                    )
                )
            }
        } else
            with(fragment) {
                viewModel.pendingPosition.postValue(
                    ShareContactsViewModel.UserPosition(
                        user,
                        type
                    )
                )
            }
    }

}
