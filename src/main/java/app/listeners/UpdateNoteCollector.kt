/*
 * Flow collector that turns each Resource emission from a note update into view model calls:
 * hiding or showing loading, posting the updated note, or routing an error code and message.
 */
package app.listeners

import app.event.EventBus
import app.event.OnUpdateNote
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector

class UpdateNoteCollector<T>(private val viewModel: CreateNoteViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emission that is not a Resource throws ClassCastException here.
        value as Resource<*>
        // Ordinal 0, or any ordinal not listed below, is ignored.
        when(value.status.ordinal){
            // note was updated
            1, 3 -> {
                viewModel.hideLoading()
                viewModel.errorEvent.value = Unit
                EventBus.post(OnUpdateNote((value.data as Containers<*>?)?.data as Note?))
            }
            // request failed, report the response code and message
            2, 5 -> {
                viewModel.hideLoading()
                val response = value.data as Containers<*>?
                viewModel.routeFieldUpdate(response?.code?:"", value.message?:"")
            }
            4 ->{
                viewModel.showLoading()
            }
        }
    }
}
