package app.di

import app.data.contact.ContactsRepository
import kotlin.jvm.internal.Reflection
import note.NoteRepository
import app.notedetail.NoteDetailViewModel
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository

/**
 * No parameter is read here, unlike the note list view model. The note, user and contacts
 * repositories are passed in constructor order.
 */
val NoteDetailViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, NoteDetailViewModel> = { `$this$viewModel`, `$dstr$it` ->
    NoteDetailViewModel(
        `$this$viewModel`.get<NoteRepository>(
            null,
            Reflection.getOrCreateKotlinClass(NoteRepository::class.java),
            null
        ),
        `$this$viewModel`.get<UserRepository>(
            null,
            Reflection.getOrCreateKotlinClass(UserRepository::class.java),
            null
        ),
        `$this$viewModel`.get<ContactsRepository>(
            null,
            Reflection.getOrCreateKotlinClass(ContactsRepository::class.java),
            null
        )
    )
}
