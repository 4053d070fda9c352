package app.di

import app.clicks.CreateGroupViewModel
import gochat.thai.app.data.pref.UserPreference
import group.GroupRepository
import kotlin.jvm.internal.Reflection
import message.MessageRepository
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

/**
 * User preferences, the group repository and the message repository are passed in that order. The
 * holder is ignored, so no arguments are needed.
 */
val CreateGroupViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, CreateGroupViewModel> = { `$this$viewModel`, `$dstr$it` ->
    CreateGroupViewModel(
        `$this$viewModel`.get<UserPreference>(
            null,
            Reflection.getOrCreateKotlinClass(UserPreference::class.java),
            null
        ),
        `$this$viewModel`.get<GroupRepository>(
            null,
            Reflection.getOrCreateKotlinClass(GroupRepository::class.java),
            null
        ),
        `$this$viewModel`.get<MessageRepository>(
            null,
            Reflection.getOrCreateKotlinClass(MessageRepository::class.java),
            null
        )
    )
}
