/*
 * Each call to invoke builds a ContactSearchViewModel around the scope's ContactsRepository. It
 * fails only when that binding, or one of its own dependencies, cannot be resolved.
 */
package app.di

import app.data.contact.ContactsRepository
import app.settings.password.ContactSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactSearchViewModelDefinition : Lambda<ContactSearchViewModel>(2), Function2<Scope, ParametersHolder, ContactSearchViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): ContactSearchViewModel =
            ContactSearchViewModel(scope.get<ContactsRepository>())
}
