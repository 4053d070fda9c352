package app.di

import account.otp.AccountSettingRepository
import app.deleteaccount.DeleteAccountViewModel
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository

/**
 * Both repositories are resolved by type with no qualifier. The parameters holder is never read,
 * so callers need pass nothing.
 */
val DeleteAccountViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, DeleteAccountViewModel> = { `$this$viewModel`, `$dstr$it` ->
    DeleteAccountViewModel(
        `$this$viewModel`.get<AccountSettingRepository>(null, Reflection.getOrCreateKotlinClass(AccountSettingRepository::class.java), null),
        `$this$viewModel`.get<UserRepository>(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null)
    )
}
