/*
 * Shared stateless dismiss callback for media dialogs; the fragment passed in is ignored.
 */
package app.chat.mediapicker

import androidx.fragment.app.DialogFragment

object MediaDialogDismissAction : (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) {
        // Intentionally does nothing.
    }
}
