package app.di

import app.language.LanguageSettingsViewModel
import localstore.LocalStore
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import data.repository.system.SystemAppRepository

/**
 * Builds LanguageSettingsViewModel from SystemAppRepository and LocalStore, each looked up by type
 * alone. The parameters holder is never read.
 */
internal object ViewModelWithRepoDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, LanguageSettingsViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): LanguageSettingsViewModel {
        return LanguageSettingsViewModel(
            `$this$viewModel`.get(null, SystemAppRepository::class, null) as SystemAppRepository,
            `$this$viewModel`.get(null, LocalStore::class, null) as LocalStore
        )
    }
}
