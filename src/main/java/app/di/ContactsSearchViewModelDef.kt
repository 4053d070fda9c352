package app.di

import app.data.contact.ContactsRepository
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import app.qrscan.ContactsSearchViewModel
import scope.ViewModelStoreOwnerCompat

/**
 * User preferences and the contacts repository are resolved by type. Preferences come first,
 * matching the ContactsSearchViewModel constructor.
 */
val ContactsSearchViewModelDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, ContactsSearchViewModel> = { `$this$viewModel`, `$dstr$it` ->
    ContactsSearchViewModel(
        `$this$viewModel`.get<UserPreference>(
            null,
            Reflection.getOrCreateKotlinClass(UserPreference::class.java),
            null
        ),
        `$this$viewModel`.get<ContactsRepository>(
            null,
            Reflection.getOrCreateKotlinClass(ContactsRepository::class.java),
            null
        )
    )
}
