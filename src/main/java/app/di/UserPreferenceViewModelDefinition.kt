/*
 * Creates a UserPreferenceViewModel from a single UserPreference lookup in the scope. The
 * parameters holder is unused, and get throws if UserPreference has no binding.
 */
package app.di

import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import app.viewmodel.UserPreferenceViewModel
import org.koin.core.scope.Scope

internal object UserPreferenceViewModelDefinition : Function2<Scope, ParametersHolder, UserPreferenceViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): UserPreferenceViewModel {
        return UserPreferenceViewModel(
            `$this$viewModel`.get<UserPreference>()
        )
    }
}
