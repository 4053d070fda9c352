package app.di

import app.contact.SettingContactViewModel
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.UiTextStore
import app.user.UserRepository

/**
 * Fetches three types in constructor order: user repository, text store, then user preference.
 * Creation fails if any of them is unregistered.
 */
internal object PreferenceViewModelFactory : Function2<Scope, ParametersHolder, SettingContactViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): SettingContactViewModel = SettingContactViewModel(
            `$this$viewModel`.get<UserRepository>(),
            `$this$viewModel`.get<UiTextStore>(),
            `$this$viewModel`.get<UserPreference>(),
        )
    }
