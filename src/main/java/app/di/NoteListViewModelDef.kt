package app.di

import androidx.lifecycle.LifecycleOwner
import app.data.contact.ContactsRepository
import kotlin.jvm.internal.Reflection
import note.NoteRepository
import notelist.NoteListViewModel
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.user.UserRepository

/**
 * The caller must pass a LifecycleOwner as parameter 0, and it goes first in the constructor.
 * Without it, reading index 0 fails before the view model is built. The note, user and contacts
 * repositories follow.
 */
val NoteListViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, NoteListViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0, Reflection.getOrCreateKotlinClass(LifecycleOwner::class.java))
    NoteListViewModel(
        lifecycleOwner,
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
