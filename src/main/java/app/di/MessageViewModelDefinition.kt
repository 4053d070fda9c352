/*
 * Creates a SearchContactIdOrMobileViewModel from the ContactsRepository and AppPreferences
 * resolved from the scope, passed in that order. The parameters holder is ignored, and any missing
 * binding makes get throw.
 */
package app.di

import app.data.contact.ContactsRepository
import contacts.search.SearchContactIdOrMobileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.AppPreferences

internal object MessageViewModelDefinition : Function2<Scope, ParametersHolder, SearchContactIdOrMobileViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): SearchContactIdOrMobileViewModel {
        return SearchContactIdOrMobileViewModel(
            `$this$viewModel`.get<ContactsRepository>(),
            `$this$viewModel`.get<AppPreferences>()
        )
    }
}
