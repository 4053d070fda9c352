package gochat.thai.app.presentation.chatroom

object ChatRoomStateFactory : () -> ChatRoomEffects {
    /**
     * The default effect is OnShowKeyboard with false.
     */
    override fun invoke(): ChatRoomEffects = ChatRoomEffects.OnShowKeyboard(false)
}
