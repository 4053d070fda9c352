/*
 * Sets errorDialog to the given message and leaves every other field unchanged.
 */
package app.call.presentation

class ErrorDialogReducer(
    private val message: String
) : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        errorDialog = message
    )
}
