/*
 * Starts the system content picker through the fragment's file launcher when the chosen type is
 * FILE; every other type does nothing.
 */
package app.chatroom.actions

import android.content.Intent
import app.chat.model.OtherMessageType
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class OpenFilePickerAction (val fragment: ChatRoomFragment): (OtherMessageType) -> Unit {

    override fun invoke(type: OtherMessageType) {
        when (type) {
            OtherMessageType.FILE -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                // The user may pick several files, so the launcher's result can hold more than one
                // Uri.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                fragment.fileLauncher.launch(intent)
            }
            else -> {
                // Do nothing action for other message type
            }
        }
    }

}
