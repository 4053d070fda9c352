/*
 * Describes a backup by its time, size and email, with derived strings for showing the time.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import app.ui.formatDateTime
import gochat.thai.app.utils.TimeUtils
import java.util.Date

@Keep
data class BackupFileInfo(
    var backupTime: Date? = null,
    var fileSize: Long? = null,
    var email: String? = null
) {
    /**
     * Empty when backupTime is null.
     */
    val backupTimeStr: String
        get() {
            return backupTime?.formatDateTime().orEmpty()
        }

    /**
     * Passes the formatted string to TimeUtils to lay it out as yyyy/MM/dd HH:mm.
     */
    val displayTimeBackup: String
        get() {
            return TimeUtils.formatDateString(backupTimeStr, "yyyy/MM/dd HH:mm")
        }
}
