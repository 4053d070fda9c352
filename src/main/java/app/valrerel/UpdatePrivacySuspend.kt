package app.valrerel

import androidx.lifecycle.asFlow
import app.privacy.PreviewPrivacy
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

suspend fun CallSettingViewModel.UpdatePrivacySuspend(privacy: PreviewPrivacy) {
    // The LiveData-backed flow keeps this call suspended until its coroutine is cancelled.
    callRepository.privacy(privacy).asFlow().collect(object : FlowCollector<Resource<Containers<DataUser>>> {
        override suspend fun emit(value: Resource<Containers<DataUser>>) {
            // Branches on the ordinal of the resource status: 1 delivers data, 4 is loading, 2 and 5 report an error
            when (value.status.ordinal) {
                1 -> {
                    // Any null along this chain skips the update, so isLoading stays true from the
                    // loading branch.
                    value.data?.data?.user?.callSetting?.previewPrivacy?.let {
                        setState { state ->
                            state.copy(isLoading = false, privacyType = it)
                        }
                    }
                }
                4 -> setState { it.copy(isLoading = true) }
                // A null message leaves errorDialog null, the same as cleared.
                2, 5 -> setState { it.copy(isLoading = false, errorDialog = value.message) }
                else -> Unit
            }
        }
    })
}
