/*
 * Dialog callback that ignores the DialogFragment it receives and does nothing.
 */
package app.chat.mediapicker

import androidx.fragment.app.DialogFragment

internal object IgnoreDialogHandlerY: (DialogFragment) -> Unit {

    override fun invoke(p1: DialogFragment) {
        // do nothing
    }
}
