/*
 * Adds a batch of rooms to the share activity's room list adapter. The bound receiver must be the
 * ShareMessagesActivity, or the cast throws, and when there is no adapter nothing happens. For
 * each room it adds the member, notifies the activity and scrolls to the last item.
 */
package app.chat.share

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import kotlin.jvm.internal.FunctionReference

class ShareRoomsAddedHandler(
    arity: Int,
    receiver: Any,
    owner: Class<*>, name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<MutableList<Room>, Any?> {
    override fun invoke(list: MutableList<Room>) {
        val activity = boundReceiver as ShareMessagesActivity
        activity.viewModel.roomListAdapter?.let { room ->
            for (item in list) {
                room.addMember(item)
                activity.onRoomAdded()
                activity.binding.recyclerView.scrollToPosition(room.itemCount - 1)
            }
        }
    }
}
