/*
 * Koin factory for SelreNixViewModel that passes ContactsRepository, then OfficialRepository, both
 * resolved from the scope by type. Parameters are unused.
 */
package app.di

import app.data.contact.ContactsRepository
import app.selrenix.SelreNixViewModel
import official.OfficialRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SelreNixViewModelDef: Function2<Scope, ParametersHolder, SelreNixViewModel> = { `$this$viewModel`, `$dstr$it` ->
    SelreNixViewModel(
        `$this$viewModel`.get<ContactsRepository>(),
        `$this$viewModel`.get<OfficialRepository>()
    )
}
