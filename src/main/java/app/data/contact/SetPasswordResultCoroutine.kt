package app.data.contact

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

/** Stores the user the set-password answer returns; an answer without data changes nothing. */
class SetPasswordResultCoroutine(private val repository: ContactsRepository) : suspend (Containers<DataUser>) -> Unit {
    override suspend fun invoke(response: Containers<DataUser>) {
        response.data?.let { repository.settings.saveUser(it) }
    }
}
