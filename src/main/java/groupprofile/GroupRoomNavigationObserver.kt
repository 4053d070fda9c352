/*
 * Handles the result of a room lookup started from the group profile. On success it opens that
 * chat room and finishes the current activity. Failed or error results show a fixed general
 * dialog. Loading and TOAST show progress, and any other status is ignored.
 */
package groupprofile

import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import unnamed.DialogLauncher

class GroupRoomNavigationObserver(
    private val fragment: GroupProfileInfoFragment,
) : (Resource<Room?>) -> Unit {
    override fun invoke(response: Resource<Room?>) {
        when (response.status) {
            Status.SUCCESS,
            -> {
                fragment.hideProgress()

                // Enter the room.
                response.data?.also {
                    // requireActivity throws if the fragment is no longer attached when the result
                    // arrives.
                    ChatRoomActivity.openRoom(fragment.requireActivity(), it)
                    fragment.activity?.finish()
                }
            }
            Status.FAILED,
            Status.ERROR,
            -> {
                fragment.hideProgress()

                // Show an error dialog.
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    fragment.requireActivity().supportFragmentManager,
                    null,
                )
            }
            // TOAST is treated like loading here and only shows progress.
            Status.LOADING,
            Resource.ResourceStatus.TOAST -> {
                fragment.showProgress()
            }
            else -> {
            }
        }
    }
}
