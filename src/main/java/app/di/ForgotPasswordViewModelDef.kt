package app.di

import account.otp.AccountSettingRepository
import app.forgotpassword.ForgotPasswordViewModel
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.storage.AppPreferences
import app.user.UserRepository

/**
 * Account settings, the user repository and app preferences are resolved by type in that order. A
 * missing registration for any of them fails creation before the view model exists.
 */
val ForgotPasswordViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, ForgotPasswordViewModel> = { `$this$viewModel`, `$dstr$it` ->
    ForgotPasswordViewModel(
        `$this$viewModel`.get<AccountSettingRepository>(
            null,
            Reflection.getOrCreateKotlinClass(AccountSettingRepository::class.java),
            null
        ),
        `$this$viewModel`.get<UserRepository>(
            null,
            Reflection.getOrCreateKotlinClass(UserRepository::class.java),
            null
        ),
        `$this$viewModel`.get<AppPreferences>(
            null,
            Reflection.getOrCreateKotlinClass(AppPreferences::class.java),
            null
        )
    )
}
