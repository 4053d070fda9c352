/*
 * Posts each AccountUpdatedEvent's account into the ViewModel's userLiveData from a coroutine in
 * the ViewModel's scope.
 */
package accountsettings

import app.event.AccountUpdatedEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class AccountUpdatedConsumer(private val viewModel: AccountSettingViewModel) : Consumer<AccountUpdatedEvent> {
    override fun accept(data: AccountUpdatedEvent) {
        with(viewModel) {
            launch {
                userLiveData.postValue(data.account)
            }
        }
    }
}
