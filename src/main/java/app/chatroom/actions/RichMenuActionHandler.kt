/*
 * Callback that, given an activity, launches the rich menu action's webhook handling on the chat
 * view model's viewModelScope, so the work follows the view model's lifetime rather than the
 * fragment's.
 */
package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.launch

/** Handles a webhook RichMenuContentAction on a view model coroutine. */
class RichMenuActionHandler(
    private val fragment: ChatRoomFragment,
    private val action: RichMenuContentAction
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        fragment.run {
            viewModel.run {
                viewModelScope.launch {
                    webhookActionCoroutine(action, activity)
                }
            }
        }
    }
}
