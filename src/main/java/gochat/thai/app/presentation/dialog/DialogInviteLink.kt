/*
 * Shows an invite-link sheet pinned to the bottom of the dialog, slides it in with a short
 * animation, and passes the state's link to the caller's callbacks. onLinkSelected runs on copy
 * and leaves the dialog open. onLinkConfirmed runs on share, after dismissal. Closing only
 * dismisses.
 */
package gochat.thai.app.presentation.dialog

import android.os.Parcelable
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.chat.dialog.DialogInviteState
import app.chat.dialog.InviteDialogWrapper
import gochat.thai.app.presentation.dialog.base.BaseDialogComposeView
import kotlinx.coroutines.launch

class DialogInviteLink : BaseDialogComposeView<DialogInviteState>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var onLinkSelected: ((String) -> Unit)? = null
    var onLinkConfirmed: ((String) -> Unit)? = null

    @Composable
    override fun renderState(parcelable: Parcelable) {
        renderContent(parcelable as DialogInviteState)
    }

    override fun getContentLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
    }

    @Composable
    fun renderContent(state: DialogInviteState) {
        // Animation for sliding up from bottom
        val offsetY = remember { Animatable(500f) }
        val coroutineScope = rememberCoroutineScope()

        // Launch animation once when the composable appears
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) keys on a constant, so the slide starts once, when the content
            // enters composition. remember keeps the same Animatable across recompositions, so it
            // is not reset to 500 mid-animation.
            coroutineScope.launch {
                offsetY.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 200)
                )
            }
        }

        // Reading offsetY.value here recomposes this content on every animation frame. That hands
        // InviteDialogWrapper an offset falling from 500 to 0 over 200 ms.
        InviteDialogWrapper(
            state = state,
            initialOffset = offsetY.value,
            onShareLink = {
                dismiss()
                onLinkConfirmed?.invoke(state.link)
            },
            onCopyLink = {
                onLinkSelected?.invoke(state.link)
            },
            onClose = {
                dismiss()
            }
        )
    }
}
