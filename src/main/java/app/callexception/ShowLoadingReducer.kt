/*
 * Marks the state as loading and leaves every other field unchanged.
 */
package app.callexception

object ShowLoadingReducer : (AddUserState) -> AddUserState {
    override fun invoke(prevState: AddUserState): AddUserState{
        return prevState.copy(isLoading = true)
    }
}
