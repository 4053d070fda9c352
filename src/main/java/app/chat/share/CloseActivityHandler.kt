/*
 * Finishes the share activity when invoked; the upload dialog uses it as its close callback.
 */
package app.chat.share

import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import kotlin.jvm.internal.Lambda

class CloseActivityHandler(private val activity: ShareMessagesActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
