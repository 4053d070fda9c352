/*
 * Handles official-account data for OfficialInfoFragment. On a successful or cached result it
 * hides the progress dialog and passes only the account's user to the fragment, with no room.
 * Errors show a general dialog sheet and a network load shows progress.
 */
package app.official.profile

import com.snocko.goochat.R
import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataOA
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import gochat.thai.app.presentation.base.hideProgressDialog

class OfficialOaDataHandler(private val fragment: OfficialInfoFragment) :
    (Resource<Containers<DataOA>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataOA>>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                fragment.hideProgressDialog()
                val containers = resource.data
                // No id check is made here. If the container or its data is null,
                // setUserAndRoom(null, null) is called.
                val user = containers?.data?.user
                fragment.setUserAndRoom(user, null)
            }

            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.ERROR_NETWORK
            -> {

                // The dialog is hidden first, so a sheet never opens over a spinning dialog.
                fragment.hideProgressDialog()
                DownloadUiUtils.showDownloadSheet(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fragment.childFragmentManager,
                    null
                )
            }
            Resource.ResourceStatus.LOADING_NETWORK -> {
                fragment.showProgress()
            }
            else -> {}
        }
    }
}
