/*
 * Koin definition that builds a GroupMembersViewModel from the GroupRepository and the UiTextStore
 * resolved in the scope.
 */
package app.di

import app.contacts.groupmember.GroupMembersViewModel
import app.storage.UiTextStore
import group.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideGroupMembersViewModel : Function2<Scope, ParametersHolder, GroupMembersViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GroupMembersViewModel {
        return GroupMembersViewModel(
            scope.get<GroupRepository>(),
            scope.get<UiTextStore>(),
        )
    }
}
