/*
 * Passes a contact update to a chat-room activity when it is about the room's own user, checking
 * inside a coroutine launched on the activity.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import app.event.MeContactUpdate
import kotlinx.coroutines.launch
import io.reactivex.functions.Consumer
import gochat.thai.app.presentation.base.BaseChatRoomActivity

class RoomUserUpdateConsumer<T : ViewDataBinding>(private val activity: BaseChatRoomActivity<T>) : Consumer<MeContactUpdate> {

    override fun accept(it: MeContactUpdate) {
        activity.launch {
            // A missing room or userInfo gives null here, which matches only a null user id.
            if (activity.room?.userInfo?.id == it.user.id) {
                activity.onRoomUserUpdate(it.user)
            }
        }
    }


}
