/*
 * Builds an InviteSettingsViewModel from one scope lookup typed by its constructor parameter, and
 * ignores the injection parameters.
 */
package app.di

import app.groupinvite.InviteSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryViewModelFactory : Function2<Scope, ParametersHolder, InviteSettingsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): InviteSettingsViewModel = InviteSettingsViewModel(scope.get())
}
