/*
 * Reducer that replaces the state's allContacts with a new snapshot list built from the view
 * model's allContacts.
 */
package app.call.presentation

import androidx.compose.runtime.toMutableStateList

class AllContactsReducer(
    private val viewModel: CallAddExceptionViewModel
) : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        allContacts = viewModel.allContacts.toMutableStateList()
    )
}
