/*
 * Koin factory for NoteDetailViewModel that resolves NoteRepository, UserRepository and
 * ContactsRepository by type. Unlike NoteListViewModelDef, it reads no LifecycleOwner from the
 * parameters.
 */
package app.di

import app.data.contact.ContactsRepository
import note.NoteRepository
import app.notedetail.NoteDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository

val NoteDetailViewModelDef: Function2<Scope, ParametersHolder, NoteDetailViewModel> = { `$this$viewModel`, `$dstr$it` ->
    NoteDetailViewModel(
        `$this$viewModel`.get<NoteRepository>(),
        `$this$viewModel`.get<UserRepository>(),
        `$this$viewModel`.get<ContactsRepository>()
    )
}
