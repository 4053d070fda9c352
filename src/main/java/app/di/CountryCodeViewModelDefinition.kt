/*
 * Creates a CountryCodeViewModel from the SystemAppRepository and UiTextStore found in the scope,
 * passed in that order. Each get throws if its type has no binding, and call parameters are
 * ignored.
 */
package app.di

import app.presentation.touch.CountryCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.UiTextStore
import data.repository.system.SystemAppRepository

internal object CountryCodeViewModelDefinition : Function2<Scope, ParametersHolder, CountryCodeViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): CountryCodeViewModel {
        return CountryCodeViewModel(
            `$this$viewModel`.get<SystemAppRepository>(),
            `$this$viewModel`.get<UiTextStore>()
        )
    }
}
