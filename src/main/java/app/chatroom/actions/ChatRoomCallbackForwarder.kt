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
     * Media is bound to the fragment's mediaPreview; this is skipped when mediaPreview is null.
     */
    override fun invoke(file: Media) {
        with(fragment){
            mediaPreview?.bind(file)
        }
    }
}
