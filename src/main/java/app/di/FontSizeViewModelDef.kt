package app.di

import app.fontsize.viewmodel.FontSizeViewModel
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.storage.AppPreferences

/**
 * User preferences come before app preferences, matching the FontSizeViewModel constructor. Both
 * are resolved by type with no qualifier.
 */
val FontSizeViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, FontSizeViewModel> = { `$this$viewModel`, `$dstr$it` ->
    FontSizeViewModel(
        `$this$viewModel`.get<UserPreference>(
            null,
            Reflection.getOrCreateKotlinClass(UserPreference::class.java),
            null
        ),
        `$this$viewModel`.get<AppPreferences>(
            null,
            Reflection.getOrCreateKotlinClass(AppPreferences::class.java),
            null
        )
    )
}
