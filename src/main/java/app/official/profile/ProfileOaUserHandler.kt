/*
 * Updates the OfficialProfileActivity menu icon from a user result.
 */
package app.official.profile

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataOA
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity

class ProfileOaUserHandler(private val activity: OfficialProfileActivity) :
    (Resource<Containers<User>>) -> Unit {
    override operator fun invoke(resource: Resource<Containers<User>>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                // The icon is updated only when the container and its data are both non-null. All
                // other statuses and a null payload leave the menu unchanged.
                resource.data?.let { container ->
                    container.data?.let { data ->
                        data.let {
                            activity.updateMenuIcon(it)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
