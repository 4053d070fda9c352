package accountsettings

import app.event.AccountUpdatedEvent
import kotlinx.coroutines.launch

class AccountUpdatedConsumer(private val viewModel: AccountSettingViewModel) : nv.b_2<AccountUpdatedEvent> {
    override fun accept(data: AccountUpdatedEvent) {
        with(viewModel) {
            launch {
                // postValue can be called from any thread and delivers on the main thread.
                userLiveData.postValue(data.account)
            }
        }
    }
}
