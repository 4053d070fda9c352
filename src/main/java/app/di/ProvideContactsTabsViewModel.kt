/*
 * Koin definition that returns a new contacts.tabs.ContactsViewModel, which takes no dependencies
 * from the scope.
 */
package app.di

import contacts.tabs.ContactsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideContactsTabsViewModel : Function2<Scope, ParametersHolder, ContactsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ContactsViewModel {
        return ContactsViewModel()
    }
}
