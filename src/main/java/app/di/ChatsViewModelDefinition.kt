/*
 * Koin definition creating ChatsViewModel with the ContactsRepository resolved from scope p1 as
 * its only dependency; injection parameters p2 are ignored.
 */
package app.di

import app.chat.handlers.ChatsViewModel
import app.data.contact.ContactsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatsViewModelDefinition : Function2<Scope, ParametersHolder, ChatsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatsViewModel {
        return ChatsViewModel(
            repository = p1.get<ContactsRepository>()
        )
    }

}
