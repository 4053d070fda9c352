/*
 * Koin definition that builds a SettingViewModel from five scope dependencies: the user
 * preference, the user repository, the account manager, the app preferences and the UI text store.
 */
package app.di

import account.UserAccountManager
import app.settings.SettingViewModel
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideSettingViewModel : Function2<Scope, ParametersHolder, SettingViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SettingViewModel {
        // The arguments are positional, so their order must match the SettingViewModel
        // constructor.
        return SettingViewModel(
            scope.get<UserPreference>(),
            scope.get<UserRepository>(),
            scope.get<UserAccountManager>(),
            scope.get<AppPreferences>(),
            scope.get<UiTextStore>()
        )
    }
}
