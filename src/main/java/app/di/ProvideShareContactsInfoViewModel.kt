/*
 * Koin definition that builds a ShareContactsInfoViewModel from the ContactsRepository resolved in
 * the scope and ignores the passed parameters.
 */
package app.di

import app.data.contact.ContactsRepository
import app.sharecontact.ShareContactsInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideShareContactsInfoViewModel : Function2<Scope, ParametersHolder, ShareContactsInfoViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ShareContactsInfoViewModel {
        return ShareContactsInfoViewModel(
            scope.get<ContactsRepository>(),
        )
    }
}
