/*
 * Handles combined user-and-room results for OfficialInfoFragment, passing both to the fragment in
 * one setUserAndRoom call. Errors show a general dialog sheet and a network load shows progress.
 */
package app.official.profile

import com.snocko.goochat.R
import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUserRoom
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import gochat.thai.app.presentation.base.hideProgressDialog

class OfficialRoomDetailsHandler(private val fragment: OfficialInfoFragment) :
    (Resource<Containers<DataUserRoom>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataUserRoom>>) {
        when (resource.status) {
            // LOADING is grouped with SUCCESS and CACHED, so data already present during a load is
            // shown right away. A LOADING emission with no data passes null for both user and
            // room.
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED,
            Resource.ResourceStatus.LOADING
            -> {
                fragment.hideProgressDialog()
                val containers = resource.data
                val user = containers?.data?.user
                // User and room come from the same DataUserRoom, so the fragment receives a
                // consistent pair.
                val room = containers?.data?.room
                fragment.setUserAndRoom(user, room)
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
