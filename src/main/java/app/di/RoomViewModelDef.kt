package app.di

import org.koin.android.ext.koin.androidApplication
import gochat.thai.app.data.pref.UserPreference
import group.GroupRepository
import app.groupchat.viewmodel.RoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository

/**
 * The first argument is the Application that Koin was started with, not a lookup in the
 * container. The rest are resolved by type in constructor order.
 */
val RoomViewModelDef: Function2<Scope, ParametersHolder, RoomViewModel> = { `$this$viewModel`, `$dstr$it` ->
    RoomViewModel(
        `$this$viewModel`.androidApplication(),
        `$this$viewModel`.get<UserRepository>(),
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<GroupRepository>()
    )
}
