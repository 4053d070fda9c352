/*
 * Builds an AvatarSettingViewModel for Koin with a user repository and a user preference resolved
 * from the scope by type.
 */
package app.di

import app.profile.AvatarSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ChatViewModelDefinition: Function2<Scope, ParametersHolder, AvatarSettingViewModel> = {
        scope, params ->
    AvatarSettingViewModel(
        userRepo = scope.get(),
        userPreference = scope.get()
    )
}
