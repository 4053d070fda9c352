/*
 * Koin definition building HomeViewModel from UserPreference and RoomRepository in scope p1,
 * passed positionally in that order; p2 is unused.
 */
package app.di

import gochat.thai.app.data.pref.UserPreference
import home.HomeViewModel
import room.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition2 : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeViewModel {
        return HomeViewModel(
            p1.get<UserPreference>(),
            p1.get<RoomRepository>()
        )
    }

}
