/*
 * Koin definition for the GroupAdminViewModel in chat.groupadmin, which is a different class from
 * the one in app.contacts.groupmember; it is built from the group and user repositories.
 */
package app.di

import chat.groupadmin.GroupAdminViewModel
import app.user.UserRepository
import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideChatGroupAdminViewModel : Function2<Scope, ParametersHolder, GroupAdminViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GroupAdminViewModel {
        return GroupAdminViewModel(
            scope.get<GroupRepository>(),
            scope.get<UserRepository>()
        )
    }
}
