/*
 * Runs when a dialog is confirmed, and the dialog argument is not used. With backups enabled and
 * no stored "key_is_restore" flag, it marks the user as syncing, formats the last backup time, and
 * emits a rooms time update through the registered socket listener. It then completes the restore
 * on the activity.
 */
package app.restore

import androidx.fragment.app.DialogFragment
import app.callback.getUiLocale
import app.socket.internal.SocketIO
import event.RoomSocketEvent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.listener.rooms.RoomTimeUpdateListener
import gochat.thai.app.presentation.restore.RestoreActivity
import java.text.SimpleDateFormat
import java.util.TimeZone

class BackupStartHandler(
    private val activity: RestoreActivity,
) : (DialogFragment) -> Unit {

    fun onBackupStart(fragment: DialogFragment) {
        val preference = UserInstance.instance.getPreference()
        val isBackupEnabled = AppSettingsCache.instance.isFeatureBackupEnabled()

        // Both conditions must hold; otherwise nothing runs, not even completeRestore.
        if (isBackupEnabled && !preference.sharedPreferences.getBoolean("key_is_restore", false)) {
            UserInstance.instance.apply {
                this.isSyncing = true
            }

            val lastBackupTime = UserInstance.instance.getBackupFileInfo()?.backupTime?.time ?: 0L
            // A missing backup info or a time of 0 gives an empty string instead of a date
            // formatted in the device's default time zone.
            val formattedTime = if (lastBackupTime > 0) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getUiLocale()).apply {
                    timeZone = TimeZone.getDefault()
                }
                format.format(lastBackupTime)
            } else ""

            val roomTimeUpdateListener =
                SocketIO.listeners[RoomSocketEvent.ROOMS_TIME_UPDATE] as? RoomTimeUpdateListener

            // If no RoomTimeUpdateListener is registered for that event, the emit is skipped but
            // the restore still completes.
            roomTimeUpdateListener?.apply {
                val args = buildRequestJson(formattedTime)
                emitEvent("rooms:time:update", args)
            }

            activity.completeRestore(isSkipRestore = false)
        }
    }

    override operator fun invoke(fragment: DialogFragment) {
        onBackupStart(fragment)
    }
}
