/*
 * Builds an EmailSettingInfoViewModel from three scope lookups, each typed by the matching
 * constructor parameter in order. Creation fails if any of those types is unregistered.
 */
package app.di

import app.presentation.email.EmailSettingInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : Function2<Scope, ParametersHolder, EmailSettingInfoViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): EmailSettingInfoViewModel = EmailSettingInfoViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
