package app.di

import accountsettings.AccountSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The user repository, user preference, contacts repository and account manager are resolved by
 * their parameter types.
 */
val RoomViewModelDefinition: Function2<Scope, ParametersHolder, AccountSettingViewModel> = {
        scope, params ->
    AccountSettingViewModel(
        repo = scope.get(),
        pref = scope.get(),
        contactRepo = scope.get(),
        mUserLocal = scope.get()
    )
}
