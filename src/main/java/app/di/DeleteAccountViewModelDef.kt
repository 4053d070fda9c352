/*
 * Koin factory for DeleteAccountViewModel that resolves AccountSettingRepository and
 * UserRepository from the scope by type. It ignores any parameters the caller passes.
 */
package app.di

import account.otp.AccountSettingRepository
import app.deleteaccount.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository

val DeleteAccountViewModelDef: Function2<Scope, ParametersHolder, DeleteAccountViewModel> = { `$this$viewModel`, `$dstr$it` ->
    DeleteAccountViewModel(
        `$this$viewModel`.get<AccountSettingRepository>(),
        `$this$viewModel`.get<UserRepository>()
    )
}
