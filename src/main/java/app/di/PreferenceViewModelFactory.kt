package app.di

import app.contact.SettingContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fetches three types in constructor order: contacts repository, UI text, then user preference.
 * Creation fails if any of them is unregistered.
 */
internal object PreferenceViewModelFactory : Function2<Scope, ParametersHolder, SettingContactViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): SettingContactViewModel = SettingContactViewModel(
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
            `$this$viewModel`.get(),
        )
    }
