/*
 * Koin definition that builds a ContactSearchViewModel from the ContactsRepository resolved in
 * scope p1; the parameters p2 are unused, so no injection-time arguments are needed.
 */
package app.di

import activity.observers.ContactSearchViewModel
import app.data.contact.ContactsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BlockViewModelDefinition :
    Function2<Scope, ParametersHolder, ContactSearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContactSearchViewModel {
        return ContactSearchViewModel(
            contactsRepo = p1.get<ContactsRepository>(),
        )
    }

}
