/*
 * Mirrors an official-account request in the UI: the progress dialog is hidden on every update,
 * then the status ordinal picks either a general dialog sheet or the fragment's progress
 * indicator. Other ordinals only hide the dialog.
 */
package app.officialaccount.callbacks

import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.base.hideProgressDialog

class OfficialAccountStateHandler(val fragment: OfficialAccountFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        fragment.hideProgressDialog()
        // Branches on the ordinal of Resource.ResourceStatus
        when (resource.status.ordinal) {
            // Ordinals follow declaration order in Resource.ResourceStatus, so reordering that
            // enum changes which branch runs. Here the home progress is dismissed when hosted by
            // HomeActivity before the sheet is shown.
            2, 5 -> {
                val activity = fragment.activity
                if (activity is HomeActivity)
                    activity.dismissProgress()
                DownloadUiUtils.showDownloadSheet(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fragment.childFragmentManager,
                    null
                )
            }
            4 -> {
                // Called after hideProgressDialog above, so this status ends with progress shown.
                fragment.showProgress()
            }
        }
    }

}
