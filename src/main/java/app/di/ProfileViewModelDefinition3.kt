package app.di

import app.presentation.email.EmailSettingViewModel
import gochat.thai.app.data.pref.UserPreference
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository
import account.UserAccountManager

/**
 * Needs UserPreference, UserRepository and UserAccountManager in that order. In appModule,
 * UserAccountManager is built by ContactRepositoryDefinition.
 */
internal object ProfileViewModelDefinition3 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, EmailSettingViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): EmailSettingViewModel {
        return EmailSettingViewModel(
            `$this$viewModel`.get(null, UserPreference::class, null) as UserPreference,
            `$this$viewModel`.get(null, UserRepository::class, null) as UserRepository,
            `$this$viewModel`.get(null, UserAccountManager::class, null) as UserAccountManager
        )
    }
}
