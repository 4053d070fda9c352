/*
 * Koin factory for FontSizeViewModel that hands it both preference stores, UserPreference first
 * and AppPreferences second, each resolved from the scope.
 */
package app.di

import app.fontsize.viewmodel.FontSizeViewModel
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.AppPreferences

val FontSizeViewModelDef: Function2<Scope, ParametersHolder, FontSizeViewModel> = { `$this$viewModel`, `$dstr$it` ->
    FontSizeViewModel(
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<AppPreferences>()
    )
}
