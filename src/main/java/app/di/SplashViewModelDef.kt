/*
 * Koin factory for SplashViewModel that gathers two preference stores, UiTextStore, and the
 * system, user and sticker repositories.
 */
package app.di

import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.presentation.splash.SplashViewModel
import sticker2.StickerRepository
import app.storage.AppPreferences
import app.storage.UiTextStore
import data.repository.system.SystemAppRepository
import app.user.UserRepository

/**
 * All six arguments are resolved by type in constructor order. If any one is unregistered, Koin
 * throws and no view model is created.
 */
val SplashViewModelDef: Function2<Scope, ParametersHolder, SplashViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SplashViewModel(
        `$this$viewModel`.get<AppPreferences>(),
        `$this$viewModel`.get<UiTextStore>(),
        `$this$viewModel`.get<SystemAppRepository>(),
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<UserRepository>(),
        `$this$viewModel`.get<StickerRepository>()
    )
}
