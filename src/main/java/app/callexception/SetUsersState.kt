/*
 * Reducer for a single-user delete that ends in a status other than loading or success: shows the
 * resource's message in errorDialog and stops loading, leaving users unchanged.
 */
package app.callexception

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import app.network.interceptor.Resource

class SetUsersState(private val result: Resource<Containers<DataUser>>) :
    (AddUserState) -> AddUserState {
    override fun invoke(state: AddUserState): AddUserState {
        return state.copy(
            errorDialog = result.message,
            isLoading = false
        )
    }
}
