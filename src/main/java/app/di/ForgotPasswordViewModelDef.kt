/*
 * Koin factory for ForgotPasswordViewModel. The account-setting repository, the user repository
 * and AppPreferences are resolved by type and passed in that order. Caller parameters are unused.
 */
package app.di

import account.otp.AccountSettingRepository
import app.forgotpassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.AppPreferences
import app.user.UserRepository

val ForgotPasswordViewModelDef: Function2<Scope, ParametersHolder, ForgotPasswordViewModel> = { `$this$viewModel`, `$dstr$it` ->
    ForgotPasswordViewModel(
        `$this$viewModel`.get<AccountSettingRepository>(),
        `$this$viewModel`.get<UserRepository>(),
        `$this$viewModel`.get<AppPreferences>()
    )
}
