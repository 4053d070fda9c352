/*
 * Sets isLoading to true and is applied while the add-exception request reports LOADING.
 */
package app.call.presentation

object ShowLoadingReducer : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        isLoading = true
    )
}
