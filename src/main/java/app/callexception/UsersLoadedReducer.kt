/*
 * Ends a load by copying the result's message into errorDialog. It also clears the loading and
 * delete-all flags, and it reads nothing else from the result.
 */
package app.callexception

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class UsersLoadedReducer(private val result: Resource<Containers<DataUser>>) : (AddUserState) -> AddUserState {
    override fun invoke(prevState: AddUserState): AddUserState =
        prevState.copy(
            errorDialog = result.message,
            isLoading = false,
            showDeleteAll = false)
}
