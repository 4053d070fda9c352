package app.di

import app.chat.handlers.ChatsViewModel
import app.data.contact.ContactsRepository
import r20.a_2
import u20.c_2

/**
 * Builds a ChatsViewModel; only ContactsRepository comes from p1, and p2 is unused.
 */
object ContactViewModelDefinition2 : Function2<c_2, a_2, ChatsViewModel> {
    override fun invoke(p1: c_2, p2: a_2): ChatsViewModel {
        return ChatsViewModel(
            contactsRepository = p1.a<ContactsRepository>(null, ContactsRepository::class, null)
        )
    }

}
