/*
 * Saves the user from a disable-passcode response into the repository's userPreference; if data or
 * user is null, nothing is saved.
 */
package galtetix

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

class DisablePasscodeHandler(val repository: GalteTixRepository) {

    suspend operator fun invoke(response: Containers<DataFriend>) {
        response.data?.user?.let { user ->
            repository.userPreference.saveUser(user)
        }
    }
}
