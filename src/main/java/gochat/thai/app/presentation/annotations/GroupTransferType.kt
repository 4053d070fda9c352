/*
 * Two Int choices for transferring a group: transfer only (0), or transfer and leave (1).
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    GroupTransferType.TRANSFER,
    GroupTransferType.TRANSFER_AND_LEAVE
)
@Retention(AnnotationRetention.SOURCE)
annotation class GroupTransferType {
    companion object {
        const val TRANSFER = 0
        const val TRANSFER_AND_LEAVE = 1
    }
}
