/*
 * Koin definition that builds a SignInViewModel from the user repository, the app preferences and
 * the user preference, passed in that positional order.
 */
package app.di

import app.listener.SignInViewModel
import app.storage.AppPreferences
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideSignInViewModel : Function2<Scope, ParametersHolder, SignInViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SignInViewModel {
        return SignInViewModel(
            scope.get<UserRepository>(),
            scope.get<AppPreferences>(),
            scope.get<UserPreference>()
        )
    }
}
