/*
 * Collects the repository's exception-list results for a request and turns each emitted Resource
 * into view-model state or a one-off effect. LOADING sets isLoading, the error-type statuses clear
 * it and put the message in errorDialog, and any status not listed is ignored.
 */
package app.valrerel

import androidx.lifecycle.asFlow
import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

suspend fun ValreRelViewModel.GetExceptionListSuspend(request: CallParameters) {
    // asFlow turns the repository's LiveData into a flow, and collect keeps this function
    // suspended while that flow emits.
    callRepository.exceptionList(request).asFlow().collect(object : FlowCollector<Resource<Containers<List<Member>>>> {
        override suspend fun emit(value: Resource<Containers<List<Member>>>) {
            // Branches on the resource status: success and cached deliver data, loading shows progress, failures report an error
            when (value.status) {
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.CACHED -> {
                    setState(ClearErrorState)
                    // A null payload at either nesting level sends no SelectUserEffect, though
                    // ClearErrorState has already been applied. The effect carries the original
                    // request together with the member list.
                    value.data?.data?.let { memberList -> setEffect(SelectUserEffect(request, memberList)) }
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
