package accountsettings

import app.event.AvatarEvent
import kotlinx.coroutines.launch

class AvatarEventConsumer(private val viewModel: AccountSettingViewModel) : nv.b_2<AvatarEvent> {
    override fun accept(event: AvatarEvent) {
        with(viewModel) {
            launch {
                // A null avatarUri throws inside the launched coroutine.
                avatarUri.postValue(event.avatarUri!!)
            }
        }
    }
}
