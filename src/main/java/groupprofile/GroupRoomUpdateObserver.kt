/*
 * Applies a loaded or refreshed group room to GroupProfileInfoFragment's view model. Progress is
 * hidden on every call. Cached, empty and success results store the room and mark the data as
 * loaded. Network and error show the status dialog, and loading turns editing on and shows
 * progress.
 */
package groupprofile

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

class GroupRoomUpdateObserver(
    private val fragment: GroupProfileInfoFragment,
) : (Resource<Containers<Room>>) -> Unit {
    override fun invoke(response: Resource<Containers<Room>>) {
        fragment.run {
            hideProgress()
            when (response.status) {
                // EMPTY takes the success path, so the room stored below may be null.
                Status.CACHED,
                Status.EMPTY,
                Status.SUCCESS,
                -> {
                    viewModel.isEditable.postValue(false)

                    // Hide the progress dialog.
                    fragment.hideProgress()

                    // Update the UI.
                    val room = response.data?.data
                    viewModel.room = room
                    // Unlike isEditable, this value is set directly, so this observer must be
                    // invoked on the main thread.
                    viewModel.roomLiveData.value = room
                    // This flag is set even when the result was EMPTY and no room arrived.
                    viewModel.isDataLoaded = true
                }
                Status.NETWORK,
                Status.ERROR,
                -> {
                    // Hide the progress dialog.
                    fragment.hideProgress()

                    // Show the status dialog.
                    showStatusDialog(response.status, response.data?.statusCode, response.data?.message)
                }
                Status.LOADING -> {
                    // Editing is marked true only while loading; every success-type status resets
                    // it to false.
                    viewModel.isEditable.postValue(true)

                    fragment.showProgress()
                }
                else -> {
                    // Hide the progress dialog.
                    fragment.hideProgress()
                }
            }
        }
    }
}
