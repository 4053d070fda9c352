/*
 * Drives a contact picker: it handles UI events, filters contacts by search text and tracks
 * checked contacts up to a limit. Its allContacts is the full master list, while state.allContacts
 * is the shown, possibly filtered copy, and each selection is stored both as an id and as an item
 * in the state's selectedContacts.
 */
package app.call.presentation

import activity.observers.BaseComposeViewModel
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.callback.isValidIndex
import app.contacts3.ContactItem
import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import com.snocko.goochat.R
import di.inject
import fl.CallParameters
import gochat.thai.app.data.repository.call.CallRepository
import kotlinx.coroutines.launch

class CallAddExceptionViewModel(
    val type: CallParameters,
    val ignoredUserIds: Set<String> = LinkedHashSet(),
    val callRepository: CallRepository,
    val contactsRepository: ContactsRepository,
) : BaseComposeViewModel<ContactEvent, ContactState, ContactSideEffect>() {

    /**
     * With 20 ids held, a further selection is refused with an error dialog; the 20th selection
     * itself still succeeds.
     */
    private val maxSelectedUsers = 20
    val selectedUserIds = ArrayList<String>()
    /**
     * Searches always filter from this full list, never from the shown one, so clearing the query
     * restores every contact.
     */
    val allContacts = ArrayList<ContactItem>()

    private val currentState: ContactState
        get() = state.value

    init {
        viewModelScope.launch {
            getFriends()
        }
    }

    override fun handleEvent(event: ContactEvent) {
        when (event) {
            ContactEvent.BackPressClick -> setEffect {
                ContactSideEffect.NavigationEffect.BackEffect
            }

            ContactEvent.DoneClick -> {
                viewModelScope.launch {
                    callApiAddException()
                }
            }

            // Closing the error dialog also clears the loading flag.
            ContactEvent.DismissDialog -> setState {
                copy(isLoading = false, errorDialog = null)
            }

            is ContactEvent.ContactSearch -> {
                val query = event.text
                // An empty query restores the full list; otherwise, for example, query "an" keeps
                // "Anna" and "Dan" but drops "Bob".
                if (query.isNotEmpty()) {
                    // Keep contacts whose lowercased name matches the query
                    val filteredContacts = allContacts.filter { item ->
                        item.name.lowercase().contains(query, ignoreCase = true)
                    }.toMutableStateList()
                    setState { copy(allContacts = filteredContacts) }
                } else {
                    setState {
                        // The this@ qualifier selects the view model's master list, because inside
                        // copy the bare name would mean the state's own allContacts.
                        copy(allContacts = this@CallAddExceptionViewModel.allContacts.toMutableStateList())
                    }
                }
            }

            is ContactEvent.ContactSelected -> setUserSelected(event.id, event.index, true)
            is ContactEvent.ContactRemove -> setUserSelected(event.id, event.index, false)
        }
    }

    override fun createInitialState(): ContactState {
        return ContactState(type = type)
    }

    /**
     * Selecting reads the item at index in the shown list, while unchecking finds items by id, so
     * it still works after the list was refiltered.
     */
    fun setUserSelected(userId: String, index: Int, isSelected: Boolean) {
        if (isSelected) {
            // Check max selected users
            if (selectedUserIds.size >= maxSelectedUsers) {
                val errorFormat = inject(UiTextStore::class.java).value.resolveText(
                    R.string.tag_call_add_exception_error_001,
                    R.string.def_call_add_exception_error_001
                )
                // The resolved text has a {count} placeholder, which becomes "20".
                val message = errorFormat.replace("{count}", maxSelectedUsers.toString())
                setState { copy(errorDialog = message) }
                return
            }

            if (selectedUserIds.add(userId)) {
                // The shown item and selectedContacts are changed in place, without setState.
                val contactsContent = currentState
                val contactItem = contactsContent.allContacts[index]
                contactItem.checked.value = true
                contactsContent.selectedContacts.add(contactItem)
            }
        } else {
            selectedUserIds.remove(userId)
            // If the id is not in the master list, only the id is dropped and nothing is
            // unchecked.
            val contactItem = allContacts.find { item -> item.id == userId }
            contactItem?.let { item ->
                item.checked.value = false
                selectedUserIds.removeIf { x -> x == userId }

                val contactsContent = currentState

                // indexOfFirst gives -1 when the contact is filtered out of the shown list, hence
                // the index check before use.
                val indexInContacts =
                    contactsContent.allContacts.indexOfFirst { it.id == userId }
                if (isValidIndex(indexInContacts, contactsContent.allContacts)) {
                    contactsContent.allContacts[indexInContacts].checked.value = false
                }

                val indexInSelected = contactsContent.selectedContacts.indexOfFirst { it.id == userId }
                if (isValidIndex(indexInSelected, contactsContent.selectedContacts)) {
                    contactsContent.selectedContacts.removeAt(indexInSelected)
                }
            }
        }
    }
}
