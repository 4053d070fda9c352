package app.di

import app.welcome.WelcomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each call builds a new WelcomeViewModel with three dependencies resolved by type.
 */
val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, WelcomeViewModel> = {
        scope, params ->
    WelcomeViewModel(
        userPreference = scope.get(),
        userRepository = scope.get(),
        contactsRepository = scope.get()
    )
}
