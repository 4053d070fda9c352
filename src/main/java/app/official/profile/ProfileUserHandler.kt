/*
 * Updates the OfficialProfileActivity menu icon with the user from a successful or cached result.
 */
package app.official.profile

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity

class ProfileUserHandler(private val activity: OfficialProfileActivity) :
    (Resource<Containers<User>>) -> Unit {

    override fun invoke(resource: Resource<Containers<User>>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.CACHED
            -> {
                // A null container or null user skips the update. Errors and loading states are
                // ignored.
                resource.data?.let { container ->
                    container.data?.let {
                        activity.updateMenuIcon(it)
                    }
                }
            }

            else -> {}
        }
    }
}
