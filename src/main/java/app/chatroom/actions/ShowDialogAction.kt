/*
 * Shows a toast with a localized chat-room message fetched through the fragment's platformService.
 * The fragment's current toast is passed to ImageUtils.makeToast, and the returned toast replaces
 * it before being shown.
 */
package app.chatroom.actions

import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.callback.ImageUtils

/**
 * Builds and shows a toast with the tag_chat_room_028 text via [ImageUtils.makeToast].
 */
class ShowDialogAction(
    private val fragment: ChatRoomFragment
) : () -> Unit {
    override fun invoke() {
        val text = fragment.run {
            platformService.getString(
                R.string.tag_chat_room_028,
                R.string.def_chat_room_028
            )
        }
        fragment.run {
            toast = ImageUtils.makeToast(requireContext(), text, toast)
            toast?.show()
        }
    }
}
