package app.call.presentation

/**
 * Clears errorDialog only; isLoading is left unchanged.
 */
object HideLoadingReducer : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        errorDialog = null
    )
}
