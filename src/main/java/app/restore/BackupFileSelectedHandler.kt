/*
 * Function object for RestoreActivity that, given a chosen BackupFileInfo, shows its details on
 * the activity and then hides the progress indicator; invoke only forwards to
 * onBackupFileSelected.
 */
package app.restore

import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.restore.RestoreActivity

class BackupFileSelectedHandler(
    private val activity: RestoreActivity,
) : (BackupFileInfo) -> Unit {

    fun onBackupFileSelected(fileInfo: BackupFileInfo) {
        activity.showBackupInfo(fileInfo)
        ProgressActivity.hideProgress(activity)
    }

    override operator fun invoke(fileInfo: BackupFileInfo) {
        onBackupFileSelected(fileInfo)
    }
}
