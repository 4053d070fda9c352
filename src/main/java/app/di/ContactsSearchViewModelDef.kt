/*
 * Koin factory that builds ContactsSearchViewModel from the UserPreference and ContactsRepository
 * registered in the container, in that constructor order.
 */
package app.di

import app.data.contact.ContactsRepository
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import app.qrscan.ContactsSearchViewModel
import org.koin.core.scope.Scope

val ContactsSearchViewModelDef: Function2<Scope, ParametersHolder, ContactsSearchViewModel> = { `$this$viewModel`, `$dstr$it` ->
    ContactsSearchViewModel(
        `$this$viewModel`.get<UserPreference>(),
        `$this$viewModel`.get<ContactsRepository>()
    )
}
