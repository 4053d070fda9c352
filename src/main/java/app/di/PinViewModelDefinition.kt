/*
 * Koin definition building PinViewModel from one injection-time argument and five dependencies
 * resolved in scope p1.
 */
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

object PinViewModelDefinition : Function2<Scope, ParametersHolder, PinViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinViewModel {
        // The LifecycleOwner comes from p2 at index 0, so callers must pass it as the first
        // parameter when injecting; everything else comes from the scope.
        return PinViewModel(
            lifecycleOwner = p2.get<LifecycleOwner>(0),
            messageRepo = p1.get<MessageRepository>(),
            roomRepo = p1.get<RoomRepository>(),
            contactsRepo = p1.get<ContactsRepository>(),
            userPref = p1.get<UserPreference>(),
            messagesPagingControl = p1.get<MessagesPagingHelper>()
        )
    }

}
