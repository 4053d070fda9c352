/*
 * Passes each bus AvatarEvent's URI into the view model's avatarUri with postValue, so any thread
 * may deliver it.
 */
package app.presentation.listeners

import app.event.AvatarEvent
import io.reactivex.functions.Consumer

class AvatarUriConsumer(val viewModel: ProfileRegisterViewModel) : Consumer<AvatarEvent> {
    @Throws(Exception::class)
    override fun accept(data: AvatarEvent) {
        viewModel.avatarUri.postValue(data.avatarUri!!)
    }
}
