package app.di

import app.data.contact.ContactsRepository
import app.storage.AppPreferences
import contacts.search.ContactIdSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved by type in constructor order; the parameters holder is never read.
 */
internal object ContactIdSearchViewModelDefinition : Function2<Scope, ParametersHolder, ContactIdSearchViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): ContactIdSearchViewModel {
        return ContactIdSearchViewModel(
            `$this$viewModel`.get<ContactsRepository>(),
            `$this$viewModel`.get<AppPreferences>()
        )
    }
}
