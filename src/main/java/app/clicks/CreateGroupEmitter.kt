/*
 * Collects group-creation results and maps each Resource status onto the view model. Success
 * publishes the created Room, LOADING shows progress, and errors publish an ErrorDialogRequested
 * for the screen.
 */
package app.clicks

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEmitter<T>(
    private val viewModel: CreateGroupViewModel
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // A null or non-Resource emission makes this cast throw; after it, value is smart-cast for
        // the rest of emit.
        value as Resource<*>
        // Loading is hidden for every emission, and the LOADING branch shows it again.
        viewModel.hideLoading()

        when (value.status) {
            Resource.ResourceStatus.SUCCESS,
            Resource.ResourceStatus.OFFLINE_SUCCESS -> {
                viewModel.loading2 = false
                // A null container or null inner data publishes a null room.
                viewModel.roomResult.value = (value.data as Containers<Room>?)?.data
            }
            Resource.ResourceStatus.LOADING -> viewModel.showLoading()
            Resource.ResourceStatus.ERROR,
            Resource.ResourceStatus.OFFLINE_ERROR -> {
                viewModel.loading2 = false
                viewModel.hideLoading()
                viewModel.errorResult.value =
                    ErrorDialogRequested(
                        value.status,
                        value.code?.toIntOrNull(),
                        value.message,
                        (value.data as Containers<Room>?)?.code
                    )
            }
            else -> { viewModel.hideLoading() }
        }
    }
}
