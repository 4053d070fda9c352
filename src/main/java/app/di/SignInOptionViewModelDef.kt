package app.di

import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import signinoption.callbacks.SignInOptionViewModel
import app.user.UserRepository

/**
 * Only UserRepository is needed. The parameters holder is ignored, so no arguments are required.
 */
val SignInOptionViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, SignInOptionViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SignInOptionViewModel(
        `$this$viewModel`.get<UserRepository>(
            null,
            Reflection.getOrCreateKotlinClass(UserRepository::class.java),
            null
        )
    )
}
