/*
 * Koin factory for CreateGroupViewModel. It takes no caller parameters and resolves
 * UserPreference, GroupRepository and MessageRepository by type, in that constructor order.
 */
package app.di

import app.clicks.CreateGroupViewModel
import gochat.thai.app.data.pref.UserPreference
import group.GroupRepository
import app.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CreateGroupViewModelDef: Function2<Scope, ParametersHolder, CreateGroupViewModel> = { `$this$viewModel`, `$dstr$it` ->
    CreateGroupViewModel(
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<GroupRepository>(),
        `$this$viewModel`.get<MessageRepository>()
    )
}
