/*
 * Hosts a Compose chat-search toolbar inside a view, so that view code can drive it with
 * ChatSearchMessageState and ChatSearchEvent. The host registers callbacks through the setters,
 * and RenderContent calls them from the field's actions. Typed text shows at once, but
 * onTextChange only fires after typing pauses. Events from the effect flow can focus the field or
 * empty it.
 */
package gochat.thai.app.presentation.customview.weight.search_text

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.chat.search.ChatSearchEvent
import app.chat.search.ChatSearchMessageState
import app.chat.search.SearchField
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import composeview.BaseWeightComposeView

class ChatSearchToolbarXML(context: Context, attrs: AttributeSet?) :
    BaseWeightComposeView<ChatSearchMessageState, ChatSearchEvent>(context, attrs) {
    /**
     * Callbacks stay null until their setter runs; each is called with ?. so an unset one does
     * nothing.
     */
    private var onTextChange: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onClearSearch: (() -> Unit)? = null

    @Composable
    override fun renderState(init: ChatSearchMessageState, effects: Flow<ChatSearchEvent>) {
        RenderContent(init, effects)
    }

    override fun createPresenter(): ChatSearchMessageState {
        return ChatSearchMessageState()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun RenderContent(
        state: ChatSearchMessageState, effectFlow: Flow<ChatSearchEvent>
    ) {
        val scope = rememberCoroutineScope()
        // The initial text is read from state only on first composition; remember has no key, so a
        // later state's searchText does not replace it.
        val searchText = remember { mutableStateOf(state.searchText) }

        val debounceJob = remember { mutableStateOf<Job?>(null) }
        // Create a FocusRequester
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // A constant key starts the effect collector once and keeps it running across
        // recompositions.
        LaunchedEffect("side-weight-effects_key") {
            effectFlow.collect { effect ->
                when (effect) {
                    is ChatSearchEvent.OnFocusSearch -> {
                        delay(100)
                        focusRequester.requestFocus()
                    }

                    is ChatSearchEvent.OnClearSearch -> searchText.value = ""
                }
            }
        }

        // Back clears the text and calls onCancel; search clears it and calls onClearSearch;
        // neither calls onTextChange.
        SearchField(
            searchText = searchText.value,
            state = focusRequester,
            onBack = {
                searchText.value = ""
                onCancel?.invoke()
            },
            onSearchTextChange = { query ->
                searchText.value = query

                // Debounce the onTextChange callback
                debounceJob.value?.cancel() // Cancel the previous coroutine
                debounceJob.value = scope.launch {
                    // Each keystroke cancels the pending job, so only the last survives. For
                    // example, "hi " typed at 0, 100 and 150 ms fires once, at 350 ms, with "hi".
                    delay(200) // 200ms debounce time
                    onTextChange?.invoke(query.trim())
                }
            },
            onSearch = {
                searchText.value = ""
                onClearSearch?.invoke()
            },
        )
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun setOnClearSearch(onClearSearch: () -> Unit) {
        this.onClearSearch = onClearSearch
    }

    fun setOnTextChange(onTextChange: ((String) -> Unit)) {
        this.onTextChange = onTextChange
    }

    /**
     * The base setState takes a producer lambda, so the given state is wrapped in one.
     */
    fun setState(state: ChatSearchMessageState) {
        super.setState {
            state
        }
    }
}
