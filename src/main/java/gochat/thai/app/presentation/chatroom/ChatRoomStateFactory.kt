package gochat.thai.app.presentation.chatroom

object ChatRoomStateFactory : () -> ChatRoomEffects {
    /**
     * The default effect is OnShowKeyboard with 0.
     */
    override fun invoke(): ChatRoomEffects = ChatRoomEffects.OnShowKeyboard(0)
}
