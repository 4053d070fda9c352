package app.di

import androidx.lifecycle.LifecycleOwner
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Reflection
import app.listeners.CreateNoteViewModel
import message.MessageRepository
import note.NoteRepository
import parameter.ParametersHolder
import room.RoomRepository
import scope.ViewModelStoreOwnerCompat

/**
 * The caller must pass the LifecycleOwner as parameter 0. It is read as a LifecycleOwner, so a
 * missing or differently typed value fails resolution. The remaining arguments follow constructor
 * order.
 */
val CreateNoteViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, CreateNoteViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0, Reflection.getOrCreateKotlinClass(LifecycleOwner::class.java))
    CreateNoteViewModel(
        lifecycleOwner,
        `$this$viewModel`.get<UserPreference>(null, Reflection.getOrCreateKotlinClass(UserPreference::class.java), null),
        `$this$viewModel`.get<MessageRepository>(null, Reflection.getOrCreateKotlinClass(MessageRepository::class.java), null),
        `$this$viewModel`.get<RoomRepository>(null, Reflection.getOrCreateKotlinClass(RoomRepository::class.java), null),
        `$this$viewModel`.get<NoteRepository>(null, Reflection.getOrCreateKotlinClass(NoteRepository::class.java), null)
    )
}
