/*
 * Reducer that sets isLoading to false and keeps every other field.
 */
package app.valrerel

object ClearErrorState : (ValreRelState) -> ValreRelState {
    override fun invoke(state: ValreRelState): ValreRelState =
        state.copy(isLoading = false)
}
