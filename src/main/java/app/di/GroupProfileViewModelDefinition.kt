/*
 * Builds a GroupProfileViewModel from the room-package RoomRepository, not the app.chat.realm one,
 * followed by the GroupRepository.
 */
package app.di

import app.groupprofile.GroupProfileViewModel
import room.RoomRepository
import group.GroupRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GroupProfileViewModelDefinition : Lambda<GroupProfileViewModel>(2), Function2<Scope, ParametersHolder, GroupProfileViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): GroupProfileViewModel =
            GroupProfileViewModel(scope.get<RoomRepository>(), scope.get<GroupRepository>())
}
