/*
 * Shows and edits the users on the call exception list for one CallParameters value, keeping
 * userItems as the full list and pushing copies of it into AddUserState. On creation the
 * constructor's members become list items. OnResume and each successful delete call
 * loadExceptionList, which reads the list from the server, merges each entry with the locally
 * stored member and replaces userItems. Loads run in loadJob, and each new load cancels the one
 * before it, including the initial fetch. Server calls report progress as ResourceStatus values:
 * LOADING shows the spinner, failure statuses open an error dialog, and finishing statuses reload
 * or refresh the list.
 */
package app.callexception

import androidx.compose.runtime.toMutableStateList
import app.network.interceptor.Resource.ResourceStatus
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import fl.CallParameters
import callsettings.ExceptionType
import app.chat.realm.MemberRepository
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.repository.call.CallRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.callexception.ui.UserListItem
import activity.observers.BaseComposeViewModel

class CallExceptionViewModel(
    private val type: CallParameters,
    private val users: List<Member> = emptyList(),
    private val callRepository: CallRepository,
    private val memberDao: MemberRepository
) : BaseComposeViewModel<AddUserEvent, AddUserState, AddUserSideEffect>() {
    /**
     * Full list from the last load; searches filter copies of it into state and leave it
     * unchanged.
     */
    val userItems: MutableList<UserListItem> = mutableListOf()
    private val pendingItems: MutableList<UserListItem> = mutableListOf()
    /**
     * Edit-mode flag despite its name: EditUserClick flips it, AddUserClick clears it, and each
     * reload copies it into isEdit so edit mode survives a refresh.
     */
    private var allSelected: Boolean = false
    /**
     * Holds the current list load; loadExceptionList cancels it before starting another so an
     * older collection cannot overwrite newer items.
     */
    private var loadJob: Job? = null

    init {
        // The member query is a LiveData flow that does not complete, so this job keeps replacing
        // userItems on each change to the stored members until a later load cancels it.
        loadJob = viewModelScope.launch {
            fetchUserItems(users) {
                userItems.clear()
                userItems.addAll(it)
                setState {
                    copy(
                        users = userItems.toMutableStateList(),
                        callType = type,
                    )
                }
            }
        }
    }

    override fun handleEvent(event: AddUserEvent) {
        when (event) {
            is AddUserEvent.SearchQuery -> {
                // Matching ignores case, e.g. query "AN" matches name "Anna" because
                // "anna".contains("AN", ignoreCase = true) is true; an empty query skips
                // filtering.
                if (event.query.isNotEmpty()) {
                    val temp: MutableList<UserListItem> = mutableListOf()
                    for (user in userItems) {
                        val username = user.name.lowercase()
                        if (username.contains(event.query, true)) {
                            temp.add(user)
                        }
                    }

                    val item = temp.toMutableStateList()
                    setState(UsersStateReducer(item))
                } else {
                    setState(SelectedUsersReducer(this))
                }
            }

            is AddUserEvent.RemoveUserClick -> {
                // Runs in its own coroutine, outside loadJob, so the reload it triggers cancels
                // only loadJob and not this delete.
                viewModelScope.launch {
                    removeUser(event.userId)
                }
            }

            is AddUserEvent.AddUserClick -> {
                // Adding always leaves edit mode before navigating away.
                allSelected = false
                // Ids come from the full user list, so a search in progress does not narrow them.
                val userIds = userItems.map { it.id }.toSet()
                setState { copy(isEdit = allSelected) }
                setEffect { AddUserSideEffect.NavigationEffect.AddUserNavigation(type, userIds) }
            }

            is AddUserEvent.DeleteAllClick -> {
                // Only opens the confirmation; the delete runs on ConfirmDeleteAllClick, while
                // CancelDeleteAllClick or a successful reload closes it.
                setState { copy(showDeleteAll = true) }
            }

            is AddUserEvent.ConfirmDeleteAllClick -> {
                viewModelScope.launch {
                    // ALL is sent with an empty id list, unlike removeUser, which sends SELECTED
                    // with one id.
                    callRepository.exceptionDelete(type, ExceptionType.ALL, emptyList())
                        .asFlow()
                        .collect { resource ->
                            // Dispatches on the resource status
                            when (resource.status) {
                                ResourceStatus.LOADING -> {
                                    setState {
                                        copy(isLoading = true)
                                    }
                                }

                                // Every failure shows resource.message and stops the spinner.
                                ResourceStatus.ERROR, ResourceStatus.ERROR_NETWORK, ResourceStatus.NETWORK_ERROR, ResourceStatus.SERVER_ERROR,
                                ResourceStatus.FAILED, ResourceStatus.TIMEOUT -> {
                                    setState {
                                        copy(
                                            errorDialog = resource.message,
                                            isLoading = false
                                        )
                                    }
                                }

                                // Both finishing statuses reload the list from the server.
                                ResourceStatus.SUCCESS -> {
                                    loadExceptionList(type)
                                }

                                ResourceStatus.CACHED -> {
                                    loadExceptionList(type)
                                }

                                else -> Unit
                            }
                        }
                }
            }

            is AddUserEvent.CancelDeleteAllClick -> {
                setState { copy(showDeleteAll = false) }
            }

            is AddUserEvent.BackPressClick -> {
                setEffect { AddUserSideEffect.NavigationEffect.BackNavigation }
            }

            is AddUserEvent.OnResume -> {
                // Reloads on each resume, which also cancels the initial fetch started in init if
                // it is still running.
                loadExceptionList(type)
            }

            AddUserEvent.DismissDialog -> {
                setState {
                    copy(errorDialog = null)
                }
            }

            AddUserEvent.EditUserClick -> {
                // Toggles edit mode; e.g. two clicks return isEdit to false.
                allSelected = allSelected.not()
                setState { copy(isEdit = allSelected) }
            }
        }
    }

    /**
     * Starts from a default AddUserState; the user list arrives later from init.
     */
    override fun createInitialState(): AddUserState {
        return AddUserState()
    }

    private fun loadExceptionList(type: CallParameters) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            callRepository.exceptionList(type)
                .asFlow()
                .collect { resource ->
                    // Dispatches on the resource status
                    when (resource.status) {
                        // The same status mapping as the delete-all branch, so changes must be
                        // made in both places.
                        ResourceStatus.LOADING -> {
                            setState {
                                copy(isLoading = true)
                            }
                        }

                        ResourceStatus.ERROR, ResourceStatus.ERROR_NETWORK, ResourceStatus.NETWORK_ERROR, ResourceStatus.SERVER_ERROR,

                        ResourceStatus.FAILED, ResourceStatus.TIMEOUT -> {
                            setState {
                                copy(
                                    errorDialog = resource.message,
                                    isLoading = false
                                )
                            }
                        }

                        ResourceStatus.SUCCESS, ResourceStatus.CACHED -> {
                            // A missing body changes nothing; an empty list closes the screen,
                            // e.g. after delete-all has removed every user.
                            resource.data?.data?.let { items ->
                                if (items.isEmpty()) {
                                    setEffect { AddUserSideEffect.NavigationEffect.BackNavigation }
                                } else {
                                    // Server entries are enriched from the local member store
                                    // before they replace userItems.
                                    fetchUserItems(items) { newItems ->
                                        userItems.clear()
                                        userItems.addAll(newItems)
                                        setState {
                                            // A successful reload also closes the delete-all
                                            // confirmation and stops the spinner.
                                            copy(
                                                showDeleteAll = false,
                                                isLoading = false,
                                                users = userItems.toMutableStateList(),
                                                isEdit = allSelected
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Deletes one user's exception on the server. While it runs the list shows loading; a failure
     * shows the server's message, and success reloads the list as delete-all does.
     */
    private suspend fun removeUser(userId: String) {
        callRepository.exceptionDelete(type, ExceptionType.SELECTED, listOf(userId))
            .asFlow()
            .collect { resource ->
                when (resource.status) {
                    // Same status handling as delete-all, but through the reducer objects
                    // SetLoadingIndicatorState and SetUsersState.
                    ResourceStatus.LOADING -> setState(SetLoadingIndicatorState)
                    ResourceStatus.SUCCESS, ResourceStatus.CACHED -> loadExceptionList(type)
                    else -> setState(SetUsersState(resource))
                }
            }
    }

    private suspend fun fetchUserItems(
        items: List<Member>,
        onSuccess: (List<UserListItem>) -> Unit
    ) {
        // Looks up all given members by id in the local store; each emission of that query
        // rebuilds the whole list.
        memberDao.findMembersByIds(items.map { it.id.orEmpty() }.toTypedArray())
            .asFlow()
            .collect { members ->
                val newItems = items.map {
                    // A stored member with the same id replaces the input one, otherwise the input
                    // is kept, so order and length follow items; e.g. items [A, B] with only B
                    // stored gives [A, stored B].
                    members?.firstOrNull { member -> member.id == it.id } ?: it
                }.map {
                    UserListItem(
                        it.id.orEmpty(),
                        it.avatar.orEmpty(),
                        it.userDisplayName
                    )
                }

                // Called once per emission, so callers replace their list rather than append to
                // it.
                onSuccess.invoke(newItems)
            }
    }
}
