/*
 * Fetches a friend's profile by collecting the repository's LiveData as a flow in the view model's
 * own scope. Each emission first hides the loading indicator. It then branches on the status
 * ordinal to store the user, show loading again or set an error message.
 */
package notelist

import app.storage.UiText2

import androidx.lifecycle.asFlow
import com.snocko.goochat.R

import app.network.interceptor.Resource
import app.storage.UiText2.UiTextProvider
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Returns the Job from launch, so callers can cancel the fetch.
 */
fun NoteListViewModel.fetchFriendProfile(userId: String) = launch {
    contactsRepo.getUserFriendProfile(userId).asFlow().collect(FetchFriendProfileCollector(this@fetchFriendProfile))
}

/** The profile screens' name for [fetchFriendProfile]. */
fun NoteListViewModel.getUserProfile(userId: String) = fetchFriendProfile(userId)

private class FetchFriendProfileCollector(private val viewModel: NoteListViewModel) : FlowCollector<Resource<Containers<DataFriend>>> {
    override suspend fun emit(resource: Resource<Containers<DataFriend>>) {
        viewModel.hideLoading()

        // branches follow the ordinal of the resource status
        when (resource.status.ordinal) {
            // Ordinals 0 and 1 both store the user, which is null if any level of the response is
            // missing.
            0, 1 -> {
                viewModel.friendUser = resource.data?.data?.user
                viewModel.profileLoadedEvent.value = Unit
            }

            // Loading was just hidden above, so this shows it again; ordinal 3 and any others stop
            // at the hide.
            4 -> viewModel.showLoading()

            2 -> {
                viewModel.setMessage(UiText2.getInstance().getString(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034
                ))
            }

            5 -> viewModel.setMessage(
                UiText2.getInstance().getString(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034
                )
            )
    }
    }

}
