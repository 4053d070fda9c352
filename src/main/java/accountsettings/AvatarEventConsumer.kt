/*
 * Posts each AvatarEvent's avatarUri into the ViewModel's avatarUri from a coroutine in its scope;
 * the Uri must be non-null.
 */
package accountsettings

import app.event.AvatarEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class AvatarEventConsumer(private val viewModel: AccountSettingViewModel) : Consumer<AvatarEvent> {
    override fun accept(event: AvatarEvent) {
        with(viewModel) {
            launch {
                avatarUri.postValue(event.avatarUri!!)
            }
        }
    }
}
