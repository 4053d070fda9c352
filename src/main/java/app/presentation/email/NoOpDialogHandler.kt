/*
 * Shared dialog callback that does nothing, for dialogs needing no follow-up action.
 */
package app.presentation.email

import androidx.fragment.app.DialogFragment

object NoOpDialogHandler : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
    }
}
