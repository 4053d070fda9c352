/*
 * Builds an OfficialInfoViewModel from OfficialRepository, the room-package RoomRepository and the
 * app.user UserRepository. They are resolved and passed in that order, and a missing binding
 * throws.
 */
package app.di

import app.official.profile.OfficialInfoViewModel
import room.RoomRepository
import app.user.UserRepository
import kotlin.jvm.internal.Lambda
import official.OfficialRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfficialInfoViewModelDefinition : Lambda<OfficialInfoViewModel>(2), Function2<Scope, ParametersHolder, OfficialInfoViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): OfficialInfoViewModel =
            OfficialInfoViewModel(scope.get<OfficialRepository>(), scope.get<RoomRepository>(), scope.get<UserRepository>())
}
