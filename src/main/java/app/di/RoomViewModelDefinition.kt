package app.di

import accountsettings.AccountSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The repository and app preferences are both resolved by their parameter types.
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
