/*
 * Builds an OfficialAccountViewModel from four untyped scope lookups, each typed by its
 * constructor parameter in order. Creation fails if any of those types is unregistered.
 */
package app.di

import app.officialaccount.callbacks.OfficialAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileEditViewModelFactory : Function2<Scope, ParametersHolder, OfficialAccountViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OfficialAccountViewModel = OfficialAccountViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
