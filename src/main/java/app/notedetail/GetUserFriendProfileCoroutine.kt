/*
 * Fetches a user's friend profile as a flow of resource states and applies each one to the view
 * model. Success or COMPLETE stores the returned user and fires loadingEvent, while failures go to
 * dispatchResult.
 */
package app.notedetail

import androidx.lifecycle.asFlow
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

object GetUserFriendProfileCoroutine {

    suspend fun NoteDetailViewModel.getUserFriendProfile(userId: String) {
        contactsRepo.getUserFriendProfile(userId).asFlow().collect(UserFriendProfileCollector(this))
    }

    class UserFriendProfileCollector(private val viewModel: NoteDetailViewModel) :
        FlowCollector<Resource<Containers<DataFriend>>> {
        override suspend fun emit(resource: Resource<Containers<DataFriend>>) {
            // Loading is hidden on every emission before the switch, so a LOADING state hides the
            // spinner and then shows it again.
            viewModel.hideLoading()
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.COMPLETE -> {
                    viewModel.user = resource.data?.data?.user
                    viewModel.loadingEvent.value = Unit
                }
                Resource.ResourceStatus.FAILED, Resource.ResourceStatus.ERROR -> {
                    viewModel.dispatchResult(resource.data?.code ?: "",
                        resource.message ?: "")
                }
                Resource.ResourceStatus.LOADING -> {
                    viewModel.showLoading()
                }
                else -> {}
            }
        }
    }
}
