/*
 * Builds an OptionalListViewModel from one scope lookup whose type is inferred from the
 * constructor parameter, and ignores the injection parameters.
 */
package app.di

import optionallist.OptionalListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetailViewModelFactory : Function2<Scope, ParametersHolder, OptionalListViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OptionalListViewModel = OptionalListViewModel(scope.get())
}
