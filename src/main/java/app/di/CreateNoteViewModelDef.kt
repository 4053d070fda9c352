/*
 * Koin factory for CreateNoteViewModel that combines a caller-supplied LifecycleOwner with four
 * dependencies resolved from the container.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import gochat.thai.app.data.pref.UserPreference
import app.listeners.CreateNoteViewModel
import app.message.MessageRepository
import note.NoteRepository
import org.koin.core.parameter.ParametersHolder
import room.RoomRepository
import org.koin.core.scope.Scope

/**
 * The LifecycleOwner must be passed as parameter 0 when the view model is requested. It goes
 * first, ahead of the preference and the repositories.
 */
val CreateNoteViewModelDef: Function2<Scope, ParametersHolder, CreateNoteViewModel> = { `$this$viewModel`, `$dstr$lifecycleOwner` ->
    val lifecycleOwner = `$dstr$lifecycleOwner`.get<LifecycleOwner>(0)
    CreateNoteViewModel(
        lifecycleOwner,
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<MessageRepository>(),
        `$this$viewModel`.get<RoomRepository>(),
        `$this$viewModel`.get<NoteRepository>()
    )
}
