/*
 * Koin definition building CallViewModel from CallRepository, RoomRepository and UserRepository
 * resolved in scope p1; p2 is unused.
 */
package app.di

import app.presentation.call.CallViewModel
import app.user.UserRepository
import gochat.thai.app.data.repository.call.CallRepository
import room.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallSessionViewModelDefinition : Function2<Scope, ParametersHolder, CallViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CallViewModel {
        // Arguments resolve in written order; if one has no Koin definition, get throws and no
        // CallViewModel is built.
        return CallViewModel(
            callRepository = p1.get<CallRepository>(),
            roomRepository = p1.get<RoomRepository>(),
            userRepository = p1.get<UserRepository>(),
        )
    }
}
