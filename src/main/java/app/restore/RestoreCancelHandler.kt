/*
 * On cancel, dismisses the activity's percent dialog if there is one and cancels the view model's
 * backup job if one is set.
 */
package app.restore

import gochat.thai.app.presentation.restore.RestoreActivity

class RestoreCancelHandler(
    private val activity: RestoreActivity
) : () -> Unit {

    fun onRestoreCanceled() {
        activity.percentDialog?.dismiss()
        activity.chatHistoryBackupViewModel.backupJob?.cancel()
    }

    override operator fun invoke() {
        onRestoreCanceled()
    }
}
