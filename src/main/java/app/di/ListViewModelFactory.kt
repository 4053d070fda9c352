package app.di

import app.optional.edit.OptionalAddViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import account.otp.AccountSettingRepository

/**
 * OptionalAddViewModel needs only the account setting repository, which the scope supplies.
 * Injection parameters are unused.
 */
internal object ListViewModelFactory : Function2<Scope, ParametersHolder, OptionalAddViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): OptionalAddViewModel = OptionalAddViewModel(
            `$this$viewModel`.get(),
        )
    }
