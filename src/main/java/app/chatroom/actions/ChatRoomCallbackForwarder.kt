package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.chat.Media

/**
 * [ACTION] ส่งต่อข้อมูลสื่อไปยังวิวที่ ChatRoomFragment ถืออยู่
 */
class ChatRoomCallbackForwarder(
    private val fragment: ChatRoomFragment
) : (Media) -> Unit {

    /**
     * A media toggled in the preview is toggled the same way in the bottom-sheet picker (its
     * isSelected says which way); nothing happens while the picker is not set up.
     */
    override fun invoke(file: Media) {
        with(fragment){
            mediaPickerHolder?.toggleSelection(file)
        }
    }
}
