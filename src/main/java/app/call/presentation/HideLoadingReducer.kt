package app.call.presentation

/**
 * Clears errorDialog and resets isLoading to false.
 */
object HideLoadingReducer : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        isLoading = false,
        errorDialog = null
    )
}
