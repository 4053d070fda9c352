package app.album.detail

import androidx.fragment.app.DialogFragment

/**
 * Stateless shared callback; every dialog fragment given is dismissed.
 */
object DismissDialogFunction : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        p1.dismiss()
    }
}
