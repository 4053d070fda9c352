/*
 * Koin definition, written as a class, that builds ContactsViewModel from the OfficialRepository
 * in the given scope.
 */
package app.di

import app.search.ContactsViewModel
import kotlin.jvm.internal.Lambda
import official.OfficialRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lambda arity 2 matches the two invoke parameters; params is never read.
 */
class ContactsViewModelDefinition : Lambda<ContactsViewModel>(2), Function2<Scope, ParametersHolder, ContactsViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): ContactsViewModel =
            ContactsViewModel(scope.get<OfficialRepository>())
}
