/*
 * Koin factory for NoteListViewModel that pairs a caller-supplied LifecycleOwner with three
 * repositories resolved by type.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import app.data.contact.ContactsRepository
import note.NoteRepository
import notelist.NoteListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRepository

/**
 * Parameter 0 must be a LifecycleOwner given when the view model is requested. Otherwise
 * resolution fails before construction.
 */
val NoteListViewModelDef: Function2<Scope, ParametersHolder, NoteListViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0)
    NoteListViewModel(
        lifecycleOwner,
        `$this$viewModel`.get<NoteRepository>(),
        `$this$viewModel`.get<UserRepository>(),
        `$this$viewModel`.get<ContactsRepository>()
    )
}
