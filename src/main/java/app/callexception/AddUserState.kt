/*
 * Holds the immutable screen state that the reducers copy and replace. Loading, error and
 * delete-all flags sit beside the list of user rows and the call type, which defaults to ALWAYS.
 */
package app.callexception

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import fl.CallParameters
import app.callexception.ui.UserListItem
import gochat.thai.app.presentation.base.ViewState

/**
 * Each new instance gets a fresh users list by default, but copy() passes the same list on, so
 * copies share it unless a reducer replaces it.
 */
data class AddUserState (
    val errorDialog: String? = null,
    val isLoading: Boolean = false,
    val showDeleteAll: Boolean = false,
    val users: SnapshotStateList<UserListItem> = mutableStateListOf(),
    val isEdit: Boolean = false,
    val callType: CallParameters = CallParameters.ALWAYS

): ViewState {
    override fun toString(): String {
        return "State(errorDialog=$errorDialog, isLoading=$isLoading, showDeleteAll=$showDeleteAll, users=$users, isEdit=$isEdit, callType=$callType)"
    }
}
