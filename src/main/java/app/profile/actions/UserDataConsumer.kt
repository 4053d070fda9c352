/*
 * An Rx consumer that treats each item as a ShareMessagesEvent and stores that event's rooms in
 * the view model's roomsResult.
 */
package app.profile.actions

import app.event.ShareMessagesEvent
import io.reactivex.functions.Consumer

class UserDataConsumer<T>(private val viewModel: UserProfileViewModel) : Consumer<T> {

    override fun accept(data: T) {
        viewModel.roomsResult.value = (data as ShareMessagesEvent).rooms
    }

}
