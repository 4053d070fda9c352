/*
 * Dismiss callback for the save error alert of the handler without progress. It closes the screen
 * by finishing the activity.
 */
package app.optional.edit

import androidx.fragment.app.DialogFragment

import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity

class SaveNoProgressDialogDismiss(private val activity: OptionalAddActivity) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        activity.finish()
    }
}
