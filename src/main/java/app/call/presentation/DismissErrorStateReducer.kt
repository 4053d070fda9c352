/*
 * Resets isLoading to false, leaves errorDialog unchanged, and is applied on success.
 */
package app.call.presentation

object DismissErrorStateReducer : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        isLoading = false
    )
}
