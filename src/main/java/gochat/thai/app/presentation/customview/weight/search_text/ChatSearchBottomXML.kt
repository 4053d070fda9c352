package gochat.thai.app.presentation.customview.weight.search_text

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.chat.search.ChatRoomKind
import app.chat.search.ChatSearchMessageState
import app.chat.search.SearchBar
import search.SearchDirection
import gochat.thai.app.presentation.customview.weight.BaseWeightEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import composeview.BaseWeightComposeView

/**
 * A view that hosts the Compose [SearchBar]
 */
class ChatSearchBottomXML(
    context: Context,
    attrs: AttributeSet?
) : BaseWeightComposeView<ChatSearchMessageState, BaseWeightEffect>(context, attrs) {

    /**
     * Called with the direction chosen in [SearchBar]
     */
    private var onNextDirection: ((SearchDirection) -> Unit)? = null

    /**
     * Called with the show-as option chosen in [SearchBar]
     */
    private var onShowAs: ((ChatRoomKind) -> Unit)? = null

    override fun createPresenter(): ChatSearchMessageState {
        return ChatSearchMessageState()
    }

    @Composable
    override fun renderState(
        state: ChatSearchMessageState,
        effectFlow: Flow<BaseWeightEffect>
    ) {
        SearchContent(state, effectFlow)
    }

    @Composable
    fun SearchContent(
        state: ChatSearchMessageState,
        effectFlow: Flow<BaseWeightEffect>
    ) {
        // The lambdas read the fields when invoked, so listeners set after composition still take
        // effect. With no listener set, the choice is ignored.
        SearchBar(
            state = state,
            onNextDirection = { onNextDirection?.invoke(it) },
            onShowAsChange = { onShowAs?.invoke(it) }
        )
    }

    /**
     * A public setter for direction.
     */
    fun setDirection(direction: SearchDirection) {
        setState {
            // Only the direction changes; the other state fields are kept.
            copy(direction = direction)
        }
    }

    fun setOnNextDirection(onNextDirection: (SearchDirection) -> Unit) {
        this.onNextDirection = onNextDirection
    }

    fun setOnShowAs(onShowAs: (ChatRoomKind) -> Unit) {
        this.onShowAs = onShowAs
    }

    /**
     * A public setter for show-as.
     */
    fun setShowAs(showAs: ChatRoomKind) {
        setState {
            // Only show-as changes; the other state fields are kept.
            copy(showAs = showAs)
        }
    }

    /**
     * A convenient setter of the state
     * that takes in the state as a parameter
     */
    fun setState(state: ChatSearchMessageState) {
        // Replaces the whole state, so the direction and show-as set earlier are lost unless the
        // given state carries them.
        setState {
            state
        }
    }

}
