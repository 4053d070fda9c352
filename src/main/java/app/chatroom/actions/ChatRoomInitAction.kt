package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Posts a [VerifyDialogOpener] and initializes the sticker bar. */
class ChatRoomInitAction(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // The verification dialog is posted before the sticker bar is initialized.
            postAction(VerifyDialogOpener(fragment))
            binding.stickerBarLayout.initialize()
        }
    }
}
