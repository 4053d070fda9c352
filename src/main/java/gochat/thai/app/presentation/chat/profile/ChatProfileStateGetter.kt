/*
 * Callable returning the activity view model's current Room, possibly null, read fresh each call.
 */
package gochat.thai.app.presentation.chat.profile

class ChatProfileStateGetter(
    private val activity: ChatProfileSettingActivity
) : () -> gochat.thai.app.data.entity.realm.Room? {
    override fun invoke(): gochat.thai.app.data.entity.realm.Room? = activity.viewModel.room
}
