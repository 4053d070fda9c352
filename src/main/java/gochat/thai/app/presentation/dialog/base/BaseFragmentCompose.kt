/*
 * Fragment base that renders Jetpack Compose content from a state holder. onCreateView seeds
 * stateHolder with initialState and sets renderContent as the ComposeView content. If a subclass
 * supplies uiStateFlow, onViewCreated collects it in the fragment's lifecycleScope and writes each
 * state into stateHolder, which recomposes the view.
 */
package gochat.thai.app.presentation.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.chatroom.actions.ChatRoomViewState
import app.databinding.ComposeHostBindingB
import com.snocko.goochat.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseFragmentCompose<UiState> : Fragment() {

    lateinit var binding: ComposeHostBindingB

    val stateHolder: MutableState<UiState?> = mutableStateOf(null)

    open val uiStateFlow: StateFlow<UiState>?
        get() = null

    /**
     * Typed as ChatRoomViewState and cast to UiState in onCreateView; the cast is unchecked
     * because UiState is erased.
     */
    abstract val initialState: ChatRoomViewState

    @Composable
    abstract fun renderState(state: UiState)

    @Composable
    fun renderContent() {
        stateHolder.value?.let {
            renderState(it)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_compose, container, false)

        @Suppress("UNCHECKED_CAST")
        stateHolder.value = initialState as UiState

        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            renderContent()
        }

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        uiStateFlow?.run {
            // A StateFlow emits its current value to a new collector first, so the initial state
            // is replaced right after the view is created.
            lifecycleScope.launch {
                collect { state ->
                    stateHolder.value = state
                }
            }
        }
    }
}
