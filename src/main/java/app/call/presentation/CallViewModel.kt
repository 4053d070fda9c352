package app.call.presentation

import a2.h
import activity.observers.BaseComposeViewModel
import androidx.lifecycle.viewModelScope
import app.callback.isValidIndex
import app.contacts3.ContactItem
import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import com.snocko.goochat.R
import fl.CallParameters
import g00.o
import g00.r
import gochat.thai.app.data.repository.call.CallRepository
import h3.t_2
import jf.g

/**
 * Picks users for a call; the selection is held in selectedUserIds and in the state's selected
 * list, and both are updated together.
 */
class CallViewModel(
    private val type: CallParameters,
    private val ignoreUserIds: Set<String> = LinkedHashSet(),
    private val callRepository: CallRepository,
    private val contactsRepository: ContactsRepository,
) : BaseComposeViewModel<ContactEvent, ContactState>() {

    /**
     * Once 20 users are selected, further selections are refused with an error message and nothing
     * is added.
     */
    private val maxSelectedUsers = 20
    private val selectedUserIds = ArrayList<String>()
    private val allContacts = ArrayList<ContactItem>()

    init {
        viewModelScope.g {
            getFriendsCoroutine()
        }
    }

    override fun handleEvent(event: ContactEvent) {
        when (event) {
            ContactEvent.BackPressClick -> setEffect {
                ContactEffect.BackEffect
            }

            ContactEvent.DoneClick -> viewModelScope.g {
                callApiAddExceptionCoroutine()
            }

            ContactEvent.DismissDialog -> setState {
                currentState.copy(isLoading = false, errorMessage = null)
            }

            is ContactEvent.ContactSearch -> {
                val query = event.query
                // An empty query restores the full contact list; otherwise the match ignores case.
                if (query.isNotEmpty()) {
                    // Keep contacts whose lowercased name matches the query
                    val filteredContacts = allContacts.filter { item ->
                        item.name.lowercase().r(query, true)
                    }.h()
                    setState { currentState.copy(contacts = filteredContacts) }
                } else {
                    setState {
                        currentState.copy(contacts = allContacts.h())
                    }
                }
            }

            is ContactEvent.ContactSelected -> setUserSelected(event.userId, event.index, true)
            is ContactEvent.ContactRemove -> setUserSelected(event.userId, event.index, false)
        }
    }

    override fun createInitialState(): ContactState {
        return ContactState(type = type)
    }

    fun setUserSelected(userId: String, index: Int, isSelected: Boolean) {
        if (isSelected) {
            // Check max selected users
            if (selectedUserIds.size >= maxSelectedUsers) {
                val errorFormat = t_2.g(UiTextStore::class.java).value.resolveText(
                    R.string.tag_call_add_exception_error_001,
                    R.string.def_call_add_exception_error_001
                )
                val message = errorFormat.o("{count}", maxSelectedUsers.toString())
                setState { currentState.copy(errorMessage = message) }
                return
            }

            if (selectedUserIds.add(userId)) {
                val contactsContent = currentState as ContactState
                // index points into the list currently shown, which may be the filtered one rather
                // than allContacts.
                val contactItem = contactsContent.contacts[index]
                contactItem.checked.value = true
                contactsContent.selected.add(contactItem)
            }
        } else {
            selectedUserIds.remove(userId)
            // Removal looks the user up by id in allContacts, so it works whatever filter is
            // active; unknown ids change nothing beyond selectedUserIds.
            val contactItem = allContacts.find { item -> item.id == userId }
            contactItem?.let { item ->
                item.checked.value = false
                selectedUserIds.removeIf { x -> x == userId }

                val contactsContent = currentState as ContactState

                // Checked flags and the selected list are matched by id, because the event's index
                // is not used when removing.
                val indexInContacts =
                    contactsContent.contacts.indexOfFirst { it.id == userId }
                if (isValidIndex(indexInContacts, contactsContent.contacts)) {
                    contactsContent.contacts[indexInContacts].checked.value = false
                }

                val indexInSelected = contactsContent.selected.indexOfFirst { it.id == userId }
                if (isValidIndex(indexInSelected, contactsContent.selected)) {
                    contactsContent.selected.removeAt(indexInSelected)
                }
            }
        }
    }
}
