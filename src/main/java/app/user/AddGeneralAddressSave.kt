/*
 * Handles an add-address response: when its data is a DataFriend, the user inside is saved locally
 * and posted as an account update.
 */
package app.user

import app.event.AccountUpdatedEvent
import app.event.EventBus
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.data.remote.model.DataUser
import account.UserAccountManager

class AddGeneralAddressSave(
        private val repository: UserRepository
) {
    /**
     * Data of any other type, or null, makes the safe cast fail and nothing happens.
     */
    operator fun invoke(response: Containers<*>) {
        (response.data as? DataFriend)?.apply {
            repository.localSource.saveUser(DataUser(user))
            EventBus.post(AccountUpdatedEvent(DataUser(user)))
        }
    }
}
