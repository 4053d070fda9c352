package app.profile.actions

import app.event.ShareMessagesEvent
import nv.b_2

class UserDataConsumer<T>(private val viewModel: UserProfileViewModel) : b_2<T> {

    /**
     * Every item must be a ShareMessagesEvent. This must run on the main thread.
     */
    override fun accept(data: T) {
        viewModel.roomsResult.value = (data as ShareMessagesEvent).rooms
    }

}
