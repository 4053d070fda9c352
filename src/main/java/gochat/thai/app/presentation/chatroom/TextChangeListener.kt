/*
 * Forwards every keyword string to the activity's view model as an OnTextChange search action.
 */
package gochat.thai.app.presentation.chatroom

class TextChangeListener(
    private val activity: ChatRoomActivity,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.viewModel.handleEvent(ChatRoomAction.SearchAction.OnTextChange(keyword))
    }
}
