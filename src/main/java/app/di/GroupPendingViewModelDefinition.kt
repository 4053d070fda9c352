/*
 * Builds a GroupPendingViewModel from ContactsRepository and GroupRepository, in that order. The
 * class is internal, so only code in the same module can register it.
 */
package app.di

import app.contacts.group.GroupPendingViewModel
import app.data.contact.ContactsRepository
import group.GroupRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GroupPendingViewModelDefinition : Lambda<GroupPendingViewModel>(2), Function2<Scope, ParametersHolder, GroupPendingViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): GroupPendingViewModel =
            GroupPendingViewModel(scope.get<ContactsRepository>(), scope.get<GroupRepository>())
}
