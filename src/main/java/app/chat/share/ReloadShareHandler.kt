/*
 * Header-click callback for the recent chats list that ignores the given type and shows the
 * fragment's alert dialog.
 */
package app.chat.share

import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import kotlin.jvm.internal.Lambda

class ReloadShareHandler(private val fragment: ShareMessagesFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(type: Int) {
        fragment.showAlertDialog()
    }
}
