package app.di

import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import passcode.PassCodeSharedViewModel
import scope.ViewModelStoreOwnerCompat

/**
 * Only user preferences are needed. The holder's parameters are not read.
 */
val PassCodeSharedViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, PassCodeSharedViewModel> = { `$this$viewModel`, `$dstr$it` ->
    PassCodeSharedViewModel(
        `$this$viewModel`.get<UserPreference>(
            null,
            Reflection.getOrCreateKotlinClass(UserPreference::class.java),
            null
        )
    )
}
