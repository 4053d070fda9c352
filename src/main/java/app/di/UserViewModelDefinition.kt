/*
 * Creates a SetPasswordViewModel from the UserRepository, UserPreference and UiTextStore resolved
 * from the scope, passed in that order. The parameters holder is not read, and a missing binding
 * for any of them makes get throw.
 */
package app.di

import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import app.account.password.SetPasswordViewModel
import org.koin.core.scope.Scope
import app.storage.UiTextStore
import app.user.UserRepository

internal object UserViewModelDefinition : Function2<Scope, ParametersHolder, SetPasswordViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder

    ): SetPasswordViewModel {
        return SetPasswordViewModel(
            `$this$viewModel`.get<UserRepository>(),
            `$this$viewModel`.get<UserPreference>(),
            `$this$viewModel`.get<UiTextStore>()
        )
    }
}
