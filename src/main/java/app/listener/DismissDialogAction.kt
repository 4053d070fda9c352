/*
 * Supplies a shared dialog callback that ignores the dialog it receives.
 */
package app.listener

import androidx.fragment.app.DialogFragment

class DismissDialogAction {
    companion object {
        val dismissAction: (DialogFragment) -> Unit = { _ ->
            // Nothing to do
        }
    }
}
