/*
 * Dialog base that hosts Jetpack Compose content instead of a bound layout. onCreateView reads a
 * required Parcelable state from the arguments and puts it into stateHolder. It then sets the
 * ComposeView content to renderContent, which passes the current state to the subclass's
 * renderState.
 */
package gochat.thai.app.presentation.dialog.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import app.databinding.ComposeHostBinding
import com.snocko.goochat.R

abstract class BaseDialogComposeView<UiState: Parcelable>: BaseDialogFragment<ComposeHostBinding>() {

    var uiState: UiState? = null

    /**
     * Compose state: assigning a new value recomposes renderContent with it, and it stays null
     * until onCreateView runs.
     */
    val stateHolder : MutableState<Parcelable?> = mutableStateOf(null)

    open fun getContentLayoutParams(): FrameLayout.LayoutParams? {
        return null
    }

    @Composable
    abstract fun renderState(state: Parcelable)

    @Composable
    fun renderContent() {
        stateHolder.value?.let {
            renderState(it)
        }
    }

    /**
     * Replaces the base inflation entirely, so the base onArguments, which clears the bundle, and
     * the ImageUtils pass are not run here.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val customView = DataBindingUtil.inflate<ComposeHostBinding>(inflater,
            R.layout.dialog_base_compose_view, container, false)

        this.binding = customView

        // If key_extra_state is absent, this throws IllegalArgumentException with the message
        // Missing state.
        uiState = requireNotNull(arguments?.getParcelable("key_extra_state")) {
            "Missing state"
        }

        stateHolder.value = uiState
        if (getContentLayoutParams() != null) {
            customView.composeView.layoutParams = getContentLayoutParams()
        }

        // The composition is disposed when the dialog's view tree lifecycle is destroyed.
        customView.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        customView.composeView.setContent {
            renderContent()
        }

        return customView.root
    }

    final override fun getLayoutResId() = R.layout.dialog_base_compose_view

    /**
     * A no-op, as is bindListeners; the base onViewCreated, reached through the super call below,
     * still calls both.
     */
    final override fun initViews() {

    }

    final override fun bindListeners() {

    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
