package app.language

import androidx.fragment.app.DialogFragment

class DismissDialogHandler : Function1<DialogFragment, Unit> {

    // Nothing to do when the dialog button is used
    override fun invoke(p1: DialogFragment) {}

    companion object {
        /**
         * Holds no state, so one shared instance serves every dialog.
         */
        val noOpDismiss = DismissDialogHandler()
    }
}
