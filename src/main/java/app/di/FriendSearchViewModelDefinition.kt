/*
 * Each call to invoke builds a FriendSearchViewModel whose only dependency is the
 * ContactsRepository from the resolving scope. Caller parameters are ignored.
 */
package app.di

import app.data.contact.ContactsRepository
import app.qrscan.FriendSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FriendSearchViewModelDefinition : Lambda<FriendSearchViewModel>(2), Function2<Scope, ParametersHolder, FriendSearchViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): FriendSearchViewModel =
            FriendSearchViewModel(scope.get<ContactsRepository>())
}
