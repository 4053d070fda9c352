/*
 * Builds an OptionalCallbackViewModel from a LifecycleOwner the caller supplies, plus the account
 * setting and user repositories from the scope.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import callbacks.OptionalCallbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import account.otp.AccountSettingRepository
import app.user.UserRepository

internal object LifecycleViewModelFactory : Function2<Scope, ParametersHolder, OptionalCallbackViewModel> {
        /**
         * The LifecycleOwner must be passed as the first injection parameter, or Koin throws when
         * it creates the view model.
         */
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): OptionalCallbackViewModel = OptionalCallbackViewModel(
            `it`.component1<LifecycleOwner>(),
            `$this$viewModel`.get<AccountSettingRepository>(),
            `$this$viewModel`.get<UserRepository>(),
        )
    }
