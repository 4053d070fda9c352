package app.di

import gochat.thai.app.presentation.welcome.WelcomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each call builds a new WelcomeViewModel with its six dependencies resolved by type.
 */
val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, WelcomeViewModel> = {
        scope, params ->
    WelcomeViewModel(
        startChatPrefs = scope.get(),
        loginPrefs = scope.get(),
        userRepository = scope.get(),
        contactsRepository = scope.get(),
        officialRepository = scope.get(),
        roomRepository = scope.get(),
    )
}
