/*
 * Swaps the state's users for a new snapshot list made from the view model's current userItems.
 */
package app.callexception

import androidx.compose.runtime.toMutableStateList

class SelectedUsersReducer(private val viewModel: CallExceptionViewModel) : (AddUserState) -> AddUserState {
    override fun invoke(prevState: AddUserState): AddUserState =
        prevState.copy(users = viewModel.userItems.toMutableStateList())

}
