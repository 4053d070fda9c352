/*
 * Stateless dialog callback that only dismisses the dialog it is given.
 */
package app.album.detail

object DismissDialogAction : (androidx.fragment.app.DialogFragment) -> Unit {
    override fun invoke(dialog: androidx.fragment.app.DialogFragment) { dialog.dismiss() }
}
