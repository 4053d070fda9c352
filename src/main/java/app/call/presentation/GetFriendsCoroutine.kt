/*
 * Loads friends through a LiveData database query over contactsRepository and passes each emission
 * to FriendsCollector until the coroutine is cancelled.
 */
package app.call.presentation

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.data.contact.LoadContactsLiveData

suspend fun CallAddExceptionViewModel.getFriends() {
    liveData(databaseQuery = LoadContactsLiveData(contactsRepository)).asFlow().collect(FriendsCollector(this))
}
