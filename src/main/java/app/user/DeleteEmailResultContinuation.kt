/*
 * Saves the user from an email-deletion result locally, then posts an AccountUpdatedEvent carrying
 * it.
 */
package app.user

import app.event.AccountUpdatedEvent
import app.event.EventBus
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class DeleteEmailResultContinuation(private val repository: UserRepository) {
    suspend operator fun invoke(result : Containers<DataUser>) {
        result.data?.let {
            // Nothing is saved or posted when data is null; the save always runs before the post.
            repository.localSource.saveUser(it)
            EventBus.post(AccountUpdatedEvent(it))
        }
    }
}
