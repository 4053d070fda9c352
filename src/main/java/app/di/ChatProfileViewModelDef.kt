package app.di

import app.ui.click.ChatProfileViewModel
import app.data.contact.ContactsRepository
import group.GroupRepository
import kotlin.jvm.internal.Reflection
import official.OfficialRepository
import parameter.ParametersHolder
import room.RoomRepository
import scope.ViewModelStoreOwnerCompat

/**
 * Four repositories are resolved by type in constructor order: contacts, room, group, official.
 * Because the types differ, a mismatched order will not compile, so reordering the constructor
 * requires the same change here.
 */
val ChatProfileViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, ChatProfileViewModel> = { `$this$viewModel`, `$dstr$it` ->
    ChatProfileViewModel(
        `$this$viewModel`.get<ContactsRepository>(
            null,
            Reflection.getOrCreateKotlinClass(ContactsRepository::class.java),
            null
        ),
        `$this$viewModel`.get<RoomRepository>(
            null,
            Reflection.getOrCreateKotlinClass(RoomRepository::class.java),
            null
        ),
        `$this$viewModel`.get<GroupRepository>(
            null,
            Reflection.getOrCreateKotlinClass(GroupRepository::class.java),
            null
        ),
        `$this$viewModel`.get<OfficialRepository>(
            null,
            Reflection.getOrCreateKotlinClass(OfficialRepository::class.java),
            null
        )
    )
}
