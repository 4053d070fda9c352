package app.di

import app.clicks.NewGroupViewModel
import app.data.contact.ContactsRepository
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import room.RoomRepository
import scope.ViewModelStoreOwnerCompat
import app.storage.UiTextStore

/**
 * The contacts repository, UI text store and room repository come from the container with no
 * qualifier, in constructor order. The parameters holder is not read.
 */
val NewGroupViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, NewGroupViewModel> = { `$this$viewModel`, `$dstr$it` ->
    NewGroupViewModel(
        `$this$viewModel`.get<ContactsRepository>(
            null,
            Reflection.getOrCreateKotlinClass(ContactsRepository::class.java),
            null
        ),
        `$this$viewModel`.get<UiTextStore>(
            null,
            Reflection.getOrCreateKotlinClass(UiTextStore::class.java),
            null
        ),
        `$this$viewModel`.get<RoomRepository>(
            null,
            Reflection.getOrCreateKotlinClass(RoomRepository::class.java),
            null
        )
    )
}
