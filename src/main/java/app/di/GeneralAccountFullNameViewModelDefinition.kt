/*
 * Creates a GeneralAccountFullNameViewModel with the UserRepository first and the UserPreference
 * second, both resolved from the scope. The parameters holder is not read, and a missing binding
 * makes get throw.
 */
package app.di

import app.account.GeneralAccountFullNameViewModel
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository

internal object GeneralAccountFullNameViewModelDefinition : Function2<Scope, ParametersHolder, GeneralAccountFullNameViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder

    ): GeneralAccountFullNameViewModel {
        return GeneralAccountFullNameViewModel(
            `$this$viewModel`.get<UserRepository>(),
            `$this$viewModel`.get<UserPreference>()
        )
    }
}
