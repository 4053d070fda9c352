/*
 * Reducer that only sets isLoading, keeping every other field.
 */
package app.callexception

object SetLoadingIndicatorState : (AddUserState) -> AddUserState {
    override fun invoke(state: AddUserState): AddUserState {
        return state.copy(
            isLoading = true,
        )
    }
}
