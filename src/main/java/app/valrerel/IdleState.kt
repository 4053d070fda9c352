/*
 * Reducer that removes the error dialog and keeps every other field.
 */
package app.valrerel

object IdleState : (ValreRelState) -> ValreRelState {
    override fun invoke(state: ValreRelState): ValreRelState = state.copy(errorDialog = null)
}
