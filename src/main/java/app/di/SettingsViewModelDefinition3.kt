package app.di

import app.passcode.PasscodeProtectViewModel
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import galtetix.GalteTixRepository

object SettingsViewModelDefinition3 : Function2<Scope, ParametersHolder, PasscodeProtectViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): PasscodeProtectViewModel {
        // Dependencies are passed in the order AppPreferences, UserPreference,
        // GalteTixRepository. Each is resolved without a qualifier, so the scope needs one
        // default binding per type.
        return PasscodeProtectViewModel(
            p1.get<AppPreferences>(),
            p1.get<UserPreference>(),
            p1.get<GalteTixRepository>(),
        )
    }
}
