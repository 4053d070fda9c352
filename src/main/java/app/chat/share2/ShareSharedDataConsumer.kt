/*
 * Forwards the rooms of each ShareMessagesEvent to the view model's rooms, switching to the main
 * dispatcher before the assignment.
 */
package app.chat.share2

import androidx.lifecycle.viewModelScope
import app.event.ShareMessagesEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareSharedDataConsumer(
    private val viewModel: ShareWithContactViewModel
) : Consumer<ShareMessagesEvent> {

    override fun accept(data: ShareMessagesEvent) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.rooms.value = data.rooms
        }
    }
}
