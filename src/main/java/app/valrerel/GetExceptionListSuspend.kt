package app.valrerel

import androidx.lifecycle.asFlow
import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

suspend fun CallSettingViewModel.GetExceptionListSuspend(request: CallParameters) {
    // The LiveData-backed flow keeps this call suspended, handling each status, until its
    // coroutine is cancelled.
    callRepository.exceptionList(request).asFlow().collect(object : FlowCollector<Resource<Containers<List<Member>>>> {
        override suspend fun emit(value: Resource<Containers<List<Member>>>) {
            // Branches on the ordinal of the resource status: 1 and 3 deliver data, 4 is loading, 2 and 5 report an error
            when (value.status.ordinal) {
                1, 3 -> {
                    setState(ClearErrorState)
                    // If either data layer is null, no effect is sent, but the error is still
                    // cleared.
                    value.data?.data?.let { memberList -> setEffect(SelectUserEffect(request, memberList)) }
                }
                4 -> setState { it.copy(isLoading = true) }
                2, 5 -> setState { it.copy(isLoading = false, errorDialog = value.message) }
                else -> Unit
            }
        }
    })
}
