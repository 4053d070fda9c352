package app.di

import app.data.contact.ContactsRepository
import contacts.search.SearchContactIdOrMobileViewModel
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.storage.AppPreferences

/**
 * Arguments follow constructor order: ContactsRepository, then AppPreferences. Any failed lookup
 * or cast throws before the view model is constructed.
 */
internal object MessageViewModelDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, SearchContactIdOrMobileViewModel> {
    override fun invoke(
        `$this$viewModel`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): SearchContactIdOrMobileViewModel {
        return SearchContactIdOrMobileViewModel(
            `$this$viewModel`.get(null, ContactsRepository::class, null) as ContactsRepository,
            `$this$viewModel`.get(null, AppPreferences::class, null) as AppPreferences
        )
    }
}
