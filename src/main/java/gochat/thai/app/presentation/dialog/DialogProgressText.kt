/*
 * Shows a ProgressText composable centered at its wrapped size, driven only by the
 * DialogProgressTextState that the base dialog passes in.
 */
package gochat.thai.app.presentation.dialog

import android.os.Parcelable
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import app.chat.dialog.DialogProgressTextState
import app.chat.dialog.ProgressText
import gochat.thai.app.presentation.dialog.base.BaseDialogComposeView

class DialogProgressText : BaseDialogComposeView<DialogProgressTextState>() {
    /**
     * The cast fails with ClassCastException for any state other than DialogProgressTextState.
     */
    @Composable
    override fun renderState(parcelable: Parcelable) {
        renderContent(parcelable as DialogProgressTextState)
    }

    override fun getContentLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }

    @Composable
    fun renderContent(state: DialogProgressTextState) {
        ProgressText(
            state = state,
        )
    }
}
