/*
 * Forces portrait orientation on the activity that the fragment's postAction hands to its lambda;
 * invoke does nothing else.
 */
package app.chatroom.actions

import android.content.pm.ActivityInfo
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class LockOrientationCoroutine(private val fragment: ChatRoomFragment) {
    suspend fun invoke() {
        fragment.postAction { activity ->
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
