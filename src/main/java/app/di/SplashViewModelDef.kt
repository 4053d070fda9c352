package app.di

import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.presentation.splash.SplashViewModel
import sticker2.StickerRepository
import app.storage.AppPreferences
import app.storage.UiTextStore
import data.repository.system.SystemAppRepository
import app.user.UserRepository

/**
 * Six dependencies are resolved by type in constructor order: app preferences, UI text store,
 * system app repository, user preferences, user repository, sticker repository. All six resolve
 * when the view model is created, so an unregistered one fails here.
 */
val SplashViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, SplashViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SplashViewModel(
        `$this$viewModel`.get<AppPreferences>(
            null,
            Reflection.getOrCreateKotlinClass(AppPreferences::class.java),
            null
        ),
        `$this$viewModel`.get<UiTextStore>(
            null,
            Reflection.getOrCreateKotlinClass(UiTextStore::class.java),
            null
        ),
        `$this$viewModel`.get<SystemAppRepository>(
            null,
            Reflection.getOrCreateKotlinClass(SystemAppRepository::class.java),
            null
        ),
        `$this$viewModel`.get<UserPreference>(
            null,
            Reflection.getOrCreateKotlinClass(UserPreference::class.java),
            null
        ),
        `$this$viewModel`.get<UserRepository>(
            null,
            Reflection.getOrCreateKotlinClass(UserRepository::class.java),
            null
        ),
        `$this$viewModel`.get<StickerRepository>(
            null,
            Reflection.getOrCreateKotlinClass(StickerRepository::class.java),
            null
        )
    )
}
