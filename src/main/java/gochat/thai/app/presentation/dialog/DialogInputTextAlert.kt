/*
 * Hosts the InputTextAlert composable in a compose-based dialog, centered at its wrapped size.
 */
package gochat.thai.app.presentation.dialog

import android.os.Parcelable
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import app.chat.dialog.DialogInputTextAlertState
import app.chat.dialog.InputTextAlert
import gochat.thai.app.presentation.dialog.base.BaseDialogComposeView

class DialogInputTextAlert : BaseDialogComposeView<DialogInputTextAlertState>() {
    /**
     * The cast throws ClassCastException if the base passes any other Parcelable, so this dialog's
     * state must be a DialogInputTextAlertState.
     */
    @Composable
    override fun renderState(parcelable: Parcelable) {
        renderContent(parcelable as DialogInputTextAlertState)
    }

    override fun getContentLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }

    @Composable
    fun renderContent(state: DialogInputTextAlertState) {
        InputTextAlert(
            state,
            { },
            { },
        )
    }
}
