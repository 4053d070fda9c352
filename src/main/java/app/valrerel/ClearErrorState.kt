package app.valrerel

/**
 * Only resets isLoading. errorDialog keeps its value.
 */
object ClearErrorState : (State) -> State {
    override fun invoke(state: State): State =
        state.copy(isLoading = false)
}
