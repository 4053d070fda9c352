package app.di

import activity.observers.ContactSearchViewModel
import app.data.contact.ContactsRepository
import r20.a_2
import u20.c_2

/**
 * Builds ContactSearchViewModel; ContactsRepository from p1 is its sole dependency, and p2 goes
 * unused.
 */
object BlockViewModelDefinition :
    Function2<c_2, a_2, ContactSearchViewModel> {
    override fun invoke(p1: c_2, p2: a_2): ContactSearchViewModel {
        return ContactSearchViewModel(
            contactsRepository = p1.a<ContactsRepository>(null, ContactsRepository::class, null),
        )
    }

}
