package gochat.thai.app.presentation.chat.profile

class ChatProfileStateGetter(
    private val activity: ChatProfileSettingActivity
) : () -> Any? {
    /**
     * Reads the state on every call instead of keeping the value from construction.
     */
    override fun invoke(): Any? = activity.viewModel.state
}
