package app.di

import ext.AppScope
import gochat.thai.app.data.pref.UserPreference
import group.GroupRepository
import app.groupchat.viewmodel.RoomViewModel
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository

/**
 * The first argument is a coroutine scope taken from AppScope for this receiver, not from the
 * container. The rest are resolved by type in constructor order.
 */
val RoomViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, RoomViewModel> = { `$this$viewModel`, `$dstr$it` ->
    RoomViewModel(
        AppScope.coroutineScope(`$this$viewModel`),
        `$this$viewModel`.get<UserRepository>(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null),
        `$this$viewModel`.get<UserPreference>(null, Reflection.getOrCreateKotlinClass(UserPreference::class.java), null),
        `$this$viewModel`.get<GroupRepository>(null, Reflection.getOrCreateKotlinClass(GroupRepository::class.java), null)
    )
}
