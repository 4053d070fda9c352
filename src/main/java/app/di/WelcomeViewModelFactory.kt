package app.di

import gochat.thai.app.presentation.welcome.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Makes six untyped lookups, each inferred from the matching constructor parameter. Every one of
 * those types must be registered.
 */
internal object WelcomeViewModelFactory : Function2<Scope, ParametersHolder, WelcomeViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): WelcomeViewModel = WelcomeViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
