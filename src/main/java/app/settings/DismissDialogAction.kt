/*
 * A dialog click callback with an empty body; ShowLogoutDialog sets it as its right-button action,
 * so that press runs no code.
 */
package app.settings

import androidx.fragment.app.DialogFragment

internal object DismissDialogAction : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
    }
}
