/*
 * The contact query is built from the view model's contact repo and wrapped by the liveData
 * helper. asFlow turns the result into a Flow, and FriendsFlowCollector handles each emitted
 * resource.
 */
package app.chat.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.data.contact.LoadContactsLiveData
import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel

// Loads the friend list and forwards cached results to [friendsLiveData].
suspend fun fetchFriendsCoroutine(
    viewModel: ShareMessagesShareViewModel,
    filterMode: Int,
    friendsLiveData: MutableLiveData<List<User>>
) {
    // A LiveData-backed flow never completes, so collect suspends here until the calling coroutine
    // is cancelled.
    liveData(
        databaseQuery = LoadContactsLiveData(viewModel.contactRepo)
    )
        .asFlow()
        .collect(FriendsFlowCollector(viewModel, filterMode, friendsLiveData))
}
