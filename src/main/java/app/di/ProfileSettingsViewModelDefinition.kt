/*
 * Koin definition building UserSessionViewModel from app.user.UserRepository and UserPreference
 * resolved in scope p1, passed as userRepo and userPreference; p2 is ignored.
 */
package app.di

import app.profile.UserSessionViewModel
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSettingsViewModelDefinition : Function2<Scope, ParametersHolder, UserSessionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserSessionViewModel {
        return UserSessionViewModel(
            userRepo = p1.get<UserRepository>(),
            userPreference = p1.get<UserPreference>(),
        )
    }

}
