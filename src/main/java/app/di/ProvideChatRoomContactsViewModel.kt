/*
 * Koin definition for the ContactsViewModel in chatroom.contacts, which is a different class from
 * the one in contacts.tabs, built from the contacts repository, the user preference and the UI
 * text store.
 */
package app.di

import chatroom.contacts.ContactsViewModel
import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideChatRoomContactsViewModel : Function2<Scope, ParametersHolder, ContactsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ContactsViewModel {
        return ContactsViewModel(
            scope.get<ContactsRepository>(),
            scope.get<UserPreference>(),
            scope.get<UiTextStore>()
        )
    }
}
