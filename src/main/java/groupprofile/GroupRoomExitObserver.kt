/*
 * Reacts to the result of leaving or closing a group room by updating GroupProfileInfoFragment.
 * Progress is hidden at the start of every call and then adjusted by status. Success or cached
 * stores the returned room and turns off editing before going back. Network or error shows the
 * status dialog, and loading turns editing on and shows progress.
 */
package groupprofile

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

class GroupRoomExitObserver(
    private val fragment: GroupProfileInfoFragment,
) : (Resource<Containers<Room>?>) -> Unit {
    override fun invoke(response: Resource<Containers<Room>?>) {
        fragment.run {
            hideProgress()
            when (response.status) {
                Status.SUCCESS,
                Status.CACHED,
                -> {
                    // posts the value, so observers see the change later on the main thread.
                    viewModel.isEditable.postValue(false)

                    hideProgress()

                    // Close the fragment.
                    viewModel.room = response.data?.data

                    // The back navigation only happens when the host is a BaseActivity; otherwise
                    // the fragment stays open.
                    when (activity) {
                        is BaseActivity<*> -> activity?.onBackPressed()
                    }
                }
                Status.NETWORK,
                Status.ERROR,
                -> {
                    hideProgress()

                    // Show the status dialog.
                    showStatusDialog(response.status, response.data?.statusCode, response.data?.message)
                }
                Status.LOADING -> {
                    // Editing is marked true while the request is in flight.
                    viewModel.isEditable.postValue(true)

                    showProgress()
                }
                else -> {
                    hideProgress()
                }
            }
        }
    }
}
