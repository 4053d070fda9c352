/*
 * Finishes the share activity when invoked; the permission settings dialog uses it as its cancel
 * callback.
 */
package app.chat.share

import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import kotlin.jvm.internal.Lambda

class CloseActivityOnCancelHandler(private val activity: ShareMessagesActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
