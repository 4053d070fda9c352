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
        // The argument order is contacts, room, group, then UI text. RoomRepository and
        // GroupRepository are separate types, so swapping them fails to compile rather than
        // passing silently.
        return GroupInvitationViewModel(
            scope.get<ContactsRepository>(clazz = ContactsRepository::class, qualifier = null, parameters = null),
            scope.get<RoomRepository>(clazz = RoomRepository::class, qualifier = null, parameters = null),
            scope.get<GroupRepository>(clazz = GroupRepository::class, qualifier = null, parameters = null),
            scope.get<UiTextStore>(clazz = UiTextStore::class, qualifier = null, parameters = null)
        )
    }
}
