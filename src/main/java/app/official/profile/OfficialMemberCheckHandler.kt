/*
 * A function object that handles room results for OfficialInfoFragment. On SUCCESS or CACHED it
 * hides the progress dialog and passes the room to the fragment, but only when the room's user id
 * equals the view model's currentUser id. ERROR and ERROR_NETWORK hide progress and show a general
 * dialog sheet, and LOADING_NETWORK shows progress.
 */
package app.official.profile

import com.snocko.goochat.R
import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import gochat.thai.app.presentation.base.hideProgressDialog

class OfficialMemberCheckHandler(private val fragment: OfficialInfoFragment) :
    (Resource<Containers<Room>>) -> Unit {

    override fun invoke(takeOA: Resource<Containers<Room>>) {
        when (takeOA.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                fragment.hideProgressDialog()
                val containerRoom = takeOA.data
                // If the room data is missing and currentUser is also null, both sides are null
                // and compare equal, so setUserAndRoom(null, null) still runs.
                if (containerRoom?.data?.userInfo?.id == fragment.viewModel.currentUser?.id) {
                    fragment.setUserAndRoom(null, containerRoom?.data)
                }
            }

            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.ERROR_NETWORK
            -> {
                fragment.hideProgress()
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
