/*
 * Routes a tapped rich menu action by type: text actions send their content as a message at once,
 * link and webhook actions are wrapped in callbacks and handed to postAction, and other types do
 * nothing.
 */
package app.chatroom.actions

import enums.RichMenuActionType
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Dispatches a RichMenuContentAction by its action type: text, link or webhook. */
class RichMenuDispatcher(
    private val fragment: ChatRoomFragment
) : (RichMenuContentAction) -> Unit {
    override fun invoke(action: RichMenuContentAction) {
        fragment.run {
            when (action.getActionType) {
                RichMenuActionType.TEXT -> sendMessage(action.content.orEmpty())
                RichMenuActionType.LINK -> postAction(RichMenuUrlOpener(action))
                RichMenuActionType.WEBHOOK -> postAction(RichMenuActionHandler(fragment, action))
                else -> {}
            }
        }
    }
}
