/*
 * Turns the passcode off from a dialog by deleting the stored passcode, showing progress and
 * refreshing sharing shortcuts, with PassCodeFinishAction passed as the completion callback.
 */
package passcode

import gochat.thai.app.presentation.base.ProgressActivity

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity
import app.ui.SharingShortcutManager

class PassCodeRemoveAction(activity: PassCodeActivity) : (DialogFragment) -> Unit {
    private val activity: PassCodeActivity = activity

    override fun invoke(p1: DialogFragment) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        activity.viewModel.userPreference.getPreferences().edit().remove("key_passcode").apply()
        ProgressActivity.showProgress(activity)
        // The finish action hides the progress shown above and closes the activity.
        SharingShortcutManager.refreshShortcuts(activity, PassCodeFinishAction(activity))
    }
}
