/*
 * Handles a single-user result for OfficialInfoFragment. On SUCCESS or CACHED it hides the
 * progress dialog and passes the user with a null room. Errors hide the dialog and show a general
 * dialog sheet, and LOADING_NETWORK shows progress.
 */
package app.official.profile

import com.snocko.goochat.R
import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import gochat.thai.app.presentation.base.hideProgressDialog

class OfficialUserHandler(private val fragment: OfficialInfoFragment) :
    (Resource<Containers<User>>) -> Unit {

    override fun invoke(it: Resource<Containers<User>>) {
        when (it.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                fragment.hideProgressDialog()
                val strangerUser = it.data
                // A missing container or missing data yields setUserAndRoom(null, null). No id
                // comparison is made, unlike the room handlers.
                fragment.setUserAndRoom(strangerUser?.data, null)
            }

            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.ERROR_NETWORK
            -> {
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
