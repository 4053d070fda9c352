/*
 * Persists the user carried by an avatar-deletion result to the local source.
 */
package app.user

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class DeleteAvatarResultContinuation(private val repository: UserRepository){
    suspend operator fun invoke(result : Containers<DataUser>) {
        // When data is null nothing is saved and no error is raised.
        result.data?.let {
            repository.localSource.saveUser(it)
        }
    }
}
