package app.di

import app.presentation.touch.CountryCodeViewModel
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.storage.UiTextStore
import data.repository.system.SystemAppRepository

/**
 * CountryCodeViewModel takes SystemAppRepository from appModule and UiTextStore, which appModule
 * does not bind. Both are looked up by type only.
 */
internal object ChatViewModelDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, CountryCodeViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): CountryCodeViewModel {
        return CountryCodeViewModel(
            `$this$viewModel`.get(null, SystemAppRepository::class, null) as SystemAppRepository,
            `$this$viewModel`.get(null, UiTextStore::class, null) as UiTextStore
        )
    }
}
