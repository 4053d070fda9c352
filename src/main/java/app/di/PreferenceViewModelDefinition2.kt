package app.di

import gochat.thai.app.data.pref.UserPreference
import parameter.ParametersHolder
import app.viewmodel.UserPreferenceViewModel
import scope.ViewModelStoreOwnerCompat

/**
 * UserPreference is resolved from the scope, not built here, so its own binding decides its
 * lifetime.
 */
internal object PreferenceViewModelDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, UserPreferenceViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): UserPreferenceViewModel {
        return UserPreferenceViewModel(
            `$this$viewModel`.get(null, UserPreference::class, null) as UserPreference
        )
    }
}
