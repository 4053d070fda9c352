/*
 * Creates an EmailSettingViewModel from three scope lookups, passed in this order: UserPreference,
 * UserRepository, UserAccountManager. The parameters holder goes unused, so callers cannot supply
 * any of these values at resolution time.
 */
package app.di

import app.presentation.email.EmailSettingViewModel
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository
import account.UserAccountManager

internal object EmailSettingViewModelDefinition : Function2<Scope, ParametersHolder, EmailSettingViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder

    ): EmailSettingViewModel {
        return EmailSettingViewModel(
            `$this$viewModel`.get<UserPreference>(),
            `$this$viewModel`.get<UserRepository>(),
            `$this$viewModel`.get<UserAccountManager>()
        )
    }
}
