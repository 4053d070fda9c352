/*
 * Handles a restore result: dismisses the percent dialog if it is showing, and when the flag is
 * false shows a picker dialog built from the backup_016 string pair with no callback.
 */
package app.restore

import com.snocko.goochat.R
import gochat.thai.app.presentation.restore.RestoreActivity
import unnamed.DialogLauncher

class RestoreFailureHandler(
    private val activity: RestoreActivity,
) : (Boolean) -> Unit {

    fun onRestoreFailed(success: Boolean) {
        activity.percentDialog?.takeIf { it.isShowing }?.dismiss()
        if (!success) {
            DialogLauncher.showPickerDialog(
                R.string.tag_backup_016,
                R.string.def_backup_016,
                activity.supportFragmentManager,
                null,
            )
        }
    }

    override operator fun invoke(success: Boolean) {
        onRestoreFailed(success)
    }
}
