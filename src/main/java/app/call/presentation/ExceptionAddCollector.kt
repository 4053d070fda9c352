/*
 * Turns each result of the add-exception request into state changes and effects. LOADING shows the
 * spinner, and errors store their message through ContactsLoadedReducer. Success clears loading
 * and then emits the back effect, which closes the screen.
 */
package app.call.presentation

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import kotlinx.coroutines.flow.FlowCollector

class ExceptionAddCollector(
    private val viewModel: CallAddExceptionViewModel
) : FlowCollector<Resource<Containers<DataUser>>> {
    override suspend fun emit(value: Resource<Containers<DataUser>>) {
        when (value.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // The state is reset before the effect is sent, so isLoading is already false when
                // the screen handles the back effect.
                viewModel.setState(DismissErrorStateReducer)
                viewModel.setEffect(BackEffectProvider)
            }

            // Both failure kinds are handled the same way and show the resource's message.
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.NETWORK_ERROR -> {
                viewModel.setState(ContactsLoadedReducer(value))
            }

            Resource.ResourceStatus.LOADING -> {
                viewModel.setState(ShowLoadingReducer)
            }

            else -> {}
        }
    }
}
