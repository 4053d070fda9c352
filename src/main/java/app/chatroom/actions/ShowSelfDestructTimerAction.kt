/*
 * Opens the self-destruct timer picker, preselected from the view model's selectedIndex, and
 * routes the user's choice to TimerMenuItemHandler.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ChatToolLayout
import gochat.thai.app.presentation.dialog.SelfDestructTimerDialog

class ShowSelfDestructTimerAction(
    private val fragment: ChatRoomFragment,
    private val layout: ChatToolLayout
) : Function1<BaseActivity<*>, Unit> {
    override fun invoke(activity: BaseActivity<*>) {
        SelfDestructTimerDialog(
            destructId = fragment.viewModel.selectedIndex
        ).apply {
            onEvent = TimerMenuItemHandler(fragment, layout)
        }.show(activity.supportFragmentManager, "dialog_self_destruct_timer")
    }
}
