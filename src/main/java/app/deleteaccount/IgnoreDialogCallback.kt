/*
 * A dialog click callback that does nothing; ShowLogoutConfirmDialog sets it as its right-button
 * action.
 */
package app.deleteaccount

import androidx.fragment.app.DialogFragment

internal object IgnoreDialogCallback : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {}
}
