/*
 * Koin definition that builds a ShareContactsViewModel from the room, message and contacts
 * repositories.
 */
package app.di

import app.data.contact.ContactsRepository
import app.message.MessageRepository
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import room.RoomRepository

object ProvideShareContactsViewModel : Function2<Scope, ParametersHolder, ShareContactsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ShareContactsViewModel {
        // The MessageRepository here is app.message.MessageRepository, and the arguments are in
        // room, message, contacts order.
        return ShareContactsViewModel(
            scope.get<RoomRepository>(),
            scope.get<MessageRepository>(),
            scope.get<ContactsRepository>()
        )
    }
}
