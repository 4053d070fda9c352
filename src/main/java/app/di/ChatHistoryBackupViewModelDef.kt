package app.di

import org.koin.android.ext.koin.androidApplication
import androidx.lifecycle.LifecycleOwner
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import app.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope
import app.user.UserRepository

/**
 * The LifecycleOwner at parameter 0 is read first but passed fourth, matching its constructor
 * position. The fifth and sixth arguments are both the Application that Koin was started with for this
 * receiver. The rest are resolved by type.
 */
val ChatHistoryBackupViewModelDef: Function2<Scope, ParametersHolder, ChatHistoryBackupSettingViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0)
    ChatHistoryBackupSettingViewModel(
        `$this$viewModel`.get<UserRepository>(),
        `$this$viewModel`.get<RoomRepository>(),
        `$this$viewModel`.get<MessageRepository>(),
        lifecycleOwner,
        `$this$viewModel`.androidApplication(),
        `$this$viewModel`.androidApplication(),
        `$this$viewModel`.get<UserPreference>()
    )
}
