/*
 * Koin factory for ChatProfileViewModel that resolves four repositories by type and passes them in
 * constructor order: contacts, room, group, then official. Each must be registered, or resolution
 * fails.
 */
package app.di

import app.ui.click.ChatProfileViewModel
import app.data.contact.ContactsRepository
import group.GroupRepository
import official.OfficialRepository
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope

val ChatProfileViewModelDef: Function2<Scope, ParametersHolder, ChatProfileViewModel> = { `$this$viewModel`, `$dstr$it` ->
    ChatProfileViewModel(
        `$this$viewModel`.get<ContactsRepository>(),
        `$this$viewModel`.get<RoomRepository>(),
        `$this$viewModel`.get<GroupRepository>(),
        `$this$viewModel`.get<OfficialRepository>()
    )
}
