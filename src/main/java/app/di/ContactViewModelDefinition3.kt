package app.di

import app.account.GeneralAccountFullNameViewModel
import gochat.thai.app.data.pref.UserPreference
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository

/**
 * Resolves UserRepository, then UserPreference, both by type, matching the
 * GeneralAccountFullNameViewModel constructor order.
 */
internal object ContactViewModelDefinition3 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, GeneralAccountFullNameViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): GeneralAccountFullNameViewModel {
        return GeneralAccountFullNameViewModel(
            `$this$viewModel`.get(null, UserRepository::class, null) as UserRepository,
            `$this$viewModel`.get(null, UserPreference::class, null) as UserPreference
        )
    }
}
