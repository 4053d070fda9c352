/*
 * Resolves ChatRoomViewModel through Koin, using the activity's own ViewModelStore, creation
 * extras and Koin scope. Callers that share an activity therefore get the ViewModel stored there.
 * The opt-in is needed because resolveViewModel is marked as internal Koin API.
 */
package gochat.thai.app.presentation.chatroom

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ChatRoomViewModelProvider(private val activity: ComponentActivity) : () -> ChatRoomViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ChatRoomViewModel = resolveViewModel(
        ChatRoomViewModel::class,
        viewModelStore = activity.viewModelStore,
        extras = activity.defaultViewModelCreationExtras,
        scope = activity.getKoinScope()
    )
}
