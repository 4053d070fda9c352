/*
 * Builds a PassCodeSettingViewModel for Koin, resolving userPreference and galteTixRepo from the
 * scope; caller parameters are ignored.
 */
package app.di

import passcode.PassCodeSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val PreferenceViewModelDefinition: Function2<Scope, ParametersHolder, PassCodeSettingViewModel> =
    { scope, params ->
        PassCodeSettingViewModel(
            userPreference = scope.get(),
            galteTixRepo = scope.get()
        )

    }
