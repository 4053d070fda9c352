/*
 * Enables the toolbar end button only while some contact is selected; a null adapter or selection
 * list counts as none.
 */
package app.sharecontact

import gochat.thai.app.presentation.chat.share_contact_mobile.ShareContactsInfoActivity

class UpdateEndMenuButtonAction(private val activity: ShareContactsInfoActivity) : Function0<Unit> {
    override fun invoke() {
        val noneSelected = activity.viewModel.contactInfo?.getSelectedContacts().isNullOrEmpty()
        activity.binding.toolbarMain.setEndMenuButtonTextEnabled(!noneSelected)
    }
}
