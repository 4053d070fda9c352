/*
 * Swaps in the given users list by reference, so any later change to that list shows in the state.
 */
package app.callexception

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.callexception.ui.UserListItem

class UsersStateReducer(private val users: SnapshotStateList<UserListItem>) : (AddUserState) -> AddUserState {
    override fun invoke(prevState: AddUserState): AddUserState =
        prevState.copy(users = users)
}
