package app.di

import app.data.contact.ContactsRepository
import app.selrenix.SelreNixViewModel
import kotlin.jvm.internal.Reflection
import official.OfficialRepository
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

/**
 * No parameters are read. Both repositories come from the container by type and go in constructor
 * order: contacts first, then official.
 */
val SelreNixViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, SelreNixViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SelreNixViewModel(
        `$this$viewModel`.get<ContactsRepository>(
            null,
            Reflection.getOrCreateKotlinClass(ContactsRepository::class.java),
            null
        ),
        `$this$viewModel`.get<OfficialRepository>(
            null,
            Reflection.getOrCreateKotlinClass(OfficialRepository::class.java),
            null
        )
    )
}
