/*
 * Sends a preview-privacy update through the repository and mirrors each emitted Resource into
 * view-model state. LOADING sets isLoading. On success, the previewPrivacy from the returned
 * user's call settings is stored as privacyType and isLoading is cleared. The error-type statuses
 * clear isLoading and put the message in errorDialog.
 */
package app.valrerel

import androidx.lifecycle.asFlow
import app.privacy.PreviewPrivacy
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

suspend fun ValreRelViewModel.UpdatePrivacySuspend(privacy: PreviewPrivacy) {
    callRepository.privacy(privacy).asFlow().collect(object : FlowCollector<Resource<Containers<DataUser>>> {
        override suspend fun emit(value: Resource<Containers<DataUser>>) {
            // Branches on the resource status: success delivers data, loading shows progress, failures report an error
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // A null anywhere along this chain skips setState, leaving isLoading as the
                    // last LOADING emission left it.
                    value.data?.data?.user?.callSetting?.previewPrivacy?.let {
                        setState {
                            copy(isLoading = false, privacyType = it)
                        }
                    }
                }
                Resource.ResourceStatus.LOADING -> setState { copy(isLoading = true) }
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.ERROR_NETWORK, Resource.ResourceStatus.NETWORK_ERROR,
                Resource.ResourceStatus.SERVER_ERROR, Resource.ResourceStatus.FAILED, Resource.ResourceStatus.TIMEOUT ->
                    setState { copy(isLoading = false, errorDialog = value.message) }
                else -> Unit
            }
        }
    })
}
