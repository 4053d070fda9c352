/*
 * Koin factory for NewGroupViewModel. ContactsRepository, UiTextStore and RoomRepository are
 * resolved from the scope by type and passed in that constructor order, with no caller parameters.
 */
package app.di

import app.clicks.NewGroupViewModel
import app.data.contact.ContactsRepository
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope
import app.storage.UiTextStore

val NewGroupViewModelDef: Function2<Scope, ParametersHolder, NewGroupViewModel> = { `$this$viewModel`, `$dstr$it` ->
    NewGroupViewModel(
        `$this$viewModel`.get<ContactsRepository>(),
        `$this$viewModel`.get<UiTextStore>(),
        `$this$viewModel`.get<RoomRepository>()
    )
}
