/*
 * Same status handling as the member check, here used for refreshed room results on
 * OfficialInfoFragment. Successful or cached rooms reach the fragment only when the room's
 * userInfo id matches the view model's currentUser id. Errors hide the progress dialog and open a
 * general dialog sheet, and a network load shows progress.
 */
package app.official.profile

import com.snocko.goochat.R
import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import gochat.thai.app.presentation.base.hideProgressDialog

class OfficialMemberRefreshHandler(private val fragment: OfficialInfoFragment) :
    (Resource<Containers<Room>>) -> Unit {

    override fun invoke(it: Resource<Containers<Room>>) {

        when (it.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                fragment.hideProgressDialog()
                val containerRoom = it.data
                // A room with no userInfo still passes when currentUser is null, because null ==
                // null, and the fragment then receives a null room.
                if (containerRoom?.data?.userInfo?.id == fragment.viewModel.currentUser?.id) {
                    fragment.setUserAndRoom(null, containerRoom?.data)
                }
            }

            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.ERROR_NETWORK
            -> {
                // The progress dialog is dismissed before the sheet opens, so the two do not
                // stack.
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
