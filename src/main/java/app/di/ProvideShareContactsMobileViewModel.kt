/*
 * Koin definition that builds a ShareContactsMobileViewModel from the ContactsRepository resolved
 * in the scope and ignores the passed parameters.
 */
package app.di

import app.data.contact.ContactsRepository
import app.sharecontact.ShareContactsMobileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideShareContactsMobileViewModel : Function2<Scope, ParametersHolder, ShareContactsMobileViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ShareContactsMobileViewModel {
        return ShareContactsMobileViewModel(
            scope.get<ContactsRepository>(),
        )
    }
}
