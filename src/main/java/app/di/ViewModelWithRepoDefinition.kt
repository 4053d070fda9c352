/*
 * Creates a LanguageSettingsViewModel from the SystemAppRepository and LocalStore resolved from
 * the scope, in that order. repositoryModule binds these through ProvideSystemAppRepositorySingle
 * and ProvideLocalStoreSingle, and call parameters are ignored.
 */
package app.di

import app.language.LanguageSettingsViewModel
import local.LocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import data.repository.system.SystemAppRepository

internal object ViewModelWithRepoDefinition : Function2<Scope, ParametersHolder, LanguageSettingsViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder

    ): LanguageSettingsViewModel {
        return LanguageSettingsViewModel(
            `$this$viewModel`.get<SystemAppRepository>(),
            `$this$viewModel`.get<LocalStore>()
        )
    }
}
