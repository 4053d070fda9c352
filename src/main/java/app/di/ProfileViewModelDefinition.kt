/*
 * Builds a PrivacySettingsViewModel for Koin, with pref and repo resolved from the scope by their
 * parameter types.
 */
package app.di

import app.privacy.ui.PrivacySettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ProfileViewModelDefinition: Function2<Scope, ParametersHolder, PrivacySettingsViewModel> =
    { scope, _ ->
        PrivacySettingsViewModel(
            pref = scope.get(),
            repo = scope.get()
        )
    }
