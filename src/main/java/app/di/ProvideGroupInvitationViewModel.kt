/*
 * Koin definition that builds a GroupInvitationViewModel from the contacts, room and group
 * repositories and the UI text store, passed in that positional order.
 */
package app.di

import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import group.GroupRepository
import groupinvitation.GroupInvitationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import room.RoomRepository

object ProvideGroupInvitationViewModel : Function2<Scope, ParametersHolder, GroupInvitationViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GroupInvitationViewModel {
        return GroupInvitationViewModel(
            scope.get<ContactsRepository>(),
            scope.get<RoomRepository>(),
            scope.get<GroupRepository>(),
            scope.get<UiTextStore>()
        )
    }
}
