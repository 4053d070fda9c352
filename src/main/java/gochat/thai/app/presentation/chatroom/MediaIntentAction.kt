/*
 * Hands the intent carried by a GetShareContent effect to the fragment's chat content observer; a
 * null intent does nothing.
 */
package gochat.thai.app.presentation.chatroom

import app.callback.showProgressDialog

class MediaIntentAction(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(event: ChatRoomEffect2.GetShareContent) {
        val mediaHolder = fragment.chatContentObserverLazy.value
        event.intent?.also {
            // Any typed intent other than plain text shows the tag_load_media progress dialog
            // before the intent is handled.
            if (it.type != null && it.type != "text/plain") {
                showProgressDialog(fragment.childFragmentManager, "tag_load_media")
            }
            mediaHolder.handleIntent(it)
        }
    }
}
