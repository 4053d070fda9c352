/*
 * Koin factory for ShareMessagesShareViewModel that takes a LifecycleOwner from the caller's
 * parameters and resolves the other seven arguments by type.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import app.data.contact.ContactsRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel
import group.GroupRepository
import app.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope
import app.storage.UiTextStore

/**
 * Parameter 0 must be a LifecycleOwner supplied when the view model is requested, or get fails.
 * MessageRepository is looked up twice, for the fifth and the last constructor positions.
 */
val ChatShareViewModelDef: Function2<Scope, ParametersHolder, ShareMessagesShareViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0)
    ShareMessagesShareViewModel(
        lifecycleOwner,
        `$this$viewModel`.get<RoomRepository>(),
        `$this$viewModel`.get<ContactsRepository>(),
        `$this$viewModel`.get<GroupRepository>(),
        `$this$viewModel`.get<MessageRepository>(),
        `$this$viewModel`.get<UiTextStore>(),
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<MessageRepository>()
    )
}
