/*
 * Replaces the pin list with the given messages while keeping earlier selections. Keys that were
 * selected before are marked selected again, and an open popup is dismissed when its message is
 * not in the new list. The toolbar and the count text are refreshed last.
 */
package app.chat.pin

import app.chatroom.adapter.ChatItemFactory

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.pin.PinActivity

internal class SelectMessagesAction(
    private val activity: PinActivity,
) : Function1<List<MessageContent>, Unit> {

    override operator fun invoke(modified: List<MessageContent>) {
        // Read before the list is cleared below, since clearing it would lose the current
        // selection.
        val prevSelectedIds = activity.viewModel.presenter?.collectSelectedMessages()
            ?.map { it.referenceKey ?: "" }
            ?.toList()

        val message = activity.popupInfo
        val messageKey = message?.second
        if (modified.none { it.referenceKey == messageKey }) {
            activity.popupInfo?.first?.dismiss()
        }

        modified.forEach {
            if (prevSelectedIds?.any { ref -> ref == it.referenceKey } == true) {
                it.isSelected = true
            }
        }

        val items = ChatItemFactory.buildItemsWithDates(
            list = modified,
            isDelete = true,
        )

        activity.viewModel.presenter!!.clearMessages()
        val adapter = activity.viewModel.presenter!!
        // The new items go in at the front of the emptied list, and one full refresh redraws them.
        adapter.items.addAll(0, items)
        adapter.notifyDataSetChanged()

        activity.updateToolbarForMode()
        activity.updateCountText()
    }

}
