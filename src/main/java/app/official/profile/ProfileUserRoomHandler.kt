/*
 * Updates the OfficialProfileActivity menu icon from the user part of a combined user-and-room
 * result.
 */
package app.official.profile

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUserRoom
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity

class ProfileUserRoomHandler(private val activity: OfficialProfileActivity) :
    (Resource<Containers<DataUserRoom>>) -> Unit {

    override operator fun invoke(resource: Resource<Containers<DataUserRoom>>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                // The room in the payload is not used. The icon changes only when the container,
                // its data and its user are all present.
                resource.data?.let { container ->
                    container.data?.let { data ->
                        data.user?.let {
                            activity.updateMenuIcon(it)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
