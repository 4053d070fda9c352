/*
 * Hosts a Compose view inside a FrameLayout and keeps one UI state plus a stream of one-shot
 * effects for it. The subclass supplies the first state through createPresenter and draws it in
 * renderState. setState swaps in a reduced state, which recomposes Content. setEffect queues an
 * effect on a main-thread scope, and renderState receives it through effectFlow. Detaching from
 * the window cancels effects that are still waiting to be sent.
 */
package composeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.snocko.goochat.R
import app.databinding.ComposeHostBinding6
import gochat.thai.app.presentation.customview.weight.BaseWeightEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.chat.search.ChatSearchMessageState

abstract class BaseWeightComposeView<UiState, Effect : BaseWeightEffect>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /** コルーチンスコープ */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * createPresenter is called once, while this base class is still being constructed, because
     * mutableState's initializer reads initialState.
     */
    private val initialStateLazy: Lazy<ChatSearchMessageState?> = lazy { createPresenter() }
    private val initialState: UiState get() = initialStateLazy.value as UiState

    /**
     * With structural equality, assigning a state equal to the current one does not trigger
     * recomposition.
     */
    private val mutableState = mutableStateOf<UiState>(value = initialState, policy = structuralEqualityPolicy())
    val viewState: State<UiState> = mutableState

    /**
     * A default Channel has no buffer, so each send suspends until a collector of effectFlow takes
     * the effect.
     */
    private val effectChannel = Channel<Effect>()

    /**
     * receiveAsFlow fans out, so each effect reaches only one collector even if several collect.
     */
    val effectFlow: Flow<Effect> = effectChannel.receiveAsFlow()

    /**
     * The layout is inflated without attaching to this view; init adds its root once with explicit
     * layout params.
     */
    private val binding = DataBindingUtil.inflate<ComposeHostBinding6>(
        LayoutInflater.from(context),
        R.layout.widget_compose_layout,
        this,
        false,
        null
    )

    init {
        binding.composeView.apply {
            // The composition is disposed when the view leaves the window, and it is set up again
            // when the view is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            // This view's Content: inside apply a bare Content() is the ComposeView's own, which
            // runs this lambda again.
            setContent { this@BaseWeightComposeView.Content() }
        }
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @Composable
    fun Content() {
        // A null state renders nothing.
        viewState.value?.run { renderState(this, effectFlow) }
    }

    @Composable
    abstract fun renderState(state: UiState, effects: Flow<Effect>)

    fun setEffect(builder: () -> Effect) {
        // The builder runs at once on the caller's thread; only the send is deferred to the main
        // scope.
        val effect = builder()
        scope.launch {
            effectChannel.send(effect)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending sends with no collector are dropped; the scope itself stays usable.
        scope.coroutineContext.cancelChildren()
    }

    open fun setState(reducer: UiState.() -> UiState) {
        // The reducer always receives the current state, so successive calls build on each other.
        val newState = viewState.value.reducer()
        mutableState.value = newState
    }

    abstract fun createPresenter(): ChatSearchMessageState?
}
