/*
 * Wraps the user inside a DataFriend result in DataUser, saves it locally, then posts an
 * AccountUpdatedEvent with it.
 */
package app.user

import app.event.AccountUpdatedEvent
import app.event.EventBus
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.data.remote.model.DataUser

class EditGeneralAddressResultContinuation(private val repository: UserRepository) {
    suspend operator fun invoke(result : Containers<DataFriend>) {
        result.data?.let {
            // Save and post each build their own DataUser from it.user; null data skips both.
            repository.localSource.saveUser(DataUser(it.user))
            EventBus.post(AccountUpdatedEvent(DataUser(it.user)))
        }
    }
}
