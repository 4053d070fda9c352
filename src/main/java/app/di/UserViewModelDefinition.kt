package app.di

import gochat.thai.app.data.pref.UserPreference
import parameter.ParametersHolder
import app.account.password.SetPasswordViewModel
import scope.ViewModelStoreOwnerCompat
import app.storage.UiTextStore
import app.user.UserRepository

/**
 * Resolves three dependencies in constructor order. If any binding is missing or has another type,
 * resolution throws and no SetPasswordViewModel is created.
 */
internal object UserViewModelDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, SetPasswordViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): SetPasswordViewModel {
        return SetPasswordViewModel(
            `$this$viewModel`.get(null, UserRepository::class, null) as UserRepository,
            `$this$viewModel`.get(null, UserPreference::class, null) as UserPreference,
            `$this$viewModel`.get(null, UiTextStore::class, null) as UiTextStore
        )
    }
}
