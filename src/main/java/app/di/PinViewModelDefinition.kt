package app.di

import androidx.lifecycle.LifecycleOwner
import app.data.contact.ContactsRepository
import app.message.MessageRepository
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.pin.PinViewModel
import room.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is the only definition here that reads p2: the caller must pass a LifecycleOwner as the
 * first parameter.
 */
object PinViewModelDefinition : Function2<Scope, ParametersHolder, PinViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinViewModel {
        // The other five dependencies come from p1, and arguments are evaluated as written,
        // lifecycle first.
        return PinViewModel(
            lifecycle = p2.get<LifecycleOwner>(0),
            messageRepository = p1.get<MessageRepository>(),
            roomRepository = p1.get<RoomRepository>(),
            contactRepository = p1.get<ContactsRepository>(),
            userPreference = p1.get<UserPreference>(),
            pagingHelper = p1.get<MessagesPagingHelper>()
        )
    }

}
