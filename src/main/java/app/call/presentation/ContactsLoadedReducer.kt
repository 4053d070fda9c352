/*
 * Applied on ERROR or NETWORK_ERROR results: puts the resource's message into errorDialog and
 * stops loading. A null message clears errorDialog.
 */
package app.call.presentation

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class ContactsLoadedReducer(
    private val result: Resource<Containers<DataUser>>
) : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        errorDialog = result.message,
        isLoading = false
    )
}
