/*
 * Base view model for an event, state and effect loop: setEvent feeds a shared flow that init
 * collects on viewModelScope into handleEvent, handlers replace state through setState reducers
 * applied to the current value, and one-shot effects travel through a channel exposed as effects.
 */
package activity.observers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.base.ViewEvent
import gochat.thai.app.presentation.base.ViewSideEffect
import gochat.thai.app.presentation.base.ViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseComposeViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {
    /**
     * createInitialState runs while the base class is being constructed, so any subclass
     * properties it reads are not yet initialized.
     */
    private val mutableState: MutableState<UiState> = mutableStateOf(createInitialState())
    val state: State<UiState> = mutableState
    private val eventFlow = MutableSharedFlow<Event>()
    /**
     * Rendezvous channel read through receiveAsFlow, so each effect goes to a single collector and
     * send waits until one takes it.
     */
    private val effectFlow = Channel<Effect>()

    init {
        viewModelScope.launch {
            eventFlow.collect { handleEvent(it) }
        }
    }

    abstract fun createInitialState(): UiState
    abstract fun handleEvent(event: Event)

    fun setEvent(event: Event) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    fun setState(reducer: UiState.() -> UiState) {
        val newState = state.value.reducer()
        mutableState.value = newState
    }

    val effects = effectFlow.receiveAsFlow()

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { effectFlow.send(effectValue) }
    }
}
