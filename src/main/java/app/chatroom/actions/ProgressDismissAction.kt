/*
 * Closes the chat fragment's progress dialog, as a suspend operator whose Unit argument is ignored
 * so it can be called like a function.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog

class ProgressDismissAction(
        private val fragment : ChatRoomFragment
    ) {
        /**
         * [ACTION] ปิดหน้าจอ Loading (Progress Dialog)
         */
        suspend operator fun invoke(unit: Unit) {
            val progressFragment = fragment.progressDialog
            progressFragment.dismissSafely()
        }
    }
