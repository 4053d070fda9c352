/*
 * Koin definition for app.contacts.groupmember.GroupAdminViewModel, which is not the
 * chat.groupadmin class of the same name.
 */
package app.di

import app.contacts.groupmember.GroupAdminViewModel
import app.user.UserRepository
import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideGroupMemberAdminViewModel : Function2<Scope, ParametersHolder, GroupAdminViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GroupAdminViewModel {
        // The group repository is resolved first and then passed before the user repository.
        val groupRepository = scope.get<GroupRepository>()
        return GroupAdminViewModel(
            groupRepository,
            scope.get<UserRepository>()
        )
    }
}
