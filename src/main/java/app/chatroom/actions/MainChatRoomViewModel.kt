/*
 * A base view model that keeps the chat room's UI state in a StateFlow and one-shot effects in a
 * SharedFlow. Each is exposed read-only, and subclasses write to the mutable versions.
 */
package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.chatroom.ChatRoomEffects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

open class MainChatRoomViewModel : ViewModel() {
    protected val mutableState: MutableStateFlow<ChatRoomViewState> =
        MutableStateFlow(ChatRoomViewState())
    val state: StateFlow<ChatRoomViewState> = mutableState

    /**
     * With no replay and no buffer, an effect emitted while nobody collects is dropped; with
     * collectors present, emit suspends until each one receives it.
     */
    protected val mutableEffects: MutableSharedFlow<ChatRoomEffects> = MutableSharedFlow()
    val effects: SharedFlow<ChatRoomEffects> = mutableEffects

    /**
     * The builder runs at once on the caller's thread and only the emit is launched, so this call
     * never suspends.
     */
    fun sendEffect(builder: () -> ChatRoomEffects) {
        val effectValue = builder()
        viewModelScope.launch { mutableEffects.emit(effectValue) }
    }

    /**
     * Applies the reducer to the current value; StateFlow emits nothing when the new state equals
     * the old one.
     */
    fun setState(reducer: ChatRoomViewState.() -> ChatRoomViewState) {
        val state = state.value
        val newState = state.reducer()
        mutableState.value = newState
    }
}
