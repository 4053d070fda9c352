package app.di

import androidx.lifecycle.LifecycleOwner
import ext.AppScope
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import kotlin.jvm.internal.Reflection
import message.MessageRepository
import parameter.ParametersHolder
import room.RoomRepository
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository

/**
 * The LifecycleOwner at parameter 0 is read first but passed fourth, matching its constructor
 * position. The fifth and sixth arguments both come from AppScope.coroutineScope for this
 * receiver. The rest are resolved by type.
 */
val ChatHistoryBackupViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, ChatHistoryBackupSettingViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0, Reflection.getOrCreateKotlinClass(LifecycleOwner::class.java))
    ChatHistoryBackupSettingViewModel(
        `$this$viewModel`.get<UserRepository>(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null),
        `$this$viewModel`.get<RoomRepository>(null, Reflection.getOrCreateKotlinClass(RoomRepository::class.java), null),
        `$this$viewModel`.get<MessageRepository>(null, Reflection.getOrCreateKotlinClass(MessageRepository::class.java), null),
        lifecycleOwner,
        AppScope.coroutineScope(`$this$viewModel`),
        AppScope.coroutineScope(`$this$viewModel`),
        `$this$viewModel`.get<UserPreference>(null, Reflection.getOrCreateKotlinClass(UserPreference::class.java), null)
    )
}
